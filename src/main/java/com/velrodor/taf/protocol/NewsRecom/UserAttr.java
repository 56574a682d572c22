/*
 * Serializes a single int type as JCE field 0. writeTo always writes it, and readFrom reads it
 * back with the current value passed in, inside the usual precision save and restore calls.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class UserAttr extends JceStruct {
    public int type = 0;

    public UserAttr() {
    }

    public UserAttr(int type) {
        this.type = type;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        stream.write(this.type, 0);
        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.type = stream.read(this.type, 0, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
