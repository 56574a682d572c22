/*
 * Encodes a time, a price, a volume and a trade count as JCE tags 1 to 4, with writeTo and
 * readFrom mirroring each other tag for tag. All four fields are primitives, so writeTo always
 * emits every tag and needs no null checks.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HMingXi extends JceStruct {

    public HMingXi() {
        iTime = 0;
        fPrice = 0.0D;
        lVolume = 0L;
        iTradeNum = 0;
    }

    public int iTime;
    public double fPrice;
    public long lVolume;
    public int iTradeNum;

    public HMingXi(int iTime, double fPrice, long lVolume, int iTradeNum) {
        this.iTime = 0;
        this.fPrice = 0.0D;
        this.lVolume = 0L;
        this.iTradeNum = 0;
        this.iTime = iTime;
        this.fPrice = fPrice;
        this.lVolume = lVolume;
        this.iTradeNum = iTradeNum;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iTime, 1);
        jceOutputStream.write(fPrice, 2);
        jceOutputStream.write(lVolume, 3);
        jceOutputStream.write(iTradeNum, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read gets the current field as its fallback, so a tag missing from the input keeps
        // the existing value; a freshly built instance keeps lVolume 0 if tag 3 is absent.
        iTime = jceInputStream.read(iTime, 1, false);
        fPrice = jceInputStream.read(fPrice, 2, false);
        lVolume = jceInputStream.read(lVolume, 3, false);
        iTradeNum = jceInputStream.read(iTradeNum, 4, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }
}
