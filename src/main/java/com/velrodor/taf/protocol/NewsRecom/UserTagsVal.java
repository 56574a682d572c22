/*
 * Carries one nested map, from an Integer key to a map of string to TagBasic, and serializes it to
 * or from a JCE stream under tag 0, writing nothing for that tag when the map is null.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserTagsVal extends JceStruct {

    /**
     * Two-level sample for the reader: key 0 maps to an inner map holding one empty-string key
     * with a default TagBasic, which gives the types for both the outer and the inner map.
     */
    static Map<Integer, Map<String, TagBasic>> cache_usrTags = new HashMap<Integer, Map<String, TagBasic>>();

    static {
        Integer key = Integer.valueOf(0);
        Map<String, TagBasic> tags = new HashMap<String, TagBasic>();
        tags.put("", new TagBasic());
        cache_usrTags.put(key, tags);
    }

    public Map<Integer, Map<String, TagBasic>> usrTags = null;

    public UserTagsVal() {

    }

    public UserTagsVal(Map<Integer, Map<String, TagBasic>> usrTags) {
        this.usrTags = usrTags;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (null != this.usrTags) {
            jos.write(this.usrTags, 0);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.usrTags = (Map<Integer, Map<String, TagBasic>>)jis.read(cache_usrTags, 0, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
