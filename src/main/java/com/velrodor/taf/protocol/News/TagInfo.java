/*
 * Holds a type number, a value number and a title string, and converts them to and from the tagged
 * stream under tags 0, 1 and 2.
 */
package com.velrodor.taf.protocol.News;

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

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.value, 1);
        // Only the title is checked for null; type and value are primitives and are always
        // written.
        if (this.tittle != null) {
            jceOutputStream.write(this.tittle, 2);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Only type is read with the flag true; value and tittle under tags 1 and 2 are read with
        // false.
        this.type = jceInputStream.read(this.type, 0, true);
        this.value = jceInputStream.read(this.value, 1, false);
        this.tittle = jceInputStream.readString(2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
