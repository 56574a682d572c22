/*
 * Holds a response made of a status code, a base record, a tag record, an optional list of content
 * entries, an optional author and an optional message, and converts it to and from the tagged
 * stream format. writeTo emits each field under tags 0 to 5, and readFrom reads those same numbers
 * back, so the two methods have to stay matched. The static cache objects are passed to the reader
 * as type templates for the nested fields.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ResearchContentRsp extends JceStruct {
    static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();
    static TagInfo cache_columInfo = new TagInfo();
    /**
     * Holds one element so the reader can see the element type for tag 3; the array returned by
     * read is what ends up in vContentList.
     */
    static ResearchContentBase[] cache_vContentList = (ResearchContentBase[]) new ResearchContentBase[]{new ResearchContentBase()};
    static Author cache_author = new Author();
    public int ret = 0;
    public NewsBaseInfo baseInfo = null;
    public TagInfo columInfo = null;
    public String msgInfo = "";
    public Author author = null;
    public ResearchContentBase[] vContentList = null;

    public ResearchContentRsp() {
    }

    public ResearchContentRsp(int ret, NewsBaseInfo baseInfo, TagInfo columInfo, ResearchContentBase[] vContentList, Author author, String msgInfo) {
        this.ret = ret;
        this.baseInfo = baseInfo;
        this.columInfo = columInfo;
        this.vContentList = vContentList;
        this.author = author;
        this.msgInfo = msgInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // savePrecision here pairs with resumePrecision at the end, so every field write has to
        // stay between those two calls.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.ret, 0);
        jceOutputStream.write(this.baseInfo, 1);
        jceOutputStream.write(this.columInfo, 2);
        // Only tags 3 to 5 are checked for null before writing; ret, baseInfo and columInfo are
        // written without a check.
        if (this.vContentList != null) {
            jceOutputStream.write(this.vContentList, 3);
        }
        if (this.author != null) {
            jceOutputStream.write(this.author, 4);
        }
        if (this.msgInfo != null) {
            jceOutputStream.write(this.msgInfo, 5);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tags 0 to 2 are read with the flag true and tags 3 to 5 with false, matching which
        // fields writeTo guards against null.
        this.ret = jceInputStream.read(this.ret, 0, true);
        this.baseInfo = (NewsBaseInfo) jceInputStream.read(cache_baseInfo, 1, true);
        this.columInfo = (TagInfo) jceInputStream.read(cache_columInfo, 2, true);
        this.vContentList = (ResearchContentBase[]) jceInputStream.read(cache_vContentList, 3, false);
        this.author = (Author) jceInputStream.read(cache_author, 4, false);
        this.msgInfo = jceInputStream.readString(5, false);
        // Stores the precision read back on this struct, which closes the saveResetPrecision call
        // at the start.
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
