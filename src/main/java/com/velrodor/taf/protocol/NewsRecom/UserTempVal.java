/*
 * Groups fourteen fields into one JCE structure: three long stamps at tags 0, 3 and 6 and eleven
 * maps of String or Integer keys to UserAttr, TagBasic, StockAttr, NewsAttr, UserOpInfo, String[]
 * or TgTeacherAttr values at the other tags up to 13. writeTo always writes the three longs and
 * writes each map only when it is not null. readFrom reads every tag back in the same order,
 * taking each map's shape from the matching static cache_ sample, so the tag numbers in both
 * methods must stay in step for data to round-trip.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserTempVal extends JceStruct {

    /**
     * Each cache_ map below is a one-entry sample built once when the class loads and shared by
     * all instances; it is passed to the reader so the map read for its tag gets the right key and
     * value types.
     */
    static Map<String, UserAttr> cache_simUid = new HashMap<String, UserAttr>();

    static {
        cache_simUid.put("", new UserAttr());
    }

    /**
     * recomTag, forbidTag and topNTag each get their own two-level sample: key 0 to an inner map
     * with an empty-string key and a default TagBasic.
     */
    static Map<Integer, Map<String, TagBasic>> cache_recomTag = new HashMap<Integer, Map<String, TagBasic>>();

    static {
        Integer key = Integer.valueOf(0);
        Map<String, TagBasic> tags = new HashMap<String, TagBasic>();
        tags.put("", new TagBasic());
        cache_recomTag.put(key, tags);
    }

    static Map<String, StockAttr> cache_privStock = new HashMap<String, StockAttr>();

    static {
        cache_privStock.put("", new StockAttr());
    }

    static Map<String, StockAttr> cache_keySearch = new HashMap<String, StockAttr>();

    static {
        cache_keySearch.put("", new StockAttr());
    }

    static Map<String, NewsAttr> cache_likedID = new HashMap<String, NewsAttr>();

    static {
        cache_likedID.put("", new NewsAttr());
    }

    static Map<String, NewsAttr> cache_recomID = new HashMap<String, NewsAttr>();

    static {
        cache_recomID.put("", new NewsAttr());
    }

    static Map<Integer, Map<String, TagBasic>> cache_forbidTag = new HashMap<Integer, Map<String, TagBasic>>();

    static {
        Integer key = Integer.valueOf(0);
        Map<String, TagBasic> tags = new HashMap<String, TagBasic>();
        tags.put("", new TagBasic());
        cache_forbidTag.put(key, tags);
    }

    static Map<Integer, Map<String, TagBasic>> cache_topNTag = new HashMap<Integer, Map<String, TagBasic>>();

    static {
        Integer key = Integer.valueOf(0);
        Map<String, TagBasic> tags = new HashMap<String, TagBasic>();
        tags.put("", new TagBasic());
        cache_topNTag.put(key, tags);
    }

    static Map<String, UserOpInfo> cache_clickOps = new HashMap<String, UserOpInfo>();

    static {
        cache_clickOps.put("", new UserOpInfo());
    }

    /**
     * The sample for tag 12 maps key 0 to a one-element array holding an empty string, which gives
     * the reader an element type for the String[] values.
     */
    static Map<Integer, String[]> cache_historicID = new HashMap<Integer, String[]>();

    static {
        Integer key = Integer.valueOf(0);
        String[] ids = new String[1];
        ids[0] = "";
        cache_historicID.put(key, ids);
    }

    static Map<String, TgTeacherAttr> cache_privTeacher = new HashMap<String, TgTeacherAttr>();

    static {
        cache_privTeacher.put("", new TgTeacherAttr());
    }

    /**
     * Fields are public and start as 0 or null; a map left null is simply not written.
     */
    public long offStamp = 0L;
    public Map<String, UserAttr> simUid = null;
    public Map<Integer, Map<String, TagBasic>> recomTag = null;
    public long privStamp = 0L;
    public Map<String, StockAttr> privStock = null;
    public Map<String, StockAttr> keySearch = null;
    public long lastOpStamp = 0L;
    public Map<String, NewsAttr> likedID = null;
    public Map<String, NewsAttr> recomID = null;
    public Map<Integer, Map<String, TagBasic>> forbidTag = null;
    public Map<Integer, Map<String, TagBasic>> topNTag = null;
    public Map<String, UserOpInfo> clickOps = null;
    public Map<Integer, String[]> historicID = null;
    public Map<String, TgTeacherAttr> privTeacher = null;

    public UserTempVal() {

    }

    /**
     * Stores every argument as given, with no copying or null checks, so the maps stay shared with
     * the caller.
     */
    public UserTempVal(long offStamp, Map<String, UserAttr> simUid, Map<Integer, Map<String, TagBasic>> recomTag, long privStamp, Map<String, StockAttr> privStock, Map<String, StockAttr> keySearch, long lastOpStamp, Map<String, NewsAttr> likedID, Map<String, NewsAttr> recomID, Map<Integer, Map<String, TagBasic>> forbidTag, Map<Integer, Map<String, TagBasic>> topNTag, Map<String, UserOpInfo> clickOps, Map<Integer, String[]> historicID, Map<String, TgTeacherAttr> privTeacher) {
        this.offStamp = offStamp;
        this.simUid = simUid;
        this.recomTag = recomTag;
        this.privStamp = privStamp;
        this.privStock = privStock;
        this.keySearch = keySearch;
        this.lastOpStamp = lastOpStamp;
        this.likedID = likedID;
        this.recomID = recomID;
        this.forbidTag = forbidTag;
        this.topNTag = topNTag;
        this.clickOps = clickOps;
        this.historicID = historicID;
        this.privTeacher = privTeacher;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // The longs need no null check since primitives cannot be null; for example a fresh
        // instance writes only tags 0, 3 and 6, each with value 0, and nothing else.
        jos.write(this.offStamp, 0);
        if (null != this.simUid) {
            jos.write(this.simUid, 1);
        }
        if (null != this.recomTag) {
            jos.write(this.recomTag, 2);
        }
        jos.write(this.privStamp, 3);
        if (null != this.privStock) {
            jos.write(this.privStock, 4);
        }
        if (null != this.keySearch) {
            jos.write(this.keySearch, 5);
        }
        jos.write(this.lastOpStamp, 6);
        if (null != this.likedID) {
            jos.write(this.likedID, 7);
        }
        if (null != this.recomID) {
            jos.write(this.recomID, 8);
        }
        if (null != this.forbidTag) {
            jos.write(this.forbidTag, 9);
        }
        if (null != this.topNTag) {
            jos.write(this.topNTag, 10);
        }
        if (null != this.clickOps) {
            jos.write(this.clickOps, 11);
        }
        // Tag 12 holds a map whose values are String arrays rather than structs.
        if (null != this.historicID) {
            jos.write(this.historicID, 12);
        }
        if (null != this.privTeacher) {
            jos.write(this.privTeacher, 13);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // Tags are read in ascending order 0 to 13, matching writeTo, and false marks each one as
        // not required.
        this.offStamp = jis.read(this.offStamp, 0, false);
        // Each map cast is unchecked; the result takes its key and value types from the cache_
        // sample passed in.
        this.simUid = (Map<String, UserAttr>)jis.read(cache_simUid, 1, false);
        this.recomTag = (Map<Integer, Map<String, TagBasic>>)jis.read(cache_recomTag, 2, false);
        this.privStamp = jis.read(this.privStamp, 3, false);
        this.privStock = (Map<String, StockAttr>)jis.read(cache_privStock, 4, false);
        this.keySearch = (Map<String, StockAttr>)jis.read(cache_keySearch, 5, false);
        this.lastOpStamp = jis.read(this.lastOpStamp, 6, false);
        this.likedID = (Map<String, NewsAttr>)jis.read(cache_likedID, 7, false);
        this.recomID = (Map<String, NewsAttr>)jis.read(cache_recomID, 8, false);
        this.forbidTag = (Map<Integer, Map<String, TagBasic>>)jis.read(cache_forbidTag, 9, false);
        this.topNTag = (Map<Integer, Map<String, TagBasic>>)jis.read(cache_topNTag, 10, false);
        this.clickOps = (Map<String, UserOpInfo>)jis.read(cache_clickOps, 11, false);
        this.historicID = (Map<Integer, String[]>)jis.read(cache_historicID, 12, false);
        this.privTeacher = (Map<String, TgTeacherAttr>)jis.read(cache_privTeacher, 13, false);
        // The precision saved by saveResetPrecision at the top is read back into the inherited
        // _jce_double_precision_ field, keeping the two calls paired.
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
