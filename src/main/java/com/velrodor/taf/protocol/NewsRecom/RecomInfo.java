/*
 * Holds news IDs, NewsAttr entries and NewsListInfo entries as three arrays under JCE tags 0, 1
 * and 2. writeTo skips any null array, and readFrom reads all three as optional. For each tag,
 * readFrom passes a static one-element sample and casts the result. The samples are built on the
 * first readFrom and shared across instances. RecomListVal nests this type two map levels deep, so
 * any change to these tags also changes what that struct reads under its tag 4.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class RecomInfo extends JceStruct {
    public String[] newsIDs = null;
    public NewsAttr[] id2Attrs = null;
    public com.velrodor.taf.protocol.News.NewsListInfo[] id2ListInfo = null;

    public RecomInfo() {
    }

    public RecomInfo(String[] newsIDs, NewsAttr[] id2Attrs, com.velrodor.taf.protocol.News.NewsListInfo[] id2ListInfo) {
        this.newsIDs = newsIDs;
        this.id2Attrs = id2Attrs;
        this.id2ListInfo = id2ListInfo;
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
        com.velrodor.taf.protocol.News.NewsListInfo[] id2ListInfo = this.id2ListInfo;
        if (id2ListInfo != null) {
            os.write(id2ListInfo, 2);
        }
        os.resumePrecision();
    }

    static String[] cache_newsIDs;
    static NewsAttr[] cache_id2Attrs;
    static com.velrodor.taf.protocol.News.NewsListInfo[] cache_id2ListInfo;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The lone element in the String sample only fixes the element type for tag 0; its content
        // is not copied into the instance.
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
        if (cache_id2ListInfo == null) {
            cache_id2ListInfo = new com.velrodor.taf.protocol.News.NewsListInfo[1];
            cache_id2ListInfo[0] = new com.velrodor.taf.protocol.News.NewsListInfo();
        }
        this.id2ListInfo = (com.velrodor.taf.protocol.News.NewsListInfo[]) is.read(cache_id2ListInfo, 2, false);
        // Reading the precision back as the last step stores it in the instance, where the next
        // writeTo picks it up.
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
