/*
 * Moves a map from Integer keys to Double values through the JCE stream under tag 1, as an
 * optional field. A static one-entry map built at class load gives readFrom the key and value
 * types to expect. writeTo leaves tag 1 out when mData is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HGetSubInfoRsp extends JceStruct {
    public Map<Integer, Double> mData = null;

    /**
     * Holds a single 0 to 0.0 entry, is shared by all instances, and is used only as the sample
     * passed to the stream in readFrom.
     */
    static Map<Integer, Double> cache_mData = new HashMap<>();

    static {
        Integer key = 0;
        Double value = 0.0d;
        cache_mData.put(key, value);
    }

    public HGetSubInfoRsp() {

    }

    public HGetSubInfoRsp(Map<Integer, Double> mData) {
        this.mData = mData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        Map<Integer, Double> mData = this.mData;
        if (mData != null) {
            jceOutputStream.write(mData, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The raw Map cast drops the generic types, so the entry types depend on what the stream
        // builds from the template.
        this.mData = (Map) jceInputStream.read(cache_mData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
