/*
 * Serializes a map from string keys to InfoBaseVal records as JCE field 0. writeTo skips a null
 * map, and readFrom reads the map back with the static cache_infos passed in and casts the result
 * to Map.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class TagInfoVal extends JceStruct {
    public Map<String, InfoBaseVal> infos = null;

    public TagInfoVal() {
    }

    public TagInfoVal(Map<String, InfoBaseVal> infos) {
        this.infos = infos;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        if (this.infos != null) {
            stream.write(this.infos, 0);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.infos = (Map)stream.read(cache_infos, 0, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }

    /**
     * Built once per class; the static block puts a single entry so that the map given to read
     * carries a String key and an InfoBaseVal value.
     */
    static Map<String, InfoBaseVal> cache_infos = new HashMap<>();

    static {
        cache_infos.put("", new InfoBaseVal());
    }
}
