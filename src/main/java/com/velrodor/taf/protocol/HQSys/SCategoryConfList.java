/*
 * Wraps an optional array of SIndexConf entries stored under JCE tag 1. writeTo omits the tag when
 * the array is null, and readFrom decodes it against a static one-element prototype array.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SCategoryConfList extends JceStruct {
    /**
     * Built once in the static block, and the single SIndexConf inside only serves as the element
     * template passed to the reader.
     */
    static SIndexConf[] cache_vData;
    public SIndexConf[] vData = null;

    static {
        SIndexConf[] sIndexConfArr = new SIndexConf[1];
        cache_vData = sIndexConfArr;
        sIndexConfArr[0] = new SIndexConf();
    }

    public SCategoryConfList() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (this.vData != null) {
            os.write((Object[]) this.vData, 1);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.vData = (SIndexConf[]) is.read((Object[]) cache_vData, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public SCategoryConfList(SIndexConf[] vData) {
        this.vData = null;
        this.vData = vData;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
