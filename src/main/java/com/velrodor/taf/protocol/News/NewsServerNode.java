/*
 * Describes one news item for the JCE wire format. It holds the item's list entry, media, author,
 * tags and identifiers, several related lists (news, stock, theme, industry, area, fund) and a map
 * of further related stock lists keyed by integer. writeTo emits each field under a fixed tag from
 * 0 to 18, and readFrom decodes the same tags in the same ascending order, so a field's tag number
 * must match on both sides. The static defaults are shared templates that readFrom hands to the
 * decoder; writeTo never serializes them.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsServerNode extends JceStruct {
    /**
     * Template passed for tag 0 in readFrom. As a static it is created once at class load and
     * shared by every instance, even though it is declared among the instance fields.
     */
    static NewsListInfo newsInfoDefault = new NewsListInfo();
    public NewsListInfo newsInfo = null;
    public MultimediaInfo[] mutimedia = null;
    public Author author = null;
    public NewsListInfo[] vRelateList = null;
    public StockInfo[] vRelateStockList = null;
    public TagInfo[] vTagList = null;
    public int moduleId = 0;
    public String[] tempTagList = null;
    public String[] tmpKeyList = null;
    public String filePath = "";
    public boolean hasNoContent = false;
    public StockInfo[] vRelateThemeList = null;
    public StockInfo[] vRelateIndustryList = null;
    public StockInfo[] vRelateAreaList = null;
    public StockInfo[] vRelateFundList = null;
    public String[] vRelateId = null;
    public Map<Integer, StockInfo[]> vRelatedOtherList = null;
    public String stationId = "";
    public String categoryId = "";
    /**
     * One-element arrays whose single slot is filled in the static block below. The length of one
     * exists only to hold that prototype slot.
     */
    static MultimediaInfo[] mutimediaDefault = new MultimediaInfo[1];
    static Author authorDefault = new Author();
    static NewsListInfo[] vRelateListDefault = new NewsListInfo[1];
    static StockInfo[] vRelateStockListDefault = new StockInfo[1];
    static TagInfo[] vTagListDefault = new TagInfo[1];
    static String[] tempTagListDefault = new String[1];
    static String[] tmpKeyListDefault = new String[1];
    static StockInfo[] vRelateThemeListDefault = new StockInfo[1];
    static StockInfo[] vRelateIndustryListDefault = new StockInfo[1];
    static StockInfo[] vRelateAreaListDefault = new StockInfo[1];
    static StockInfo[] vRelateFundListDefault = new StockInfo[1];
    static String[] vRelateIdDefault = new String[1];
    /**
     * The map template needs one entry so the decoder has a sample key and value; that entry is
     * added in the static block.
     */
    static Map<Integer, StockInfo[]> vRelatedOtherListDefault = new HashMap<>();

    // Prototype elements tell the decoder which element type to read
    static {
        mutimediaDefault[0] = new MultimediaInfo();
        vRelateListDefault[0] = new NewsListInfo();
        vRelateStockListDefault[0] = new StockInfo();
        vTagListDefault[0] = new TagInfo();
        tempTagListDefault[0] = "";
        tmpKeyListDefault[0] = "";
        vRelateThemeListDefault[0] = new StockInfo();
        vRelateIndustryListDefault[0] = new StockInfo();
        vRelateAreaListDefault[0] = new StockInfo();
        vRelateFundListDefault[0] = new StockInfo();
        vRelateIdDefault[0] = "";
        // Value prototype for the map template: a one-element StockInfo array under key 0, which
        // gives tag 16 its Integer-to-StockInfo[] shape.
        StockInfo[] relatedOther = new StockInfo[1];
        relatedOther[0] = new StockInfo();
        vRelatedOtherListDefault.put(0, relatedOther);
    }

    public NewsServerNode() {
    }

    /**
     * Stores every argument by reference, so arrays and the map passed in stay shared with the
     * caller. A null argument for any reference field other than newsInfo only makes writeTo leave
     * that tag out.
     */
    public NewsServerNode(NewsListInfo newsInfo, MultimediaInfo[] mutimedia, Author author, NewsListInfo[] vRelateList, StockInfo[] vRelateStockList, TagInfo[] vTagList, int moduleId, String[] tempTagList, String[] tmpKeyList, String filePath, boolean hasNoContent, StockInfo[] vRelateThemeList, StockInfo[] vRelateIndustryList, StockInfo[] vRelateAreaList, StockInfo[] vRelateFundList, String[] vRelateId, Map<Integer, StockInfo[]> vRelatedOtherList, String stationId, String categoryId) {
        this.newsInfo = newsInfo;
        this.mutimedia = mutimedia;
        this.author = author;
        this.vRelateList = vRelateList;
        this.vRelateStockList = vRelateStockList;
        this.vTagList = vTagList;
        this.moduleId = moduleId;
        this.tempTagList = tempTagList;
        this.tmpKeyList = tmpKeyList;
        this.filePath = filePath;
        this.hasNoContent = hasNoContent;
        this.vRelateThemeList = vRelateThemeList;
        this.vRelateIndustryList = vRelateIndustryList;
        this.vRelateAreaList = vRelateAreaList;
        this.vRelateFundList = vRelateFundList;
        this.vRelateId = vRelateId;
        this.vRelatedOtherList = vRelatedOtherList;
        this.stationId = stationId;
        this.categoryId = categoryId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The save call before the first field and resumePrecision after the last one bracket all
        // field writes, passing in this struct's _jce_double_precision_ value; keep the two calls
        // paired when adding fields.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Tag 0 is written without a null check, and readFrom marks it as required, so it is the
        // one struct every encoded node carries.
        jceOutputStream.write(this.newsInfo, 0);
        // Each optional reference field is copied to a local, checked for null and only then
        // written. A null field leaves its tag absent: with mutimedia null and author set, the
        // output goes from tag 0 straight to tag 2.
        MultimediaInfo[] mutimedia = this.mutimedia;
        if (mutimedia != null) {
            jceOutputStream.write(mutimedia, 1);
        }
        Author author = this.author;
        if (author != null) {
            jceOutputStream.write(author, 2);
        }
        NewsListInfo[] vRelateList = this.vRelateList;
        if (vRelateList != null) {
            jceOutputStream.write(vRelateList, 3);
        }
        StockInfo[] vRelateStockList = this.vRelateStockList;
        if (vRelateStockList != null) {
            jceOutputStream.write(vRelateStockList, 4);
        }
        TagInfo[] vTagList = this.vTagList;
        if (vTagList != null) {
            jceOutputStream.write(vTagList, 5);
        }
        // Primitive fields such as moduleId (tag 6) and hasNoContent (tag 10) have no null case
        // and are always written, even when they are zero or false.
        jceOutputStream.write(this.moduleId, 6);
        String[] tempTagList = this.tempTagList;
        if (tempTagList != null) {
            jceOutputStream.write(tempTagList, 7);
        }
        String[] tmpKeyList = this.tmpKeyList;
        if (tmpKeyList != null) {
            jceOutputStream.write(tmpKeyList, 8);
        }
        // Strings default to "", so a fresh node writes an empty filePath; only an explicit null
        // drops tag 9.
        String filePath = this.filePath;
        if (filePath != null) {
            jceOutputStream.write(filePath, 9);
        }
        jceOutputStream.write(this.hasNoContent, 10);
        StockInfo[] vRelateThemeList = this.vRelateThemeList;
        if (vRelateThemeList != null) {
            jceOutputStream.write(vRelateThemeList, 11);
        }
        StockInfo[] vRelateIndustryList = this.vRelateIndustryList;
        if (vRelateIndustryList != null) {
            jceOutputStream.write(vRelateIndustryList, 12);
        }
        StockInfo[] vRelateAreaList = this.vRelateAreaList;
        if (vRelateAreaList != null) {
            jceOutputStream.write(vRelateAreaList, 13);
        }
        StockInfo[] vRelateFundList = this.vRelateFundList;
        if (vRelateFundList != null) {
            jceOutputStream.write(vRelateFundList, 14);
        }
        String[] vRelateId = this.vRelateId;
        if (vRelateId != null) {
            jceOutputStream.write(vRelateId, 15);
        }
        // The map at tag 16 is written as a whole; an empty map is still written, because only
        // null is skipped.
        Map<Integer, StockInfo[]> vRelatedOtherList = this.vRelatedOtherList;
        if (vRelatedOtherList != null) {
            jceOutputStream.write(vRelatedOtherList, 16);
        }
        String stationId = this.stationId;
        if (stationId != null) {
            jceOutputStream.write(stationId, 17);
        }
        String categoryId = this.categoryId;
        if (categoryId != null) {
            jceOutputStream.write(categoryId, 18);
        }
        // Closes the precision bracket opened at the top of this method.
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads mirror writeTo tag for tag and in the same ascending order. The third argument
        // marks a tag as required (only tag 0 here) or optional.
        jceInputStream.saveResetPrecision();
        // Each struct or array read passes its static template. The cast restores the concrete
        // type, because read returns a general object.
        this.newsInfo = (NewsListInfo) jceInputStream.read(newsInfoDefault, 0, true);
        this.mutimedia = (MultimediaInfo[]) jceInputStream.read(mutimediaDefault, 1, false);
        this.author = (Author) jceInputStream.read(authorDefault, 2, false);
        this.vRelateList = (NewsListInfo[]) jceInputStream.read(vRelateListDefault, 3, false);
        this.vRelateStockList = (StockInfo[]) jceInputStream.read(vRelateStockListDefault, 4, false);
        this.vTagList = (TagInfo[]) jceInputStream.read(vTagListDefault, 5, false);
        // For primitives, the current field value is passed as the fallback. On a fresh node, a
        // missing tag 6 leaves moduleId at 0 and a missing tag 10 leaves hasNoContent false.
        this.moduleId = jceInputStream.read(this.moduleId, 6, false);
        this.tempTagList = (String[]) jceInputStream.read(tempTagListDefault, 7, false);
        this.tmpKeyList = (String[]) jceInputStream.read(tmpKeyListDefault, 8, false);
        this.filePath = jceInputStream.readString(9, false);
        this.hasNoContent = jceInputStream.read(this.hasNoContent, 10, false);
        this.vRelateThemeList = (StockInfo[]) jceInputStream.read(vRelateThemeListDefault, 11, false);
        this.vRelateIndustryList = (StockInfo[]) jceInputStream.read(vRelateIndustryListDefault, 12, false);
        this.vRelateAreaList = (StockInfo[]) jceInputStream.read(vRelateAreaListDefault, 13, false);
        this.vRelateFundList = (StockInfo[]) jceInputStream.read(vRelateFundListDefault, 14, false);
        this.vRelateId = (String[]) jceInputStream.read(vRelateIdDefault, 15, false);
        // Raw Map cast: the decoded entries take their key and value types from the template built
        // in the static block.
        this.vRelatedOtherList = (Map) jceInputStream.read(vRelatedOtherListDefault, 16, false);
        this.stationId = jceInputStream.readString(17, false);
        this.categoryId = jceInputStream.readString(18, false);
        // The value returned here overwrites this struct's precision field, so a decoded node
        // carries what the stream reports rather than what it held before.
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
