/*
 * Response with the same layout as HCQCXInfoRsp: an optional HCQCX array at tag 1. It is decoded
 * with a one-element template array built in the static initializer and left out of the output
 * when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCQCXRsp
extends JceStruct {
    static HCQCX[] cache_vInfo;
    public HCQCX[] vInfo = null;

    public HCQCXRsp() {
    }

    public HCQCXRsp(HCQCX[] vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vInfo = (HCQCX[]) jceInputStream.read(cache_vInfo, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.vInfo != null) {
            jceOutputStream.write(this.vInfo, 1);
        }
        jceOutputStream.resumePrecision();
    }

    static {
        // The array holds one default-built HCQCX because read needs an element to know what type
        // each decoded entry should be.
        HCQCX[] infos = new HCQCX[]{new HCQCX()};
        cache_vInfo = infos;
    }
}
