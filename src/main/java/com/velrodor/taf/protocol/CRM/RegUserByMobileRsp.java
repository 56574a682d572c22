/*
 * Holds a result code, a message and a user name, written as JCE tags 0, 1 and 3.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class RegUserByMobileRsp extends JceStruct {
	public int iRet = 0;
	public String sMsg = "";
	public String sUserName = "";

    public RegUserByMobileRsp() {
    }

    public RegUserByMobileRsp(int iRet, String sMsg, String sUserName) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.sUserName = sUserName;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        jos.write(this.iRet, 0);
        jos.write(this.sMsg, 1);
        if (this.sUserName != null) {
            // sUserName uses tag 3 both here and in readFrom, and tag 2 is not used. If the two
            // numbers ever differ, readFrom will not find the name.
            jos.write(this.sUserName, 3);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // iRet and sMsg are required on read; sUserName is optional.
        this.iRet = jis.read(this.iRet, 0, true);
        this.sMsg = jis.readString(1, true);
        this.sUserName = jis.readString(3, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
