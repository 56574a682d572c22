/*
 * Holds four client strings as a JCE struct: sXua at tag 0, sGuid at 1, sImei at 2 and sClientIP
 * at 3. Null strings are left out on write and every tag is optional on read. It is nested as tag
 * 2 of ClientToken and CommonLoginReq. Its guid and imei tags are the reverse of Client's, so the
 * tag numbers, not the field names, decide which value lands where.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ClientInfo extends JceStruct {

    public String sXua = "";

    public String sGuid = "";

    public String sImei = "";

    public String sClientIP = "";

    public ClientInfo() {
    }

    public ClientInfo(String sXua, String sGuid, String sImei, String sClientIP) {
        this.sXua = sXua;
        this.sGuid = sGuid;
        this.sImei = sImei;
        this.sClientIP = sClientIP;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (sXua != null) {
            _os.write(sXua, 0);
        }
        if (sGuid != null) {
            _os.write(sGuid, 1);
        }
        if (sImei != null) {
            _os.write(sImei, 2);
        }
        if (sClientIP != null) {
            _os.write(sClientIP, 3);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.sXua = _is.readString(0, false);
        this.sGuid = _is.readString(1, false);
        this.sImei = _is.readString(2, false);
        this.sClientIP = _is.readString(3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
