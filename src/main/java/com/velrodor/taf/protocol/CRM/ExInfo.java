/*
 * Carries eight optional profile strings, from nickname to remark, as a JCE struct under tags 0 to
 * 7. writeTo leaves out every null field and readFrom reads every tag as optional, so any subset
 * of the eight can be sent. Its layout matches ExtUserInfo except at tag 1, where this type stores
 * sex as a string and ExtUserInfo stores it as an int. A payload from one therefore does not carry
 * the tag 1 type that the other reads.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ExInfo extends JceStruct {

    public String sNickName = "";

    public String sSex = "";

    public String sStockAge = "";

    public String sProvince = "";

    public String sCity = "";

    public String sHeadPicUrl = "";

    public String sInvestType = "";

    public String sRemkark = "";

    public ExInfo() {
    }

    public ExInfo(String sNickName, String sSex, String sStockAge, String sProvince, String sCity, String sHeadPicUrl, String sInvestType, String sRemkark) {
        this.sNickName = sNickName;
        this.sSex = sSex;
        this.sStockAge = sStockAge;
        this.sProvince = sProvince;
        this.sCity = sCity;
        this.sHeadPicUrl = sHeadPicUrl;
        this.sInvestType = sInvestType;
        this.sRemkark = sRemkark;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        // Each guard skips only its own tag and leaves the others in place. The reader tolerates
        // the gap because every tag is optional.
        if (sNickName != null) {
            _os.write(sNickName, 0);
        }
        if (sSex != null) {
            _os.write(sSex, 1);
        }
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
        if (sRemkark != null) {
            _os.write(sRemkark, 7);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // Reads follow the same tag numbers as writeTo, so renumbering one side without the other
        // would put values into the wrong fields.
        this.sNickName = _is.readString(0, false);
        this.sSex = _is.readString(1, false);
        this.sStockAge = _is.readString(2, false);
        this.sProvince = _is.readString(3, false);
        this.sCity = _is.readString(4, false);
        this.sHeadPicUrl = _is.readString(5, false);
        this.sInvestType = _is.readString(6, false);
        this.sRemkark = _is.readString(7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
