/*
 * Login reply holding a result code and message, a nested UserInfo and RightInfo, an access token,
 * a refresh token, and three long values for system time and the two expiries, at JCE tags 0 to 8.
 * iRet and sMsg are written unconditionally and required on read. Every other tag is optional, and
 * the reference fields are skipped on write when null.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class LoginRsp extends JceStruct {
    public int iRet = 0;
    public String sMsg = "";
    public UserInfo stUserInfo = null;
    public RightInfo stRightInfo = null;
    public String sToken = "";
    public String sRefreshToken = "";
    public long lSysTime = 0;
    public long lTokenExpire = 0;
    public long lRefreshTokenExpire = 0;
    static UserInfo cache_stUserInfo;
    /**
     * Both prototypes are created once at class load and shared by every readFrom call for tags 2
     * and 3.
     */
    static RightInfo cache_stRightInfo;

    static {
        cache_stUserInfo = new UserInfo();
        cache_stRightInfo = new RightInfo();
}

    public LoginRsp() {
    }

    public LoginRsp(int iRet, String sMsg, UserInfo stUserInfo, RightInfo stRightInfo, String sToken, String sRefreshToken, long lSysTime, long lTokenExpire, long lRefreshTokenExpire) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.stUserInfo = stUserInfo;
        this.stRightInfo = stRightInfo;
        this.sToken = sToken;
        this.sRefreshToken = sRefreshToken;
        this.lSysTime = lSysTime;
        this.lTokenExpire = lTokenExpire;
        this.lRefreshTokenExpire = lRefreshTokenExpire;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.iRet, 0);
        _os.write(this.sMsg, 1);
        if (this.stUserInfo != null) {
            _os.write(this.stUserInfo, 2);
        }
        if (this.stRightInfo != null) {
            _os.write(this.stRightInfo, 3);
        }
        if (this.sToken != null) {
            _os.write(this.sToken, 4);
        }
        if (this.sRefreshToken != null) {
            _os.write(this.sRefreshToken, 5);
        }
        // The three long values have no guard and are written whatever their value, including 0.
        _os.write(this.lSysTime, 6);
        _os.write(this.lTokenExpire, 7);
        _os.write(this.lRefreshTokenExpire, 8);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Tags 0 and 1 are read as required, matching writeTo, which never skips them.
        this.iRet = _is.read(this.iRet, 0, true);
        this.sMsg = _is.readString(1, true);
        this.stUserInfo = (UserInfo) _is.read(cache_stUserInfo, 2, false);
        this.stRightInfo = (RightInfo) _is.read(cache_stRightInfo, 3, false);
        this.sToken = _is.readString(4, false);
        this.sRefreshToken = _is.readString(5, false);
        // Each read passes the field's current value, so the long overload is chosen for tags 6, 7
        // and 8.
        this.lSysTime = _is.read(this.lSysTime, 6, false);
        this.lTokenExpire = _is.read(this.lTokenExpire, 7, false);
        this.lRefreshTokenExpire = _is.read(this.lRefreshTokenExpire, 8, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
