/*
 * Writes three strings, sMid, sStartTime and sEndTime, as JCE tags 0 to 2, and reads them back in
 * the same order. RightInfo carries an array of these structs at its tag 0.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Right extends JceStruct {
	public String sMid = "";
	public String sStartTime = "";
	public String sEndTime = "";

    public Right() {
    }

    public Right(String sMid, String sStartTime, String sEndTime) {
        this.sMid = sMid;
        this.sStartTime = sStartTime;
        this.sEndTime = sEndTime;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // No field is checked for null, and readFrom requires all three tags, so each string is
        // expected to be non-null before writeTo is called.
        jos.write(this.sMid, 0);
        jos.write(this.sStartTime, 1);
        jos.write(this.sEndTime, 2);
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.sMid = jis.readString(0, true);
        this.sStartTime = jis.readString(1, true);
        this.sEndTime = jis.readString(2, true);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
