/*
 * Carries an int type, an int value and a title string as JCE fields 0, 1 and 2, written and read
 * in that tag order.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TagInfo extends JceStruct {
    public int type = 0;
    public int value = 0;
    public String tittle = "";

    public TagInfo() {
    }

    public TagInfo(int type, int value, String tittle) {
        this.type = type;
        this.value = value;
        this.tittle = tittle;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        stream.write(this.type, 0);
        stream.write(this.value, 1);
        // Only the string can be null here; the two ints are always written.
        if (this.tittle != null) {
            stream.write(this.tittle, 2);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        // type is the only field in this struct read with true as the third argument; value and
        // tittle pass false.
        this.type = stream.read(this.type, 0, true);
        this.value = stream.read(this.value, 1, false);
        this.tittle = stream.readString(2, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }
}
