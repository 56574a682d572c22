/*
 * Wraps a single tag type as a struct with one int at tag 0, written by writeTo and read back by
 * readFrom with the required flag set, using the current value as the read default.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class CodeListKey extends JceStruct {
    /**
     * 标签类型
     */
    public int tagType = 0;

    public CodeListKey() {
    }

    public CodeListKey(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(tagType, 0);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        tagType = _is.read(tagType, 0, true);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
