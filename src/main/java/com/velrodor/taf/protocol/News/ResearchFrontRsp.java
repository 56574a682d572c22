/*
 * Holds a front-page style response: a status code, two lists of list entries, an optional banner
 * list and an optional message, converted to and from the tagged stream format. writeTo and
 * readFrom use the same tags 0 to 4 in the same order. The three static cache arrays serve only as
 * type templates for the reader. Neither method touches any shared state besides those templates.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ResearchFrontRsp extends JceStruct {
    static NewsListInfo[] cache_vInnerList = (NewsListInfo[]) new NewsListInfo[]{new NewsListInfo()};
    static NewsListInfo[] cache_vNewsList;
    static NewsBannerInfo[] cache_vBannerList;
    public int ret = 0;
    public NewsListInfo[] vInnerList = null;
    public NewsListInfo[] vNewsList = null;
    public String msgInfo = "";
    public NewsBannerInfo[] vBannerList = null;

    static {
        // Builds the remaining two cache arrays here instead of in their declarations; each holds
        // one default element so read knows the element type for tags 2 and 3.
        NewsListInfo[] newsListInfoArr = new NewsListInfo[1];
        newsListInfoArr[0] = new NewsListInfo();
        cache_vNewsList = newsListInfoArr;
        NewsBannerInfo[] newsBannerInfoArr = new NewsBannerInfo[1];
        newsBannerInfoArr[0] = new NewsBannerInfo();
        cache_vBannerList = newsBannerInfoArr;
    }

    public ResearchFrontRsp() {
    }

    public ResearchFrontRsp(int ret, NewsListInfo[] vInnerList, NewsListInfo[] vNewsList, NewsBannerInfo[] vBannerList, String msgInfo) {
        this.ret = ret;
        this.vInnerList = vInnerList;
        this.vNewsList = vNewsList;
        this.vBannerList = vBannerList;
        this.msgInfo = msgInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.ret, 0);
        // vInnerList and vNewsList are written without a null check, while vBannerList and msgInfo
        // are written only when set.
        jceOutputStream.write(this.vInnerList, 1);
        jceOutputStream.write(this.vNewsList, 2);
        if (this.vBannerList != null) {
            jceOutputStream.write(this.vBannerList, 3);
        }
        if (this.msgInfo != null) {
            jceOutputStream.write(this.msgInfo, 4);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.ret = jceInputStream.read(this.ret, 0, true);
        // Both news lists are read with the flag true, and the banner list and message with false,
        // matching the null checks in writeTo.
        this.vInnerList = (NewsListInfo[]) jceInputStream.read(cache_vInnerList, 1, true);
        this.vNewsList = (NewsListInfo[]) jceInputStream.read(cache_vNewsList, 2, true);
        this.vBannerList = (NewsBannerInfo[]) jceInputStream.read(cache_vBannerList, 3, false);
        this.msgInfo = jceInputStream.readString(4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
