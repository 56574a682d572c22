/*
 * Writes a third-party platform string and two identifier strings as JCE tags 0 to 2. OpenLoginReq
 * nests this struct at its own tag 0.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class OpenInfo extends JceStruct {
	public String sThirdPlat = "";
	public String sOpenID = "";
	public String sUionID = "";

    public OpenInfo() {
    }

    public OpenInfo(String sThirdPlat, String sOpenID, String sUionID) {
        this.sThirdPlat = sThirdPlat;
        this.sOpenID = sOpenID;
        this.sUionID = sUionID;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // sThirdPlat is written with no null check, and readFrom reads tag 0 as required, so it is
        // expected to hold a value before writeTo is called.
        jos.write(this.sThirdPlat, 0);
        if (this.sOpenID != null) {
            jos.write(this.sOpenID, 1);
        }
        if (this.sUionID != null) {
            jos.write(this.sUionID, 2);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.sThirdPlat = jis.readString(0, true);
        // Tags 1 and 2 are optional on read and are skipped on write when null.
        this.sOpenID = jis.readString(1, false);
        this.sUionID = jis.readString(2, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
