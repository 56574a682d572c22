/*
 * Wraps a single errorInfo under tag 0 as a JCE struct. writeTo omits it when it is null, and
 * readFrom reads it as optional using a static sample that is built on the first read and shared
 * by all instances.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NotifyUserOpRes extends JceStruct {
    public errorInfo err = null;

    public NotifyUserOpRes() {
    }

    public NotifyUserOpRes(errorInfo err) {
        this.err = err;
    }

    public void writeTo(JceOutputStream os) {
        // Precision is saved here and restored after the write; readFrom mirrors this pattern with
        // saveResetPrecision and readResumePrecision.
        os.savePrecision(_jce_double_precision_);
        errorInfo err = this.err;
        if (err != null) {
            os.write(err, 0);
        }
        os.resumePrecision();
    }

    static errorInfo cache_err;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        if (cache_err == null) {
            cache_err = new errorInfo();
        }
        this.err = (errorInfo) is.read(cache_err, 0, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
