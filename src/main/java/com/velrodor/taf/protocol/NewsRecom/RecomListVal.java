/*
 * Holds two pairs of ID and NewsAttr arrays plus a two-level map from int keys to RecomInfo,
 * written under JCE tags 0 to 4. writeTo emits only the fields that are not null, and readFrom
 * reads every tag as optional in the same order. Each read passes a static sample and casts the
 * returned object; the samples are built once on the first readFrom and shared by every instance.
 * Because tag 4 nests RecomInfo, that struct's own tags 0 to 2 are read inside each inner map
 * value.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class RecomListVal extends JceStruct {
    public String[] newsIDs = null;
    public NewsAttr[] id2Attrs = null;
    public String[] optNewsIDs = null;
    public NewsAttr[] optId2Attrs = null;
    public Map<Integer, Map<Integer, RecomInfo>> idListInfo = null;

    public RecomListVal() {
    }

    public RecomListVal(String[] newsIDs, NewsAttr[] id2Attrs, String[] optNewsIDs, NewsAttr[] optId2Attrs, Map<Integer, Map<Integer, RecomInfo>> idListInfo) {
        this.newsIDs = newsIDs;
        this.id2Attrs = id2Attrs;
        this.optNewsIDs = optNewsIDs;
        this.optId2Attrs = optId2Attrs;
        this.idListInfo = idListInfo;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        String[] newsIDs = this.newsIDs;
        if (newsIDs != null) {
            os.write(newsIDs, 0);
        }
        NewsAttr[] id2Attrs = this.id2Attrs;
        if (id2Attrs != null) {
            os.write(id2Attrs, 1);
        }
        // Tags 2 and 3 repeat the layout of tags 0 and 1 for the opt-prefixed pair of arrays.
        String[] optNewsIDs = this.optNewsIDs;
        if (optNewsIDs != null) {
            os.write(optNewsIDs, 2);
        }
        NewsAttr[] optId2Attrs = this.optId2Attrs;
        if (optId2Attrs != null) {
            os.write(optId2Attrs, 3);
        }
        Map<Integer, Map<Integer, RecomInfo>> idListInfo = this.idListInfo;
        if (idListInfo != null) {
            os.write(idListInfo, 4);
        }
        os.resumePrecision();
    }

    static String[] cache_newsIDs;
    static NewsAttr[] cache_id2Attrs;
    static String[] cache_optNewsIDs;
    static NewsAttr[] cache_optId2Attrs;
    static Map<Integer, Map<Integer, RecomInfo>> cache_idListInfo;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        if (cache_newsIDs == null) {
            cache_newsIDs = new String[1];
            cache_newsIDs[0] = "";
        }
        this.newsIDs = (String[]) is.read(cache_newsIDs, 0, false);
        if (cache_id2Attrs == null) {
            cache_id2Attrs = new NewsAttr[1];
            cache_id2Attrs[0] = new NewsAttr();
        }
        this.id2Attrs = (NewsAttr[]) is.read(cache_id2Attrs, 1, false);
        if (cache_optNewsIDs == null) {
            cache_optNewsIDs = new String[1];
            cache_optNewsIDs[0] = "";
        }
        this.optNewsIDs = (String[]) is.read(cache_optNewsIDs, 2, false);
        if (cache_optId2Attrs == null) {
            cache_optId2Attrs = new NewsAttr[1];
            cache_optId2Attrs[0] = new NewsAttr();
        }
        this.optId2Attrs = (NewsAttr[]) is.read(cache_optId2Attrs, 3, false);
        // The sample maps key 0 to an inner map, which in turn maps key 0 to a default RecomInfo.
        // This gives the Integer key types at both levels and the value type for tag 4.
        if (cache_idListInfo == null) {
            cache_idListInfo = new HashMap<>();
            Map<Integer, RecomInfo> infoMap = new HashMap<>();
            infoMap.put(0, new RecomInfo());
            cache_idListInfo.put(0, infoMap);
        }
        // The raw Map cast assigns the result without checking its generic key and value types.
        this.idListInfo = (Map) is.read(cache_idListInfo, 4, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
