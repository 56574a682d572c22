/*
 * Holds an optional array of BussExtData at tag 0, written and read inside a precision save/resume
 * bracket.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ExtDataList extends JceStruct {
    public BussExtData[] vDataList = null;

    public ExtDataList() {
    }

    public ExtDataList(BussExtData[] vDataList) {
        this.vDataList = vDataList;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // A null array writes nothing, so the encoded struct has no fields at all.
        if (null != vDataList) {
            _os.write(vDataList, 0);
        }
        _os.resumePrecision();
    }

    /**
     * One-element sample array holding an empty BussExtData, used by the reader for tag 0.
     */
    static BussExtData[] cache_vDataList;

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Tag 0 is read with the required flag false.
        vDataList = (BussExtData[]) _is.read(cache_vDataList, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static {
        cache_vDataList = new BussExtData[1];
        cache_vDataList[0] = new BussExtData();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
