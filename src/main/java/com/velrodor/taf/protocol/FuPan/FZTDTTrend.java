/*
 * Pairs an int time array with an array of FZTDTCurrent count records and serializes them as tags
 * 0 and 1, skipping a tag when its array is null. readFrom reads both tags as optional and uses
 * static one-element templates to learn the element types. Each method saves precision at its
 * start and resumes it at its end.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZTDTTrend extends JceStruct {
    /**
     * Shared templates. Each single default element only signals the element type to the reader.
     */
    static int[] cache_vecTime = new int[1];
    static FZTDTCurrent[] cache_vecData;

    public int[] vecTime = null;
    public FZTDTCurrent[] vecData = null;

    static {
        cache_vecTime[0] = 0;
        cache_vecData = new FZTDTCurrent[1];
        FZTDTCurrent current = new FZTDTCurrent();
        cache_vecData[0] = current;
    }

    public FZTDTTrend() {
    }

    public FZTDTTrend(int[] vecTime, FZTDTCurrent[] vecData) {
        this.vecTime = vecTime;
        this.vecData = vecData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        int[] times = this.vecTime;
        if (times != null) {
            jceOutputStream.write(times, 0);
        }
        FZTDTCurrent[] data = this.vecData;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each decoded array replaces the field outright, and the two lengths are not compared.
        this.vecTime = (int[]) jceInputStream.read(cache_vecTime, 0, false);
        this.vecData = (FZTDTCurrent[]) jceInputStream.read(cache_vecData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
