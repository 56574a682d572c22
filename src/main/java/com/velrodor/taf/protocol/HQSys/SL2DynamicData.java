/*
 * Pairs an int time with a map from String to String, written as tags 1 and 2 in that order and
 * read back the same way.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SL2DynamicData extends JceStruct {
    /**
     * The template for decoding tag 2, shared by all instances; the static block gives it one
     * placeholder entry so that read has a String key and a String value to go by.
     */
    static Map<String, String> cache_mField = new HashMap();
    public int iTime = 0;
    public Map<String, String> mField = null;

    static {
        cache_mField.put("", "");
    }

    public SL2DynamicData() {
    }

    public SL2DynamicData(int iTime, Map<String, String> mField) {
        this.iTime = iTime;
        this.mField = mField;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // iTime is always written, even when it is 0, so only the map can ever be missing from the
        // output.
        jceOutputStream.write(this.iTime, 1);
        Map<String, String> mField = this.mField;
        if (mField != null) {
            jceOutputStream.write(mField, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iTime = jceInputStream.read(this.iTime, 1, false);
        this.mField = (Map) jceInputStream.read(cache_mField, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
