/*
 * A pair of int counts, iZTNum at JCE tag 0 and iOpenZTNum at tag 1. It serves as the per-entry
 * record in the data array of FOpenBoardTrend.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FOpenBoardCurrent extends JceStruct {
    public int iZTNum;
    public int iOpenZTNum;

    public FOpenBoardCurrent() {
        super();
        this.iZTNum = 0;
        this.iOpenZTNum = 0;
    }

    public FOpenBoardCurrent(final int iZTNum, final int iOpenZTNum) {
        super();
        this.iZTNum = 0;
        this.iOpenZTNum = 0;
        this.iZTNum = iZTNum;
        this.iOpenZTNum = iOpenZTNum;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        // Both ints are passed to the stream unconditionally, so zero values are sent too.
        os.write(this.iZTNum, 0);
        os.write(this.iOpenZTNum, 1);
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        // A missing tag does not fail the decode, since each read is marked non-required and
        // receives the field's current value.
        this.iZTNum = is.read(this.iZTNum, 0, false);
        this.iOpenZTNum = is.read(this.iOpenZTNum, 1, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
