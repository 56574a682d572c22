/*
 * Describes one content item as a JCE struct of fourteen fields under tags 0 to 13. Tags 0 to 3
 * (infoId, title, source, timestamp) are required when reading, and writeTo emits them with no
 * null checks. The other fields are optional. Their strings, arrays and map are written only when
 * non-null, while their ints are always written. The three static cache_ fields each hold one
 * sample element. They serve as type templates for decoding the array and map tags and never hold
 * decoded data.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.StockInfo;
import com.velrodor.taf.protocol.News.TagInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class InfoBaseVal extends JceStruct
{
    /**
     * One-element template array so read knows to decode tag 9 as String[].
     */
    static String[] cache_imageUrl = new String[1];
    /**
     * Template for tag 10: a map from Integer to StockInfo arrays.
     */
    static Map<Integer, StockInfo[]> cache_relatedTagMap;
    static TagInfo[] cache_vTag;
    /**
     * Fills each template with a single sample entry. The entries only fix the element types, and
     * the decoded value replaces the field.
     */
    static
    {
        cache_imageUrl[0] = "";
        cache_relatedTagMap = new HashMap<Integer, StockInfo[]>();
        cache_relatedTagMap.put(0, new StockInfo[]{new StockInfo()});
        cache_vTag = new TagInfo[]{new TagInfo()};
    }

    /**
     * Field order matches the tag numbers 0 to 13 used in writeTo and readFrom. A new field needs
     * a fresh tag on both sides.
     */
    public String infoId = "";
    public String title = "";
    public String source = "";
    public long timestamp = 0L;
    public String summary = "";
    public String toUrl = "";
    /**
     * status defaults to 1, not 0. On a fresh object, a stream without tag 6 therefore decodes
     * with status 1.
     */
    public int status = 1;
    public int contentLength = 0;
    public int stationId = 0;
    public String[] imageUrl = null;
    public Map<Integer, StockInfo[]> relatedTagMap = null;
    public int newsType = 0;
    public TagInfo[] vTag = null;
    public int categoryId = 0;

    public InfoBaseVal()
    {
    }

    public InfoBaseVal(String infoId, String title, String source, long timestamp, String summary, String toUrl, int status, int contentLength, int stationId, String[] imageUrl, Map<Integer, StockInfo[]> relatedTagMap, int newsType, TagInfo[] vTag, int categoryId)
    {
        this.infoId = infoId;
        this.title = title;
        this.source = source;
        this.timestamp = timestamp;
        this.summary = summary;
        this.toUrl = toUrl;
        this.status = status;
        this.contentLength = contentLength;
        this.stationId = stationId;
        this.imageUrl = imageUrl;
        this.relatedTagMap = relatedTagMap;
        this.newsType = newsType;
        this.vTag = vTag;
        this.categoryId = categoryId;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        // Required tags 0 to 3 are written unconditionally, so the writer must set infoId, title
        // and source before encoding.
        os.write(this.infoId, 0);
        os.write(this.title, 1);
        os.write(this.source, 2);
        os.write(this.timestamp, 3);
        // Optional reference fields are skipped when null. The reader then falls back for those
        // tags instead of failing.
        if(null != this.summary)
        {
            os.write(this.summary, 4);
        }
        if(null != this.toUrl)
        {
            os.write(this.toUrl, 5);
        }
        // Int tags are always written, even at their defaults, so a reader sees explicit values
        // for tags 6 to 8, 11 and 13.
        os.write(this.status, 6);
        os.write(this.contentLength, 7);
        os.write(this.stationId, 8);
        if(null != this.imageUrl)
        {
            os.write(this.imageUrl, 9);
        }
        if(null != this.relatedTagMap)
        {
            os.write(this.relatedTagMap, 10);
        }
        os.write(this.newsType, 11);
        if(null != this.vTag)
        {
            os.write(this.vTag, 12);
        }
        os.write(this.categoryId, 13);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        // A stream missing any of tags 0 to 3 fails here, because these reads set the required
        // flag.
        this.infoId = is.readString(0, true);
        this.title = is.readString(1, true);
        this.source = is.readString(2, true);
        this.timestamp = is.read(this.timestamp, 3, true);
        this.summary = is.readString(4, false);
        this.toUrl = is.readString(5, false);
        // Each optional int read passes the current field as the fallback. For example, an absent
        // tag 8 leaves stationId at its prior value.
        this.status = is.read(this.status, 6, false);
        this.contentLength = is.read(this.contentLength, 7, false);
        this.stationId = is.read(this.stationId, 8, false);
        // The three template-based reads need casts because read returns the template's general
        // type.
        this.imageUrl = (String[])is.read(cache_imageUrl, 9, false);
        this.relatedTagMap = (Map<Integer, StockInfo[]>)is.read(cache_relatedTagMap, 10, false);
        this.newsType = is.read(this.newsType, 11, false);
        this.vTag = (TagInfo[])is.read(cache_vTag, 12, false);
        this.categoryId = is.read(this.categoryId, 13, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
