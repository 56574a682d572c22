/*
 * Carries a series of int time values and a series of FHitBoardCurrent records as one JCE struct,
 * at tags 0 and 1. writeTo and readFrom are its only paths to and from the stream, and both wrap
 * their field work in the stream's precision save and restore calls.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FHitBoardTrend extends JceStruct {
    /**
     * One-element prototype arrays passed to is.read so the stream knows the element type for tags
     * 0 and 1. They are shared by every instance, and the code here only reads them.
     */
    static int[] cache_vecTime;
    public int[] vecTime = null;
    static FHitBoardCurrent[] cache_vecData;
    public FHitBoardCurrent[] vecData = null;

    static {
        FHitBoardTrend.cache_vecTime = (int[])new int[] { 0 };
        FHitBoardTrend.cache_vecData = (FHitBoardCurrent[])new FHitBoardCurrent[] { new FHitBoardCurrent() };
    }

    public FHitBoardTrend() {
        super();
    }

    public FHitBoardTrend(final int[] vecTime, final FHitBoardCurrent[] vecData) {
        super();
        this.vecTime = vecTime;
        this.vecData = vecData;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        // A null array is skipped, so its tag is absent on the wire. No check ties the length of
        // vecTime to that of vecData.
        if (this.vecTime != null) {
            os.write(this.vecTime, 0);
        }
        if (this.vecData != null) {
            os.write(this.vecData, 1);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        this.vecTime = (int[])is.read(FHitBoardTrend.cache_vecTime, 0, false);
        this.vecData = (FHitBoardCurrent[])is.read(FHitBoardTrend.cache_vecData, 1, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
