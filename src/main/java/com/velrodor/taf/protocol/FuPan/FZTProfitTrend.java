/*
 * Pairs an int time array with an array of FZTProfitCurrent records and serializes them as tags 0
 * and 1. writeTo omits a tag whose array is null. readFrom reads both tags as optional, using the
 * static one-element templates for element types. Precision is saved and resumed around each
 * method.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZTProfitTrend extends JceStruct {
    /**
     * Shared across instances. The templates are read only to tell the reader the element types of
     * tags 0 and 1.
     */
    static int[] cache_vecTime = new int[1];
    static FZTProfitCurrent[] cache_vecData;

    public int[] vecTime = null;
    public FZTProfitCurrent[] vecData = null;

    static {
        cache_vecTime[0] = 0;
        cache_vecData = new FZTProfitCurrent[1];
        FZTProfitCurrent current = new FZTProfitCurrent();
        cache_vecData[0] = current;
    }

    public FZTProfitTrend() {
    }

    public FZTProfitTrend(int[] vecTime, FZTProfitCurrent[] vecData) {
        this.vecTime = vecTime;
        this.vecData = vecData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        int[] times = this.vecTime;
        if (times != null) {
            jceOutputStream.write(times, 0);
        }
        FZTProfitCurrent[] data = this.vecData;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vecTime = (int[]) jceInputStream.read(cache_vecTime, 0, false);
        // The decoded array replaces vecData outright. Its length is not checked against vecTime.
        this.vecData = (FZTProfitCurrent[]) jceInputStream.read(cache_vecData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
