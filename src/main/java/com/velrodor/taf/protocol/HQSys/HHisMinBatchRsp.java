/*
 * Carries two optional maps keyed by Integer: mClose with Double values under tag 1, and mMinData
 * with HRTMinData arrays under tag 2. writeTo leaves out either tag when its map is null. readFrom
 * decodes each map against a static single-entry template map built at class load.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HHisMinBatchRsp extends JceStruct {
    public Map<Integer, Double> mClose = null;
    public Map<Integer, HRTMinData[]> mMinData = null;

    static Map<Integer, Double> cache_mClose = new HashMap<>();
    /**
     * Declared without an initializer and created in the static block, after cache_mClose has been
     * filled.
     */
    static Map<Integer, HRTMinData[]> cache_mMinData;

    static {
        Integer closeKey = 0;
        Double closeValue = 0.0d;
        cache_mClose.put(closeKey, closeValue);
        cache_mMinData = new HashMap<>();
        Integer minDataKey = 0;
        // The template value is a one-element array holding a default HRTMinData. This gives the
        // stream both the array type and its element type for tag 2.
        HRTMinData[] minDataArray = new HRTMinData[1];
        minDataArray[0] = new HRTMinData();
        cache_mMinData.put(minDataKey, minDataArray);
    }

    public HHisMinBatchRsp() {

    }

    public HHisMinBatchRsp(Map<Integer, Double> mClose, Map<Integer, HRTMinData[]> mMinData) {
        this.mClose = mClose;
        this.mMinData = mMinData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        Map<Integer, Double> mClose = this.mClose;
        if (mClose != null) {
            jceOutputStream.write(mClose, 1);
        }
        Map<Integer, HRTMinData[]> mMinData = this.mMinData;
        if (mMinData != null) {
            jceOutputStream.write(mMinData, 2);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each map is read on its own, so a response can carry only mClose, only mMinData, both or
        // neither.
        this.mClose = (Map) jceInputStream.read(cache_mClose, 1, false);
        this.mMinData = (Map) jceInputStream.read(cache_mMinData, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
