/*
 * A response wrapping one optional SIndexBackTestData struct under tag 1. writeTo drops the tag
 * when the field is null, and readFrom decodes it against a shared prototype instance.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetIndexBackTestDataRsp extends JceStruct {
    /**
     * A static prototype created when the class loads, which tells the reader which struct type
     * tag 1 holds.
     */
    static SIndexBackTestData cache_sIndexBackTestData = new SIndexBackTestData();
    public SIndexBackTestData sIndexBackTestData = null;

    public SGetIndexBackTestDataRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (this.sIndexBackTestData != null) {
            os.write((JceStruct) this.sIndexBackTestData, 1);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.sIndexBackTestData = (SIndexBackTestData) is.read((JceStruct) cache_sIndexBackTestData, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    /**
     * The null assignment is overwritten at once by the argument.
     */
    public SGetIndexBackTestDataRsp(SIndexBackTestData sIndexBackTestData) {
        this.sIndexBackTestData = null;
        this.sIndexBackTestData = sIndexBackTestData;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
