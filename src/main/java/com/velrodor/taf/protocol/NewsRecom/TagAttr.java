/*
 * Carries a tag's name, unicode string and float score in the JCE wire format. writeTo emits them
 * under tags 0 to 2, and readFrom reads them back under the same tags, so the tag numbers in both
 * methods must stay in step.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TagAttr extends JceStruct {
    public String name = "";
    public String unicode = "";
    public float distScore = 0.0F;

    public TagAttr() {
    }

    public TagAttr(String name, String unicode, float distScore) {
        this.name = name;
        this.unicode = unicode;
        this.distScore = distScore;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        // A null string is skipped rather than written, while distScore, a primitive, is always
        // written.
        if (this.name != null) {
            stream.write(this.name, 0);
        }

        if (this.unicode != null) {
            stream.write(this.unicode, 1);
        }

        stream.write(this.distScore, 2);
        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.name = stream.readString(0, false);
        this.unicode = stream.readString(1, false);
        this.distScore = stream.read(this.distScore, 2, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
