/*
 * Carries the client's device identity (guid, X-UA, IMEI) as a Jce struct with tags 0 to 2.
 * writeTo and readFrom must use the same tag for each field, and each one saves and restores the
 * shared static double precision around its work.
 */
package com.velrodor.taf.protocol.Comm;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 客户端上来请求信息
 */
public final class BaseInfo extends JceStruct {

    // 设备唯一标识
    public String sGuid = "";
    // X-UA
    public String sXua = "";
    // 设备串号
    public String sImei = "";

    public BaseInfo() {
    }

    public BaseInfo(String sGuid, String sXua, String sImei) {
        this.sGuid = sGuid;
        this.sXua = sXua;
        this.sImei = sImei;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(JceStruct._jce_double_precision_);

        // Null strings are skipped, so their tag is absent on the wire; the field defaults are
        // empty strings, not null.
        if (sGuid != null) {
            _os.write(sGuid, 0);
        }
        if (sXua != null) {
            _os.write(sXua, 1);
        }
        if (sImei != null) {
            _os.write(sImei, 2);
        }

        _os.resumePrecision();
    }

    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();

        sGuid = _is.readString(0, false);
        sXua = _is.readString(1, false);
        sImei = _is.readString(2, false);

        JceStruct._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
