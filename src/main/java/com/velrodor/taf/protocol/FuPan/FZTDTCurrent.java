/*
 * Carries three int counts and serializes them under tags 0, 1 and 2, each read back as optional.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZTDTCurrent extends JceStruct {
    /**
     * Field declaration order differs from wire order: tag 1 is iNoOneBNum and tag 2 is iDTNum.
     */
    public int iZTNum = 0;
    public int iDTNum = 0;
    public int iNoOneBNum = 0;

    public FZTDTCurrent() {
    }

    /**
     * Parameter order matches tag order, so the second argument is iNoOneBNum and the third is
     * iDTNum. Swapping them swaps the counts without any error.
     */
    public FZTDTCurrent(int iZTNum, int iNoOneBNum, int iDTNum) {
        this.iZTNum = iZTNum;
        this.iNoOneBNum = iNoOneBNum;
        this.iDTNum = iDTNum;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iZTNum, 0);
        jceOutputStream.write(this.iNoOneBNum, 1);
        jceOutputStream.write(this.iDTNum, 2);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iZTNum = jceInputStream.read(this.iZTNum, 0, false);
        this.iNoOneBNum = jceInputStream.read(this.iNoOneBNum, 1, false);
        this.iDTNum = jceInputStream.read(this.iDTNum, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
