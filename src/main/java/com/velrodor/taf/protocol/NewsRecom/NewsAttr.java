/*
 * Carries attributes of one item as a JCE struct of eight fields under tags 0 to 7. Every tag is
 * optional on read, so a stream with any subset of tags decodes without failing. Fields whose tags
 * are absent keep their current values: ints and the long fall back to the value passed in, which
 * is 0 on a fresh object. writeTo always emits the ints and timestamp, and writes the three
 * strings and the map only when non-null. The static cache_relatedTagMap holds one sample entry
 * that serves only as the type template for decoding tag 7.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.StockInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsAttr extends JceStruct
{
    /**
     * Template telling read to decode tag 7 as a map from Integer to StockInfo arrays. The same
     * shape is used by another struct's relatedTagMap.
     */
    static Map<Integer, StockInfo[]> cache_relatedTagMap;

    static
    {
        cache_relatedTagMap = new HashMap<Integer, StockInfo[]>();
        // The single entry only fixes the key and value types. The decoded map is a separate value
        // assigned to relatedTagMap.
        cache_relatedTagMap.put(0, new StockInfo[]{new StockInfo()});
    }

    public int type = 0;
    public int flag = 0;
    public String batchId = "";
    public String tagUniCode = "";
    public long timestamp = 0L;
    public String title = "";
    public int subType = 0;
    public Map<Integer, StockInfo[]> relatedTagMap = null;

    public NewsAttr()
    {
    }

    public NewsAttr(int type, int flag, String batchId, String tagUniCode, long timestamp, String title, int subType, Map<Integer, StockInfo[]> relatedTagMap)
    {
        this.type = type;
        this.flag = flag;
        this.batchId = batchId;
        this.tagUniCode = tagUniCode;
        this.timestamp = timestamp;
        this.title = title;
        this.subType = subType;
        this.relatedTagMap = relatedTagMap;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        os.write(this.type, 0);
        os.write(this.flag, 1);
        // Null strings are left out of the stream. Their tags are then absent for the reader,
        // which does not fail because every read here is optional.
        if(null != this.batchId)
        {
            os.write(this.batchId, 2);
        }
        if(null != this.tagUniCode)
        {
            os.write(this.tagUniCode, 3);
        }
        os.write(this.timestamp, 4);
        if(null != this.title)
        {
            os.write(this.title, 5);
        }
        os.write(this.subType, 6);
        if(null != this.relatedTagMap)
        {
            os.write(this.relatedTagMap, 7);
        }
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        // Unlike the other structs here, no tag is required, so even an empty struct body decodes
        // to defaults.
        this.type = is.read(this.type, 0, false);
        this.flag = is.read(this.flag, 1, false);
        this.batchId = is.readString(2, false);
        this.tagUniCode = is.readString(3, false);
        this.timestamp = is.read(this.timestamp, 4, false);
        this.title = is.readString(5, false);
        this.subType = is.read(this.subType, 6, false);
        // The unchecked cast is needed because read returns the template's raw map type.
        this.relatedTagMap = (Map<Integer, StockInfo[]>)is.read(cache_relatedTagMap, 7, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
