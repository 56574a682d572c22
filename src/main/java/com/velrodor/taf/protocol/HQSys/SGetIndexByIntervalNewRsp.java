/*
 * Serializes one optional array of SIndexDataNew records at tag 1 in both directions. readFrom
 * replaces vData with what the stream returns for that tag. writeTo writes the array only when
 * vData is non-null, so a null array leaves tag 1 off the wire.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetIndexByIntervalNewRsp extends JceStruct {
    /**
     * Static one-element template, shared by every instance, that is passed to read so the stream
     * knows which element type to build for tag 1.
     */
    static SIndexDataNew[] cache_vData;
    public SIndexDataNew[] vData = null;

    static {
        cache_vData = new SIndexDataNew[1];
        cache_vData[0] = new SIndexDataNew();
    }

    public SGetIndexByIntervalNewRsp() {
    }

    public SGetIndexByIntervalNewRsp(SIndexDataNew[] vData) {
        this.vData = vData;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vData = (SIndexDataNew[]) jceInputStream.read(cache_vData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        SIndexDataNew[] sIndexDataNewArr = this.vData;
        if (sIndexDataNewArr != null) {
            jceOutputStream.write(sIndexDataNewArr, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
