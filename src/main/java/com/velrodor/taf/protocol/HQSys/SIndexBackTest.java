/*
 * Wraps an optional array of SIndexBackTestData records at tag 1. readFrom sets vData from the
 * stream's result for that tag. writeTo writes the array only when it is non-null, so a null array
 * leaves tag 1 absent.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SIndexBackTest extends JceStruct {
    /**
     * Static one-element template telling the stream to decode tag 1 as SIndexBackTestData
     * elements.
     */
    static SIndexBackTestData[] cache_vData;
    public SIndexBackTestData[] vData = null;

    static {
        cache_vData = new SIndexBackTestData[1];
        cache_vData[0] = new SIndexBackTestData();
    }

    public SIndexBackTest() {
    }

    public SIndexBackTest(SIndexBackTestData[] vData) {
        this.vData = vData;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vData = (SIndexBackTestData[]) jceInputStream.read(cache_vData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        SIndexBackTestData[] sIndexBackTestDataArr = this.vData;
        if (sIndexBackTestDataArr != null) {
            jceOutputStream.write(sIndexBackTestDataArr, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
