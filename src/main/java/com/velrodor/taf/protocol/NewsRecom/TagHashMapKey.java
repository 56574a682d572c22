/*
 * Wraps a single tag unicode string as JCE field 0. It is written only when non-null and read back
 * by readString under the same tag.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TagHashMapKey extends JceStruct {
    public String tagUniCode = "";

    public TagHashMapKey() {
    }

    public TagHashMapKey(String tagUniCode) {
        this.tagUniCode = tagUniCode;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        // A null tagUniCode gives a struct with no fields between the precision save and restore.
        if (this.tagUniCode != null) {
            stream.write(this.tagUniCode, 0);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.tagUniCode = stream.readString(0, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
