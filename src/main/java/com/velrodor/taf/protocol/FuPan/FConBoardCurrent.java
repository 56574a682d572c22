/*
 * Two integer counts at JCE tags 0 and 1, written by writeTo and read back by readFrom.
 * FConBoardTrend carries arrays of these.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FConBoardCurrent extends JceStruct {
    public int iContinueBNum = 0;
    public int iNoOneBNum = 0;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Both counts are always written, even at zero, so tags 0 and 1 are present in every
        // encoding of this struct.
        jceOutputStream.write(this.iContinueBNum, 0);
        jceOutputStream.write(this.iNoOneBNum, 1);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Passing the field as the default means a missing tag keeps the prior count. For example,
        // a reused instance holding 7 keeps 7.
        this.iContinueBNum = jceInputStream.read(this.iContinueBNum, 0, false);
        this.iNoOneBNum = jceInputStream.read(this.iNoOneBNum, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FConBoardCurrent() {
    }

    public FConBoardCurrent(int iContinueBNum, int iNoOneBNum) {
        this.iContinueBNum = iContinueBNum;
        this.iNoOneBNum = iNoOneBNum;
    }
}
