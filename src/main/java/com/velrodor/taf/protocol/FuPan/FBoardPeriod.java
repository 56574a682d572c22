/*
 * Three integer counts encoded as JCE tags 0, 1 and 2, with writeTo and readFrom using the same
 * tag numbers. There are no arrays or nested structs, so no static prototypes are needed.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBoardPeriod extends JceStruct {
    public int iStrongNum = 0;
    public int iZTNum = 0;
    public int iOneNum = 0;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // All three ints are written without a check, so zero values still go out. For example,
        // FBoardPeriod(0, 4, 1) writes tags 0, 1 and 2.
        jceOutputStream.write(this.iStrongNum, 0);
        jceOutputStream.write(this.iZTNum, 1);
        jceOutputStream.write(this.iOneNum, 2);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // A missing tag leaves the matching count at its current value instead of resetting it to
        // zero.
        this.iStrongNum = jceInputStream.read(this.iStrongNum, 0, false);
        this.iZTNum = jceInputStream.read(this.iZTNum, 1, false);
        this.iOneNum = jceInputStream.read(this.iOneNum, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBoardPeriod() {
    }

    public FBoardPeriod(int iStrongNum, int iZTNum, int iOneNum) {
        this.iStrongNum = iStrongNum;
        this.iZTNum = iZTNum;
        this.iOneNum = iOneNum;
    }
}
