/*
 * Serializes one optional array of SL2DynamicData records at tag 1. readFrom sets vData from what
 * the stream returns for that tag. writeTo writes the array only when vData is non-null, so a null
 * array leaves the tag out.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetL2DynamicRsp extends JceStruct {
    /**
     * Shared one-element template that tells the stream which element type to build when decoding
     * tag 1.
     */
    static SL2DynamicData[] cache_vData;
    public SL2DynamicData[] vData = null;

    static {
        cache_vData = new SL2DynamicData[1];
        cache_vData[0] = new SL2DynamicData();
    }

    public SGetL2DynamicRsp() {
    }

    public SGetL2DynamicRsp(SL2DynamicData[] vData) {
        this.vData = vData;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vData = (SL2DynamicData[]) jceInputStream.read(cache_vData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        SL2DynamicData[] sL2DynamicDataArr = this.vData;
        if (sL2DynamicDataArr != null) {
            jceOutputStream.write(sL2DynamicDataArr, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
