/*
 * Describes one news node: an id, a priority, a subtype, related stock codes, an Integer-to-String
 * map, a station id, an impact value and a notice type, under tags 0 to 7. writeTo skips only the
 * array and map fields when they are null and writes every other field unconditionally. readFrom
 * requires tags 0 and 1 and reads the optional ones with the current field value as the fallback.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsNode extends JceStruct {

    public String newsId = "";

    /**
     * Serialized as a long under tag 1 and required on read.
     */
    public long priority = 0;

    public int subType = 0;

    public String[] vRelateStock = null;

    public Map<Integer, String> extData = null;

    public int stationId = 0;

    /**
     * Defaults to 3; a freshly built node that reads a stream without tag 6 keeps 3, because
     * readFrom passes the current value as the fallback.
     */
    public int impact = 3;

    public int noticeType = 0;

    public NewsNode() {
    }

    public NewsNode( String newsId, long priority, int subType, String[] vRelateStock, Map<Integer, String> extData, int stationId, int impact, int noticeType) {
        this.newsId = newsId;
        this.priority = priority;
        this.subType = subType;
        this.vRelateStock = vRelateStock;
        this.extData = extData;
        this.stationId = stationId;
        this.impact = impact;
        this.noticeType = noticeType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // newsId has no null check, which matches tag 0 being required in readFrom.
        _os.write(newsId, 0);
        _os.write(priority, 1);
        _os.write(subType, 2);
        if (vRelateStock != null) {
            _os.write(vRelateStock, 3);
        }
        if (extData != null) {
            _os.write(extData, 4);
        }
        // These three ints have no null state, so tags 5 to 7 are always written even though
        // readFrom treats them as optional.
        _os.write(stationId, 5);
        _os.write(impact, 6);
        _os.write(noticeType, 7);
        _os.resumePrecision();
    }

    /**
     * Shared templates: a one-element String array for tag 3, and a map whose sample entry marks
     * Integer keys and String values for tag 4.
     */
    static String[] cache_vRelateStock = new String[1];
    static {
        cache_vRelateStock[0] = "";
    }
    static Map<Integer, String> cache_extData = new HashMap<>();
    static {
        cache_extData.put(0, "");
    }
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        newsId = _is.readString(0, true);
        priority = _is.read(priority, 1, true);
        subType = _is.read(subType, 2, false);
        vRelateStock = (String[]) _is.read(cache_vRelateStock, 3, false);
        extData = (Map<Integer, String>) _is.read(cache_extData, 4, false);
        stationId = _is.read(stationId, 5, false);
        impact = _is.read(impact, 6, false);
        noticeType = _is.read(noticeType, 7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
