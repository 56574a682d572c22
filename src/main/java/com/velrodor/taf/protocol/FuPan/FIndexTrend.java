/*
 * Carries a series of int time values and a series of FIndexCurrent ratio records as one JCE
 * struct, at tags 0 and 1. FMarketTrendData nests it at its own tag 0, and writeTo and readFrom
 * mirror each other tag for tag.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FIndexTrend extends JceStruct {
    /**
     * Single-element prototype arrays. Only their element types matter, because they tell is.read
     * how to decode each tag.
     */
    static int[] cache_vecTime;
    public int[] vecTime = null;
    static FIndexCurrent[] cache_vecData;
    public FIndexCurrent[] vecData = null;

    static {
        FIndexTrend.cache_vecTime = (int[])new int[] { 0 };
        FIndexTrend.cache_vecData = (FIndexCurrent[])new FIndexCurrent[] { new FIndexCurrent() };
    }

    public FIndexTrend() {
        super();
    }

    public FIndexTrend(final int[] vecTime, final FIndexCurrent[] vecData) {
        super();
        this.vecTime = vecTime;
        this.vecData = vecData;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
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
        // Both reads are optional, and a missing array tag does not stop decoding of the other
        // one. Precision is reset before the reads and stored back into _jce_double_precision_
        // after them.
        this.vecTime = (int[])is.read(FIndexTrend.cache_vecTime, 0, false);
        this.vecData = (FIndexCurrent[])is.read(FIndexTrend.cache_vecData, 1, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
