/*
 * Describes one user operation: op type, reading seconds, click count, a long timestamp, a publish
 * date string, tags grouped by int key into maps of TagAttr, and an optional NewsAttr. These are
 * serialized as JCE fields 0 to 6. The four numbers are always written, and the string, map and
 * struct only when non-null. readFrom reads them back in the same tag order, using static sample
 * values for the nested map and the struct.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserOpInfo extends JceStruct {
    public int opType = 0;
    public int readSec = 0;
    public int clkCount = 0;
    public long opStamp = 0L;
    public String pubDate = "";
    public Map<Integer, Map<String, TagAttr>> opTags = null;
    public NewsAttr attr = null;

    public UserOpInfo() {
    }

    public UserOpInfo(int opType, int readSec, int clkCount, long opStamp, String pubDate, Map<Integer, Map<String, TagAttr>> opTags, NewsAttr attr) {
        this.opType = opType;
        this.readSec = readSec;
        this.clkCount = clkCount;
        this.opStamp = opStamp;
        this.pubDate = pubDate;
        this.opTags = opTags;
        this.attr = attr;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        stream.write(this.opType, 0);
        stream.write(this.readSec, 1);
        stream.write(this.clkCount, 2);
        stream.write(this.opStamp, 3);
        if (this.pubDate != null) {
            stream.write(this.pubDate, 4);
        }

        if (this.opTags != null) {
            stream.write(this.opTags, 5);
        }

        if (this.attr != null) {
            stream.write(this.attr, 6);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.opType = stream.read(this.opType, 0, false);
        this.readSec = stream.read(this.readSec, 1, false);
        this.clkCount = stream.read(this.clkCount, 2, false);
        this.opStamp = stream.read(this.opStamp, 3, false);
        this.pubDate = stream.readString(4, false);
        // The nested map is read with cache_opTags passed in and then cast back; the cast is raw,
        // so the element types rest on what read returns.
        this.opTags = (Map)stream.read(cache_opTags, 5, false);
        this.attr = (NewsAttr)stream.read(cache_attr, 6, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }

    static Map<Integer, Map<String, TagAttr>> cache_opTags = new HashMap<>();
    static NewsAttr cache_attr;

    static {
        // The sample nests one level: key 0 maps to an inner map holding one String-to-TagAttr
        // entry, which matches the Map<Integer, Map<String, TagAttr>> shape of opTags.
        Integer key = 0;
        Map<String, TagAttr> tags = new HashMap<>();
        tags.put("", new TagAttr());
        cache_opTags.put(key, tags);
        cache_attr = new NewsAttr();
    }
}
