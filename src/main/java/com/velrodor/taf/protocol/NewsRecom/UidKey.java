/*
 * Carries a prefix string and an id string as JCE fields 0 and 1. Each is written only when
 * non-null and read back with readString under the same tag.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class UidKey extends JceStruct {
    /**
     * Defaults to U_ when built with no arguments; readFrom replaces it with whatever string it
     * reads for tag 0.
     */
    public String prefix = "U_";
    public String id = "";

    public UidKey() {
    }

    public UidKey(String prefix, String id) {
        this.prefix = prefix;
        this.id = id;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        if (this.prefix != null) {
            stream.write(this.prefix, 0);
        }

        if (this.id != null) {
            stream.write(this.id, 1);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.prefix = stream.readString(0, false);
        this.id = stream.readString(1, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
