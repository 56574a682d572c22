/*
 * Describes a banner as a JCE struct wrapping a NewsBaseInfo at tag 0, a bannerType int at tag 1
 * and two optional strings at tags 2 and 3. Tags 0 and 1 are required on read, and writeTo emits
 * baseInfo with no null check. A caller must therefore set baseInfo before encoding, since its
 * default is null. The static cache_baseInfo is the type template read uses to decode tag 0.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.NewsBaseInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsBannerInfo extends JceStruct
{
    static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();

    public NewsBaseInfo baseInfo = null;
    public int bannerType = 0;
    public String picturePath = "";
    public String toUrl = "";

    public NewsBannerInfo()
    {
    }

    public NewsBannerInfo(NewsBaseInfo baseInfo, int bannerType, String picturePath, String toUrl)
    {
        this.baseInfo = baseInfo;
        this.bannerType = bannerType;
        this.picturePath = picturePath;
        this.toUrl = toUrl;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        // baseInfo is written unconditionally because readFrom requires tag 0.
        os.write(this.baseInfo, 0);
        os.write(this.bannerType, 1);
        // picturePath and toUrl are optional: a null value drops its tag from the stream.
        if(null != this.picturePath)
        {
            os.write(this.picturePath, 2);
        }
        if(null != this.toUrl)
        {
            os.write(this.toUrl, 3);
        }
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        // The decoded struct comes from read using the shared template. A stream without tag 0 or
        // tag 1 fails, because both reads set the required flag.
        this.baseInfo = (NewsBaseInfo)is.read(cache_baseInfo, 0, true);
        this.bannerType = is.read(this.bannerType, 1, true);
        this.picturePath = is.readString(2, false);
        this.toUrl = is.readString(3, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
