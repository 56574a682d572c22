/*
 * Holds the reply to a news list request: a return code, an array of NewsListInfo entries, an
 * array of banner entries, the banner version and a message, under tags 0 to 4. Each array element
 * is itself a struct with its own tagged fields. writeTo writes ret always and the rest only when
 * non-null. readFrom requires only tag 0 and reads the others in the same ascending tag order.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsListRsp extends JceStruct {

    public int ret = 0;

    public NewsListInfo[] vList = null;

    public NewsBannerInfo[] vBannerList = null;

    public String bannerVersion = "";

    public String msgInfo = "";

    public NewsListRsp() {
    }

    public NewsListRsp( int ret, NewsListInfo[] vList, NewsBannerInfo[] vBannerList, String bannerVersion, String msgInfo) {
        this.ret = ret;
        this.vList = vList;
        this.vBannerList = vBannerList;
        this.bannerVersion = bannerVersion;
        this.msgInfo = msgInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(ret, 0);
        if (vList != null) {
            _os.write(vList, 1);
        }
        if (vBannerList != null) {
            _os.write(vBannerList, 2);
        }
        if (bannerVersion != null) {
            _os.write(bannerVersion, 3);
        }
        if (msgInfo != null) {
            _os.write(msgInfo, 4);
        }
        _os.resumePrecision();
    }

    /**
     * The one-element template arrays exist so the stream can tell which struct class to build for
     * each element of tags 1 and 2; they are static and shared by every instance.
     */
    static NewsListInfo[] cache_vList;
    static {
        cache_vList = new NewsListInfo[1];
        cache_vList[0] = new NewsListInfo();
    }
    static NewsBannerInfo[] cache_vBannerList;
    static {
        cache_vBannerList = new NewsBannerInfo[1];
        cache_vBannerList[0] = new NewsBannerInfo();
    }
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // ret is the only required field, so a reply that carries just a return code still reads
        // without error.
        ret = _is.read(ret, 0, true);
        vList = (NewsListInfo[]) _is.read(cache_vList, 1, false);
        vBannerList = (NewsBannerInfo[]) _is.read(cache_vBannerList, 2, false);
        bannerVersion = _is.readString(3, false);
        msgInfo = _is.readString(4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
