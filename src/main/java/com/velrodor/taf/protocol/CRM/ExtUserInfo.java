/*
 * Carries seven strings and an int sex code as a JCE struct under tags 0 to 7, and is nested as
 * tag 3 of BindUserReq. All tags are optional on read, and strings are skipped on write when null.
 * Unlike ExInfo, tag 1 is an int. The remark field is spelled sRemark here rather than sRemkark,
 * but field names play no part in the encoding.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ExtUserInfo extends JceStruct {

    static int cache_stSex;

    public String sNickName = "";

    public int stSex = 0;

    public String sStockAge = "";

    public String sProvince = "";

    public String sCity = "";

    public String sHeadPicUrl = "";

    public String sInvestType = "";

    public String sRemark = "";

    public ExtUserInfo() {
    }

    public ExtUserInfo(String sNickName, int stSex, String sStockAge, String sProvince, String sCity, String sHeadPicUrl, String sInvestType, String sRemark) {
        this.sNickName = sNickName;
        this.stSex = stSex;
        this.sStockAge = sStockAge;
        this.sProvince = sProvince;
        this.sCity = sCity;
        this.sHeadPicUrl = sHeadPicUrl;
        this.sInvestType = sInvestType;
        this.sRemark = sRemark;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (sNickName != null) {
            _os.write(sNickName, 0);
        }
        // stSex is a primitive, so it is always written, including the default 0. A receiver
        // cannot tell an unset value from an explicit 0.
        _os.write(stSex, 1);
        if (sStockAge != null) {
            _os.write(sStockAge, 2);
        }
        if (sProvince != null) {
            _os.write(sProvince, 3);
        }
        if (sCity != null) {
            _os.write(sCity, 4);
        }
        if (sHeadPicUrl != null) {
            _os.write(sHeadPicUrl, 5);
        }
        if (sInvestType != null) {
            _os.write(sInvestType, 6);
        }
        if (sRemark != null) {
            _os.write(sRemark, 7);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.sNickName = _is.readString(0, false);
        // The current stSex is the fallback for an absent tag 1, so a fresh instance keeps 0.
        this.stSex = _is.read(stSex, 1, false);
        this.sStockAge = _is.readString(2, false);
        this.sProvince = _is.readString(3, false);
        this.sCity = _is.readString(4, false);
        this.sHeadPicUrl = _is.readString(5, false);
        this.sInvestType = _is.readString(6, false);
        this.sRemark = _is.readString(7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
