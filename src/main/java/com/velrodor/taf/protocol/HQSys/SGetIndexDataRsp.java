/*
 * Serializes an optional map from Integer keys to SIndex values at tag 1. readFrom replaces mData
 * with what the stream returns for that tag, and writeTo writes the map only when it is non-null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetIndexDataRsp extends JceStruct {
    /**
     * Template map with a single entry, 0 mapped to a new SIndex, that gives the stream the key
     * and value types for tag 1.
     */
    static Map<Integer, SIndex> cache_mData = new HashMap<>();
    public Map<Integer, SIndex> mData = null;

    static {
        SIndex sIndex = new SIndex();
        cache_mData.put(0, sIndex);
    }

    public SGetIndexDataRsp() {
    }

    public SGetIndexDataRsp(Map<Integer, SIndex> mData) {
        this.mData = mData;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.mData = (Map) jceInputStream.read(cache_mData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        Map<Integer, SIndex> map = this.mData;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
