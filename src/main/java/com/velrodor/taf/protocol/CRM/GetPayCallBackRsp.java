/*
 * Holds a pay-callback reply: an int result code, a message and four callback URL strings, encoded
 * as JCE tags 0 to 5 and decoded from the same tags. iRet is always written, while each string is
 * written only when non-null. Every tag is read as optional.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetPayCallBackRsp extends JceStruct {
    public String sAliPayCallBackUrl = "";
    public String sEtgAliPayCallBackUrl = "";
    public String sEtgWxPayCallBackUrl = "";
    public String sMsg = "";
    public String sWxPayCallBackUrl = "";
    public int iRet = 0;

    public GetPayCallBackRsp() {
    }

    public GetPayCallBackRsp(int iRet, String sMsg, String sWxPayCallBackUrl, String sAliPayCallBackUrl, String sEtgWxPayCallBackUrl, String sEtgAliPayCallBackUrl) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.sWxPayCallBackUrl = sWxPayCallBackUrl;
        this.sAliPayCallBackUrl = sAliPayCallBackUrl;
        this.sEtgWxPayCallBackUrl = sEtgWxPayCallBackUrl;
        this.sEtgAliPayCallBackUrl = sEtgAliPayCallBackUrl;
    }

    /**
     * Tags follow the constructor's argument order, not the order the fields are declared in: iRet
     * 0, sMsg 1, sWxPayCallBackUrl 2, sAliPayCallBackUrl 3, sEtgWxPayCallBackUrl 4,
     * sEtgAliPayCallBackUrl 5.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.iRet, 0);
        if (this.sMsg != null) {
            _os.write(this.sMsg, 1);
        }
        if (this.sWxPayCallBackUrl != null) {
            _os.write(this.sWxPayCallBackUrl, 2);
        }
        if (this.sAliPayCallBackUrl != null) {
            _os.write(this.sAliPayCallBackUrl, 3);
        }
        if (this.sEtgWxPayCallBackUrl != null) {
            _os.write(this.sEtgWxPayCallBackUrl, 4);
        }
        if (this.sEtgAliPayCallBackUrl != null) {
            _os.write(this.sEtgAliPayCallBackUrl, 5);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The current iRet is passed as the typed argument, which selects the int overload of
        // read; the value returned replaces the field.
        this.iRet = _is.read(this.iRet, 0, false);
        this.sMsg = _is.readString(1, false);
        this.sWxPayCallBackUrl = _is.readString(2, false);
        this.sAliPayCallBackUrl = _is.readString(3, false);
        this.sEtgWxPayCallBackUrl = _is.readString(4, false);
        this.sEtgAliPayCallBackUrl = _is.readString(5, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
