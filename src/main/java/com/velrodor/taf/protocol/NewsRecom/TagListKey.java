/*
 * Carries a prefix string, an int tag type and a tag unicode string as JCE fields 0, 1 and 2.
 * writeTo leaves out either string when it is null but always writes tagType. readFrom restores
 * all three in the same tag order.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TagListKey extends JceStruct {
    /**
     * A new object starts with prefix T_; both the full constructor and readFrom overwrite it.
     */
    public String prefix = "T_";
    public int tagType = 0;
    public String tagUniCode = "";

    public TagListKey() {
    }

    public TagListKey(String prefix, int tagType, String tagUniCode) {
        this.prefix = prefix;
        this.tagType = tagType;
        this.tagUniCode = tagUniCode;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        if (this.prefix != null) {
            stream.write(this.prefix, 0);
        }

        stream.write(this.tagType, 1);
        if (this.tagUniCode != null) {
            stream.write(this.tagUniCode, 2);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.prefix = stream.readString(0, false);
        this.tagType = stream.read(this.tagType, 1, false);
        this.tagUniCode = stream.readString(2, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
