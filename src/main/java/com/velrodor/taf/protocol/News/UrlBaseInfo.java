/*
 * Holds a user name and id, several optional string keys, two flags, two base strings, two
 * string-to-string tables and two more strings, and converts them to and from the tagged stream.
 * writeTo and readFrom walk the fields in the same order using tags 0 to 11 and then 13 and 14.
 * Only userName and guId are read with the flag true, and the two static tables act as type
 * templates for the map reads.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UrlBaseInfo extends JceStruct {
    /**
     * Filled in the static block with one entry so the reader can see that both keys and values
     * are strings.
     */
    static Map<String, String> cache_pcUrlTable = new HashMap();
    static Map<String, String> cache_baseUrlTable;
    public String userName = "";
    public String guId = "";
    public String bussId = "";
    public String stockCode = "";
    public String newsId = "";
    public String listType = "";
    /**
     * Both flags default to true, so a struct built with the no-argument constructor writes true
     * for tags 6 and 7.
     */
    public boolean pcFlag = true;
    public boolean userNameEncoded = true;
    public String pcHtmlUrlBase = "";
    public String htmlUrlBase = "";
    public Map<String, String> pcUrlTable = null;
    public Map<String, String> baseUrlTable = null;
    public String picPercent = "";
    public String relateFlag = "";

    static {
        // Fills cache_pcUrlTable and creates cache_baseUrlTable, each with a single
        // string-to-string entry that serves as a template for tags 10 and 11.
        cache_pcUrlTable.put("", "");
        Map map = new HashMap();
        cache_baseUrlTable = map;
        map.put("", "");
    }

    public UrlBaseInfo() {
    }

    public UrlBaseInfo(String userName, String guId, String bussId, String stockCode, String newsId, String listType, boolean pcFlag, boolean userNameEncoded, String pcHtmlUrlBase, String htmlUrlBase, Map<String, String> pcUrlTable, Map<String, String> baseUrlTable, String picPercent, String relateFlag) {
        this.userName = userName;
        this.guId = guId;
        this.bussId = bussId;
        this.stockCode = stockCode;
        this.newsId = newsId;
        this.listType = listType;
        this.pcFlag = pcFlag;
        this.userNameEncoded = userNameEncoded;
        this.pcHtmlUrlBase = pcHtmlUrlBase;
        this.htmlUrlBase = htmlUrlBase;
        this.pcUrlTable = pcUrlTable;
        this.baseUrlTable = baseUrlTable;
        this.picPercent = picPercent;
        this.relateFlag = relateFlag;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // userName and guId are written without a null check; each string after them is written
        // only when non-null.
        jceOutputStream.write(this.userName, 0);
        jceOutputStream.write(this.guId, 1);
        if (this.bussId != null) {
            jceOutputStream.write(this.bussId, 2);
        }
        if (this.stockCode != null) {
            jceOutputStream.write(this.stockCode, 3);
        }
        if (this.newsId != null) {
            jceOutputStream.write(this.newsId, 4);
        }
        if (this.listType != null) {
            jceOutputStream.write(this.listType, 5);
        }
        // The two booleans go out under tags 6 and 7 whether or not anything else is set.
        jceOutputStream.write(this.pcFlag, 6);
        jceOutputStream.write(this.userNameEncoded, 7);
        if (this.pcHtmlUrlBase != null) {
            jceOutputStream.write(this.pcHtmlUrlBase, 8);
        }
        if (this.htmlUrlBase != null) {
            jceOutputStream.write(this.htmlUrlBase, 9);
        }
        if (this.pcUrlTable != null) {
            jceOutputStream.write(this.pcUrlTable, 10);
        }
        if (this.baseUrlTable != null) {
            jceOutputStream.write(this.baseUrlTable, 11);
        }
        // No field uses tag 12; picPercent and relateFlag take 13 and 14 here and in readFrom, so
        // a new field assigned tag 12 would need to be added to both methods.
        if (this.picPercent != null) {
            jceOutputStream.write(this.picPercent, 13);
        }
        if (this.relateFlag != null) {
            jceOutputStream.write(this.relateFlag, 14);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.userName = jceInputStream.readString(0, true);
        this.guId = jceInputStream.readString(1, true);
        this.bussId = jceInputStream.readString(2, false);
        this.stockCode = jceInputStream.readString(3, false);
        this.newsId = jceInputStream.readString(4, false);
        this.listType = jceInputStream.readString(5, false);
        // Each boolean passes its current value, true by default, to read for its tag.
        this.pcFlag = jceInputStream.read(this.pcFlag, 6, false);
        this.userNameEncoded = jceInputStream.read(this.userNameEncoded, 7, false);
        this.pcHtmlUrlBase = jceInputStream.readString(8, false);
        this.htmlUrlBase = jceInputStream.readString(9, false);
        // Both tables are read with the flag false using the static templates, and the map
        // returned by read replaces the field.
        this.pcUrlTable = (Map) jceInputStream.read(cache_pcUrlTable, 10, false);
        this.baseUrlTable = (Map) jceInputStream.read(cache_baseUrlTable, 11, false);
        this.picPercent = jceInputStream.readString(13, false);
        this.relateFlag = jceInputStream.readString(14, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
