/*
 * User-info reply holding a result code, a message and a nested UserInfo at JCE tags 0 to 2. iRet
 * and sMsg are marked required on read, and stUserInfo is optional.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetUserInfoRsp extends JceStruct
{
    public int iRet = 0;
    public String sMsg = "";
    public UserInfo stUserInfo = null;
    static UserInfo cache_stUserInfo;

    static {
        cache_stUserInfo = new UserInfo();
}

    public GetUserInfoRsp() {
    }

    public GetUserInfoRsp(int iRet, String sMsg, UserInfo stUserInfo) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.stUserInfo = stUserInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.iRet, 0);
        // Unlike stUserInfo, sMsg has no null guard, so it is always handed to the stream.
        _os.write(this.sMsg, 1);
        if (this.stUserInfo != null) {
            _os.write(this.stUserInfo, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Passing true marks tags 0 and 1 as required for this struct, while the read for tag 2
        // below passes false.
        this.iRet = _is.read(this.iRet, 0, true);
        this.sMsg = _is.readString(1, true);
        this.stUserInfo = (UserInfo) _is.read(cache_stUserInfo, 2, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
