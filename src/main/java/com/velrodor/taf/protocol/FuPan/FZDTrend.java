/*
 * Pairs an int time array with an array of FZDCurrent records and moves both through the tagged
 * stream under tags 0 and 1. writeTo leaves out a tag whose array is null. readFrom reads both
 * tags as optional, using the static one-element templates to learn the element types.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZDTrend extends JceStruct {
    /**
     * These templates are shared across instances. Their single elements only tell readFrom the
     * element types for tags 0 and 1.
     */
    static int[] cache_vecTime = new int[1];
    static FZDCurrent[] cache_vecData;

    public int[] vecTime = null;
    public FZDCurrent[] vecData = null;

    static {
        cache_vecTime[0] = 0;
        cache_vecData = new FZDCurrent[1];
        FZDCurrent current = new FZDCurrent();
        cache_vecData[0] = current;
    }

    public FZDTrend() {
    }

    public FZDTrend(int[] vecTime, FZDCurrent[] vecData) {
        this.vecTime = vecTime;
        this.vecData = vecData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        int[] times = this.vecTime;
        if (times != null) {
            jceOutputStream.write(times, 0);
        }
        FZDCurrent[] data = this.vecData;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The decoded array replaces vecTime outright. Nothing here checks that vecTime and
        // vecData have the same length.
        this.vecTime = (int[]) jceInputStream.read(cache_vecTime, 0, false);
        this.vecData = (FZDCurrent[]) jceInputStream.read(cache_vecData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
