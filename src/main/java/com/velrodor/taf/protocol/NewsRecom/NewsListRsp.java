/*
 * Carries a news list response as a JCE struct: writeTo emits each field under a fixed numeric tag
 * and readFrom reads the same tags back in the same order, so tag numbers in the two methods must
 * stay in step. Null array and string fields are left out on write, and readFrom treats every tag
 * except 0 as optional. The two list fields are read through static one-element sample arrays that
 * are built on the first readFrom and shared by all instances.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsListRsp extends JceStruct {
    public int ret = 0;
    public com.velrodor.taf.protocol.News.NewsListInfo[] vList = null;
    public com.velrodor.taf.protocol.News.NewsBannerInfo[] vBannerList = null;
    public String bannerVersion = "";
    public String msgInfo = "";

    public NewsListRsp() {
    }

    public NewsListRsp(int ret, com.velrodor.taf.protocol.News.NewsListInfo[] vList, com.velrodor.taf.protocol.News.NewsBannerInfo[] vBannerList, String bannerVersion, String msgInfo) {
        this.ret = ret;
        this.vList = vList;
        this.vBannerList = vBannerList;
        this.bannerVersion = bannerVersion;
        this.msgInfo = msgInfo;
    }

    public void writeTo(JceOutputStream os) {
        // The precision saved here is restored by resumePrecision after the last write, so the two
        // calls must stay paired around all writes.
        os.savePrecision(_jce_double_precision_);
        os.write(this.ret, 0);
        com.velrodor.taf.protocol.News.NewsListInfo[] vList = this.vList;
        if (vList != null) {
            os.write(vList, 1);
        }
        com.velrodor.taf.protocol.News.NewsBannerInfo[] vBannerList = this.vBannerList;
        if (vBannerList != null) {
            os.write(vBannerList, 2);
        }
        String bannerVersion = this.bannerVersion;
        if (bannerVersion != null) {
            os.write(bannerVersion, 3);
        }
        String msgInfo = this.msgInfo;
        if (msgInfo != null) {
            os.write(msgInfo, 4);
        }
        os.resumePrecision();
    }

    static com.velrodor.taf.protocol.News.NewsListInfo[] cache_vList;
    static com.velrodor.taf.protocol.News.NewsBannerInfo[] cache_vBannerList;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Tag 0 is the only required tag in this struct, and ret is a primitive, so writeTo always
        // emits it with no null case.
        this.ret = is.read(this.ret, 0, true);
        // The sample holds one default element and is passed to the stream for tag 1; readFrom
        // casts what the stream returns to the array type.
        if (cache_vList == null) {
            cache_vList = new com.velrodor.taf.protocol.News.NewsListInfo[1];
            cache_vList[0] = new com.velrodor.taf.protocol.News.NewsListInfo();
        }
        this.vList = (com.velrodor.taf.protocol.News.NewsListInfo[]) is.read(cache_vList, 1, false);//文章列表
        if (cache_vBannerList == null) {
            cache_vBannerList = new com.velrodor.taf.protocol.News.NewsBannerInfo[1];
            cache_vBannerList[0] = new com.velrodor.taf.protocol.News.NewsBannerInfo();
        }
        this.vBannerList = (com.velrodor.taf.protocol.News.NewsBannerInfo[]) is.read(cache_vBannerList, 2, false);//轮播图信息
        this.bannerVersion = is.readString(3, false);//轮播图最新的数据版本
        this.msgInfo = is.readString(4, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
