/*
 * Pairs an encrypted mobile number with its key as JCE tags 0 and 1. Both are written with no null
 * check, and both are marked required when read.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Mobile extends JceStruct {
    public String sEncriptMobile = "";
    public String sEncriptKey = "";

    public Mobile() {
    }

    public Mobile(String sEncriptMobile, String sEncriptKey) {
        this.sEncriptMobile = sEncriptMobile;
        this.sEncriptKey = sEncriptKey;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.sEncriptMobile, 0);
        _os.write(this.sEncriptKey, 1);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Both reads pass true, in step with writeTo, which writes both tags with no guard.
        this.sEncriptMobile = _is.readString(0, true);
        this.sEncriptKey = _is.readString(1, true);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
