/*
 * Serializes one int tag type as JCE field 0. writeTo always writes it, and readFrom passes the
 * current value to read along with the tag.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TagHotKey extends JceStruct {
    public int tagType = 0;

    public TagHotKey() {
    }

    public TagHotKey(int tagType) {
        this.tagType = tagType;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        stream.write(this.tagType, 0);
        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        // The current tagType, 0 on a fresh object, is given to read as its first argument.
        this.tagType = stream.read(this.tagType, 0, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
