/*
 * Holds a numeric ret and a message string and writes them as JCE tags 0 and 1, with readFrom
 * reading the same tags.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NotifyLoginRsp extends JceStruct {
	public int ret = 0;
	public String message = "";

    public NotifyLoginRsp() {
    }

    public NotifyLoginRsp(int ret, String message) {
        this.ret = ret;
        this.message = message;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // ret is a primitive, so it is always written; only message is checked for null.
        jos.write(this.ret, 0);
        if (this.message != null) {
            jos.write(this.message, 1);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // The current ret is passed as the fallback value in case tag 0 is absent.
        this.ret = jis.read(this.ret, 0, false);
        this.message = jis.readString(1, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
