/*
 * Serializes a map from string keys to TagBasic records as JCE field 0, and skips the field on
 * write when the map is null. readFrom reads the map with the static one-entry cache_hotIDs passed
 * along with the tag, then casts the result back to a Map.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class TagHotVal extends JceStruct {
    public Map<String, TagBasic> hotIDs = null;

    public TagHotVal() {
    }

    public TagHotVal(Map<String, TagBasic> hotIDs) {
        this.hotIDs = hotIDs;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        if (this.hotIDs != null) {
            stream.write(this.hotIDs, 0);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.hotIDs = (Map)stream.read(cache_hotIDs, 0, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }

    static Map<String, TagBasic> cache_hotIDs = new HashMap<>();

    static {
        // The single entry gives the map handed to read a String key and a TagBasic value.
        cache_hotIDs.put("", new TagBasic());
    }
}
