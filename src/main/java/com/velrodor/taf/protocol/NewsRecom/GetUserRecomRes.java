/*
 * Response struct holding an errorInfo at tag 0, a RecomListVal at tag 1 and a bannerVersion
 * string at tag 2. The two static cache_ fields are the templates the stream's read uses to know
 * which struct types to decode. writeTo writes each field only when it is non-null. readFrom
 * treats all three tags as optional, so a partial response still decodes.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetUserRecomRes extends JceStruct
{
    /**
     * Type templates for tags 0 and 1. They are shared by all instances and are not the decoded
     * values themselves.
     */
    static errorInfo cache_err = new errorInfo();
    static RecomListVal cache_recomList = new RecomListVal();
    public errorInfo err = null;
    public RecomListVal recomList = null;
    public String bannerVersion = "";

    public GetUserRecomRes()
    {
    }

    public GetUserRecomRes(errorInfo err, RecomListVal recomList, String bannerVersion)
    {
        this.err = err;
        this.recomList = recomList;
        this.bannerVersion = bannerVersion;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        // Each null check drops the tag from the stream. For example, a response with only
        // bannerVersion set writes just tag 2.
        if(null != this.err)
        {
            os.write(this.err, 0);
        }
        if(null != this.recomList)
        {
            os.write(this.recomList, 1);
        }
        if(null != this.bannerVersion)
        {
            os.write(this.bannerVersion, 2);
        }
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        // The casts are needed because read returns the type of its template argument as a general
        // object.
        this.err = (errorInfo)is.read(cache_err, 0, false);
        this.recomList = (RecomListVal)is.read(cache_recomList, 1, false);
        this.bannerVersion = is.readString(2, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
