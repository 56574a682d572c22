/*
 * Carries a series of int time values and a series of FOpenBoardCurrent count pairs as one JCE
 * struct, at tags 0 and 1. FMarketTrendData nests it at tag 6, and writeTo and readFrom are
 * symmetric.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FOpenBoardTrend extends JceStruct {
    /**
     * Prototype arrays for is.read. The single element of each one only conveys the type to
     * decode.
     */
    static int[] cache_vecTime;
    public int[] vecTime = null;
    static FOpenBoardCurrent[] cache_vecData;
    public FOpenBoardCurrent[] vecData = null;

    static {
        FOpenBoardTrend.cache_vecTime = (int[])new int[] { 0 };
        FOpenBoardTrend.cache_vecData = (FOpenBoardCurrent[])new FOpenBoardCurrent[] { new FOpenBoardCurrent() };
    }

    public FOpenBoardTrend() {
        super();
    }

    public FOpenBoardTrend(final int[] vecTime, final FOpenBoardCurrent[] vecData) {
        super();
        this.vecTime = vecTime;
        this.vecData = vecData;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        // Null arrays are skipped independently, so either series can be absent on the wire.
        // Nothing here requires the two arrays to be the same length.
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
        // The reads use the same tags as writeTo. With required=false, a missing series does not
        // abort decoding of the other one.
        this.vecTime = (int[])is.read(FOpenBoardTrend.cache_vecTime, 0, false);
        this.vecData = (FOpenBoardCurrent[])is.read(FOpenBoardTrend.cache_vecData, 1, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
