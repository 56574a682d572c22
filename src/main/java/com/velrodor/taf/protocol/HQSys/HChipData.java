/*
 * Two doubles, fAvgCost and fSubAvgCost, are carried under tags 1 and 2. writeTo emits both
 * unconditionally inside the precision save and resume pair, and readFrom reads both as optional
 * with the current values as fallbacks.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HChipData extends JceStruct {
    public double fAvgCost = 0.0;

    public double fSubAvgCost = 0.0;

    public HChipData() {
    }

    public HChipData(double fAvgCost, double fSubAvgCost) {
        this.fAvgCost = fAvgCost;
        this.fSubAvgCost = fSubAvgCost;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(fAvgCost, 1);
        out.write(fSubAvgCost, 2);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        fAvgCost = in.read(fAvgCost, 1, false);
        fSubAvgCost = in.read(fSubAvgCost, 2, false);
        // Storing the returned precision here means a later writeTo of this instance passes that
        // same value to savePrecision.
        _jce_double_precision_ = in.readResumePrecision();
    }
}
