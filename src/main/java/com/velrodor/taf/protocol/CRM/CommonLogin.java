/*
 * Carries login details as a JCE struct: the password at tag 0, then user name, mobile and e-mail
 * at tags 1 to 3. The password is the only tag required on read and is written without a null
 * check. The other three are skipped when null and optional on read, so any subset of them may be
 * sent. It is nested as tag 0 of CommonLoginReq.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 登录实体
 */
public final class CommonLogin extends JceStruct {

    public String sPassWord = "";

    //用户名
    public String sUserName = "";

    //手机号码
    public String sMobile = "";

    //邮箱
    public String sEMail = "";

    public CommonLogin() {
    }

    public CommonLogin(String sPassWord, String sUserName, String sMobile, String sEMail) {
        this.sPassWord = sPassWord;
        this.sUserName = sUserName;
        this.sMobile = sMobile;
        this.sEMail = sEMail;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // sPassWord must be non-null before writing, since nothing guards this tag.
        _os.write(sPassWord, 0);
        if (sUserName != null) {
            _os.write(sUserName, 1);
        }
        if (sMobile != null) {
            _os.write(sMobile, 2);
        }
        if (sEMail != null) {
            _os.write(sEMail, 3);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.sPassWord = _is.readString(0, true);
        this.sUserName = _is.readString(1, false);
        this.sMobile = _is.readString(2, false);
        this.sEMail = _is.readString(3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
