/*
 * Holds a result code, a message, an optional token string and three long values. They are written
 * as JCE tags 0 to 5, in the order the fields are declared.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class RefreshTokenRsp extends JceStruct {
	public int iRet = 0;
	public String sMsg = "";
	public String sToken = "";
	public long lTokenExpire = 0;
	public long lRefreshTokenExpire = 0;
	public long lSysTime = 0;

    public RefreshTokenRsp() {
    }

    public RefreshTokenRsp(int iRet, String sMsg, String sToken, long lTokenExpire, long lRefreshTokenExpire, long lSysTime) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.sToken = sToken;
        this.lTokenExpire = lTokenExpire;
        this.lRefreshTokenExpire = lRefreshTokenExpire;
        this.lSysTime = lSysTime;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // Only sToken is checked for null. sMsg is written directly because readFrom requires tag
        // 1.
        jos.write(this.iRet, 0);
        jos.write(this.sMsg, 1);
        if (this.sToken != null) {
            jos.write(this.sToken, 2);
        }
        // The longs are written even when they are 0, so output from writeTo always contains tags
        // 3 to 5.
        jos.write(this.lTokenExpire, 3);
        jos.write(this.lRefreshTokenExpire, 4);
        jos.write(this.lSysTime, 5);
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // iRet and sMsg are required. For each optional long, the current field value, which is 0
        // on a fresh instance, is passed as the fallback.
        this.iRet = jis.read(this.iRet, 0, true);
        this.sMsg = jis.readString(1, true);
        this.sToken = jis.readString(2, false);
        this.lTokenExpire = jis.read(this.lTokenExpire, 3, false);
        this.lRefreshTokenExpire = jis.read(this.lRefreshTokenExpire, 4, false);
        this.lSysTime = jis.read(this.lSysTime, 5, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
