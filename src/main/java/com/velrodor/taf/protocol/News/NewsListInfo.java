/*
 * Describes one news entry in a list response: a required base record plus optional stocks, tags,
 * multimedia, price, a content flag and a string map, under tags 0 to 6. writeTo skips the object,
 * array and map fields when they are null but always writes baseInfo and hasContent. readFrom
 * reads the fields back in the same order, using the static templates to know which struct, array
 * and map types to build.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsListInfo extends JceStruct {

    public NewsBaseInfo baseInfo = null;

    public StockInfo[] vStockList = null;

    public TagInfo[] vTag = null;

    public MultimediaInfo mutilmediaInfo = null;

    public ReportPrice price = null;

    /**
     * Defaults to true. readFrom passes the current value as the fallback for tag 5, so a freshly
     * built entry without that tag reads as having content.
     */
    public boolean hasContent = true;

    public Map<String, String> attr = null;

    public NewsListInfo() {
    }

    public NewsListInfo( NewsBaseInfo baseInfo, StockInfo[] vStockList, TagInfo[] vTag, MultimediaInfo mutilmediaInfo, ReportPrice price, boolean hasContent, Map<String, String> attr) {
        this.baseInfo = baseInfo;
        this.vStockList = vStockList;
        this.vTag = vTag;
        this.mutilmediaInfo = mutilmediaInfo;
        this.price = price;
        this.hasContent = hasContent;
        this.attr = attr;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Written without a null check, in keeping with tag 0 being required in readFrom.
        _os.write(baseInfo, 0);
        if (vStockList != null) {
            _os.write(vStockList, 1);
        }
        if (vTag != null) {
            _os.write(vTag, 2);
        }
        if (mutilmediaInfo != null) {
            _os.write(mutilmediaInfo, 3);
        }
        if (price != null) {
            _os.write(price, 4);
        }
        // A primitive boolean cannot be null, so tag 5 is always present in the output even though
        // readFrom treats it as optional.
        _os.write(hasContent, 5);
        if (attr != null) {
            _os.write(attr, 6);
        }
        _os.resumePrecision();
    }

    /**
     * Shared type templates: single struct instances for tags 0, 3 and 4, one-element arrays
     * holding a fresh StockInfo or TagInfo for tags 1 and 2, and a map whose sample entry marks
     * String keys and String values for tag 6.
     */
    static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();
    static StockInfo[] cache_vStockList;
    static {
        cache_vStockList = new StockInfo[1];
        cache_vStockList[0] = new StockInfo();
    }
    static TagInfo[] cache_vTag;
    static {
        cache_vTag = new TagInfo[1];
        cache_vTag[0] = new TagInfo();
    }
    static MultimediaInfo cache_mutilmediaInfo = new MultimediaInfo();
    static ReportPrice cache_price = new ReportPrice();
    static Map<String, String> cache_attr = new HashMap<>();
    static {
        cache_attr.put("", "");
    }
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        baseInfo = (NewsBaseInfo) _is.read(cache_baseInfo, 0, true);
        vStockList = (StockInfo[]) _is.read(cache_vStockList, 1, false);
        vTag = (TagInfo[]) _is.read(cache_vTag, 2, false);
        mutilmediaInfo = (MultimediaInfo) _is.read(cache_mutilmediaInfo, 3, false);
        price = (ReportPrice) _is.read(cache_price, 4, false);
        hasContent = _is.read(hasContent, 5, false);
        attr = (Map<String, String>) _is.read(cache_attr, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
