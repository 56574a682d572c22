/*
 * Carries an int error code under tag 0 and a message string under tag 1 through the JCE streams;
 * the code is always written and the message only when it is not null.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class errorInfo extends JceStruct {

    public int errCode = 0;
    public String errMsg = "";

    public errorInfo() {

    }

    public errorInfo(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        jos.write(this.errCode, 0);
        if (null != this.errMsg) {
            jos.write(this.errMsg, 1);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // Both fields are read as not required, in the same tag order that writeTo uses.
        this.errCode = jis.read(this.errCode, 0, false);
        this.errMsg = jis.readString(1, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
