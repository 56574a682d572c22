/*
 * Response carrying an HCQCX array at tag 1. It is decoded against the static one-element template
 * array and written only when non-null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCQCXInfoRsp
extends JceStruct {
    static HCQCX[] cache_vInfo;
    public HCQCX[] vInfo = null;

    public HCQCXInfoRsp() {
    }

    public HCQCXInfoRsp(HCQCX[] vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tag 1 is optional, so a reply without it decodes without error; writeTo uses the same
        // tag 1, so both sides agree.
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
        HCQCX[] infos = new HCQCX[]{new HCQCX()};
        cache_vInfo = infos;
    }
}
