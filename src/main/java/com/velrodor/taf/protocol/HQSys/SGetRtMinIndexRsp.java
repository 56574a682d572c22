/*
 * Serializes an optional map from Integer keys to SIndexNew values at tag 1, using the same layout
 * as SGetIndexRsp. readFrom assigns the stream's result for that tag to mData, and writeTo skips
 * the tag when mData is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetRtMinIndexRsp extends JceStruct {
    /**
     * Template with one entry, key 0 mapped to a default SIndexNew, passed to read to supply the
     * map's key and value types.
     */
    static Map<Integer, SIndexNew> cache_mData = new HashMap<>();
    public Map<Integer, SIndexNew> mData = null;

    static {
        SIndexNew sIndexNew = new SIndexNew();
        cache_mData.put(0, sIndexNew);
    }

    public SGetRtMinIndexRsp() {
    }

    public SGetRtMinIndexRsp(Map<Integer, SIndexNew> mData) {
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
        Map<Integer, SIndexNew> map = this.mData;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
