/*
 * Names one column: an int id at tag 0 and a display name at tag 1. Both are written in that order
 * and both are read as required, so each side of the exchange must supply them.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 栏目信息
 * 栏目信息
 */
public final class ColumInfo extends JceStruct {
    /**
     * 栏目ID
     */
    public int columId = 0;
    /**
     * 栏目名称
     */
    public String name = "";

    public ColumInfo() {
    }

    /**
     * Takes the values as given; the field defaults apply only to the no-argument constructor.
     */
    public ColumInfo(int columId, String name) {
        this.columId = columId;
        this.name = name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(columId, 0);
        _os.write(name, 1);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        columId = _is.read(columId, 0, true);
        name = _is.readString(1, true);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
