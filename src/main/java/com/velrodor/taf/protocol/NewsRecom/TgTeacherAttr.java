/*
 * Carries three strings, cid, upId and name, as JCE fields 0, 1 and 2 in that order. writeTo
 * leaves out any field that is null. readFrom reads each one back with readString under the same
 * tag and passes false as the second argument for all three.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TgTeacherAttr extends JceStruct {
    public String cid = "";
    public String upId = "";
    public String name = "";

    public TgTeacherAttr() {
    }

    public TgTeacherAttr(String cid, String upId, String name) {
        this.cid = cid;
        this.upId = upId;
        this.name = name;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        if (this.cid != null) {
            stream.write(this.cid, 0);
        }

        if (this.upId != null) {
            stream.write(this.upId, 1);
        }

        if (this.name != null) {
            stream.write(this.name, 2);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.cid = stream.readString(0, false);
        this.upId = stream.readString(1, false);
        this.name = stream.readString(2, false);
        // The precision returned by readResumePrecision is kept on the object, and the next
        // writeTo hands it to savePrecision.
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
