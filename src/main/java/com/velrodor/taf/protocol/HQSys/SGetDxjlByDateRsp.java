/*
 * A response carrying an optional SShortLineData array under tag 1. A null array is not written,
 * and an absent tag is accepted on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetDxjlByDateRsp extends JceStruct {
    /**
     * A one-element array with a default SShortLineData, built in the static block and handed to
     * the array read so that the elements decode as SShortLineData.
     */
    static SShortLineData[] cache_vData;
    public SShortLineData[] vData = null;

    static {
        SShortLineData[] sShortLineDataArr = new SShortLineData[1];
        cache_vData = sShortLineDataArr;
        sShortLineDataArr[0] = new SShortLineData();
    }

    public SGetDxjlByDateRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (this.vData != null) {
            os.write((Object[]) this.vData, 1);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.vData = (SShortLineData[]) is.read((Object[]) cache_vData, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    /**
     * Stores the given array reference as it is, after the redundant null reset.
     */
    public SGetDxjlByDateRsp(SShortLineData[] vData) {
        this.vData = null;
        this.vData = vData;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
