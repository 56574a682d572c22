/*
 * Holds a result code and an optional user name as JCE tags 0 and 1. RegAgent decodes it as the
 * reply for both bindOpenUser and unbindOpenUser.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ResultRsp extends JceStruct {
	public int iRet = 0;
	public String sUserName = "";

    public ResultRsp() {
    }

    public ResultRsp(int iRet, String sUserName) {
        this.iRet = iRet;
        this.sUserName = sUserName;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        jos.write(this.iRet, 0);
        if (this.sUserName != null) {
            jos.write(this.sUserName, 1);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // Tag 0 is required. Tag 1 may be absent, because writeTo leaves it out when sUserName is
        // null.
        this.iRet = jis.read(this.iRet, 0, true);
        this.sUserName = jis.readString(1, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
