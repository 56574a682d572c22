/*
 * Holds four client strings, sXUA, sIMEI, sGUID and sClientIP, as a JCE struct under tags 0 to 3,
 * and is nested as tag 4 of BindUserReq. writeTo skips any null string and readFrom treats every
 * tag as optional, so partly filled instances encode and decode. Here sIMEI sits at tag 1 and
 * sGUID at tag 2, the reverse of ClientInfo, so decoding one type's payload as the other would
 * swap those two values.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Client extends JceStruct {

    public String sXUA = "";

    public String sIMEI = "";

    public String sGUID = "";

    public String sClientIP = "";

    public Client() {
    }

    public Client(String sXUA, String sIMEI, String sGUID, String sClientIP) {
        this.sXUA = sXUA;
        this.sIMEI = sIMEI;
        this.sGUID = sGUID;
        this.sClientIP = sClientIP;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (sXUA != null) {
            _os.write(sXUA, 0);
        }
        if (sIMEI != null) {
            _os.write(sIMEI, 1);
        }
        if (sGUID != null) {
            _os.write(sGUID, 2);
        }
        if (sClientIP != null) {
            _os.write(sClientIP, 3);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.sXUA = _is.readString(0, false);
        this.sIMEI = _is.readString(1, false);
        this.sGUID = _is.readString(2, false);
        this.sClientIP = _is.readString(3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
