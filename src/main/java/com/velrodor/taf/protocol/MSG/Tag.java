/*
 * Wraps a single name string, encoding it at JCE tag 0 and reading it back from the same tag;
 * ColumnInfo nests it at tag 4.
 */
package com.velrodor.taf.protocol.MSG;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Tag extends JceStruct {
    public String name = "";

    public Tag() {
    }

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // A null name writes no tag at all, leaving the struct with no fields in the stream.
        if (null != name) {
            jceOutputStream.write(name, 0);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        name = jceInputStream.readString(0, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }
}
