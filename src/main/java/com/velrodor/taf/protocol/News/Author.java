/*
 * Carries an author entry as a serializable struct. writeTo emits name under tag 0 and
 * professional under tag 1, and readFrom reads both back as required fields from the same tags, so
 * both sides must keep these tag numbers in step.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 作者項
 */
public final class Author extends JceStruct {
    /**
     * 姓名
     */
    public String name = "";
    /**
     * 專業
     */
    public String professional = "";

    public Author() {
    }

    /**
     * Stores the given strings as they are; a null passed here does not fall back to the
     * empty-string defaults.
     */
    public Author(String name, String professional) {
        this.name = name;
        this.professional = professional;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(name, 0);
        _os.write(professional, 1);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        name = _is.readString(0, true);
        professional = _is.readString(1, true);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
