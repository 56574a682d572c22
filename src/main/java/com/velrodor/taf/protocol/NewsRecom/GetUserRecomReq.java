/*
 * Request struct holding an optional UserBaseInfo at tag 0 and three ints at tags 1 to 3. The
 * static cache_userInfo is passed to the stream's read as the template that tells it which struct
 * type to decode. Each int read takes the field's current value as its fallback. On a fresh
 * object, a stream with no tag 2 therefore leaves reqNum at 10.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.UserBaseInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetUserRecomReq extends JceStruct
{
    /**
     * Shared type template for decoding tag 0. The decoded struct is assigned to userInfo.
     */
    static UserBaseInfo cache_userInfo = new UserBaseInfo();
    public UserBaseInfo userInfo = null;
    public int uType = 0;
    /**
     * Default of 10 is what is written when the caller does not set the field. It is also what
     * readFrom keeps when tag 2 is absent.
     */
    public int reqNum = 10;
    public int noPaid = 0;

    public GetUserRecomReq()
    {
    }

    public GetUserRecomReq(UserBaseInfo userInfo, int uType, int reqNum, int noPaid)
    {
        this.userInfo = userInfo;
        this.uType = uType;
        this.reqNum = reqNum;
        this.noPaid = noPaid;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        // userInfo defaults to null, so tag 0 is written only when a caller has set it. The int
        // tags are always written.
        if(null != this.userInfo)
        {
            os.write(this.userInfo, 0);
        }
        os.write(this.uType, 1);
        os.write(this.reqNum, 2);
        os.write(this.noPaid, 3);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        // All four reads are optional, so an empty struct body decodes to the defaults without
        // failing.
        this.userInfo = (UserBaseInfo)is.read(cache_userInfo, 0, false);
        this.uType = is.read(this.uType, 1, false);
        this.reqNum = is.read(this.reqNum, 2, false);
        this.noPaid = is.read(this.noPaid, 3, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
