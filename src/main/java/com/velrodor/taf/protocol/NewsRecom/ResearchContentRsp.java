/*
 * Carries a research content response under JCE tags 0 to 5: a status code, a NewsBaseInfo, a
 * TagInfo, an array of content items, an Author and a message. Tags 0 to 2 are written without
 * null checks and read as required, while tags 3 to 5 are skipped when null and read as optional.
 * For each struct and array field, readFrom passes a static sample that is built on its first call
 * and shared across instances. The content array holds the News package's ResearchContentBase, not
 * the same-named class in this package.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ResearchContentRsp extends JceStruct {
    public int ret = 0;
    public com.velrodor.taf.protocol.News.NewsBaseInfo baseInfo = null;
    public com.velrodor.taf.protocol.News.TagInfo columInfo = null;
    public com.velrodor.taf.protocol.News.ResearchContentBase[] vContentList = null;
    public com.velrodor.taf.protocol.News.Author author = null;
    public String msgInfo = "";

    public ResearchContentRsp() {
    }

    public ResearchContentRsp(int ret, com.velrodor.taf.protocol.News.NewsBaseInfo baseInfo, com.velrodor.taf.protocol.News.TagInfo columInfo, com.velrodor.taf.protocol.News.ResearchContentBase[] vContentList, com.velrodor.taf.protocol.News.Author author, String msgInfo) {
        this.ret = ret;
        this.baseInfo = baseInfo;
        this.columInfo = columInfo;
        this.vContentList = vContentList;
        this.author = author;
        this.msgInfo = msgInfo;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(this.ret, 0);
        // baseInfo and columInfo have no null guard here, and readFrom requires tags 1 and 2, so a
        // response that will be read back needs both fields set.
        os.write(this.baseInfo, 1);
        os.write(this.columInfo, 2);
        com.velrodor.taf.protocol.News.ResearchContentBase[] vContentList = this.vContentList;
        if (vContentList != null) {
            os.write(vContentList, 3);
        }
        com.velrodor.taf.protocol.News.Author author = this.author;
        if (author != null) {
            os.write(author, 4);
        }
        String msgInfo = this.msgInfo;
        if (msgInfo != null) {
            os.write(msgInfo, 5);
        }
        os.resumePrecision();
    }

    static com.velrodor.taf.protocol.News.NewsBaseInfo cache_baseInfo;
    static com.velrodor.taf.protocol.News.TagInfo cache_columInfo;
    static com.velrodor.taf.protocol.News.ResearchContentBase[] cache_vContentList;
    static com.velrodor.taf.protocol.News.Author cache_author;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.ret = is.read(this.ret, 0, true);
        if (cache_baseInfo == null) {
            cache_baseInfo = new com.velrodor.taf.protocol.News.NewsBaseInfo();
        }
        this.baseInfo = (com.velrodor.taf.protocol.News.NewsBaseInfo) is.read(cache_baseInfo, 1, true);
        if (cache_columInfo == null) {
            cache_columInfo = new com.velrodor.taf.protocol.News.TagInfo();
        }
        this.columInfo = (com.velrodor.taf.protocol.News.TagInfo) is.read(cache_columInfo, 2, true);
        // The sample's single default element tells the read which struct type to decode for the
        // elements of tag 3.
        if (cache_vContentList == null) {
            cache_vContentList = new com.velrodor.taf.protocol.News.ResearchContentBase[1];
            cache_vContentList[0] = new com.velrodor.taf.protocol.News.ResearchContentBase();
        }
        this.vContentList = (com.velrodor.taf.protocol.News.ResearchContentBase[]) is.read(cache_vContentList, 3, false);
        if (cache_author == null) {
            cache_author = new com.velrodor.taf.protocol.News.Author();
        }
        this.author = (com.velrodor.taf.protocol.News.Author) is.read(cache_author, 4, false);
        this.msgInfo = is.readString(5, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
