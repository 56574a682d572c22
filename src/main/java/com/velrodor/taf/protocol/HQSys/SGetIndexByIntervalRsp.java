/*
 * Serializes one optional array of SIndexData records at tag 1. readFrom sets vData from whatever
 * the stream returns for that tag. writeTo writes the array only when it is non-null, so an absent
 * array produces no tag 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetIndexByIntervalRsp extends JceStruct {
    /**
     * Static one-element template that tells the stream which element type to build for tag 1.
     */
    static SIndexData[] cache_vData;
    public SIndexData[] vData = null;

    static {
        cache_vData = new SIndexData[1];
        cache_vData[0] = new SIndexData();
    }

    public SGetIndexByIntervalRsp() {
    }

    public SGetIndexByIntervalRsp(SIndexData[] vData) {
        this.vData = vData;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vData = (SIndexData[]) jceInputStream.read(cache_vData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        SIndexData[] sIndexDataArr = this.vData;
        if (sIndexDataArr != null) {
            jceOutputStream.write(sIndexDataArr, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
