/*
 * Carries an optional array of HSubInfo entries under tag 1. writeTo omits the tag when vSub is
 * null. readFrom decodes the tag against a static one-element template array whose single entry is
 * a default HSubInfo.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetUsrAllSubRsp extends JceStruct {
    public HSubInfo[] vSub = null;

    static HSubInfo[] cache_vSub = new HSubInfo[1];

    static {
        cache_vSub[0] = new HSubInfo();
    }

    public HGetUsrAllSubRsp() {

    }

    public HGetUsrAllSubRsp(HSubInfo[] vSub) {
        this.vSub = vSub;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HSubInfo[] vSub = this.vSub;
        if (vSub != null) {
            jceOutputStream.write(vSub, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Whatever the stream returns for tag 1 replaces vSub, since nothing here checks the
        // result before assigning it.
        this.vSub = (HSubInfo[]) jceInputStream.read(cache_vSub, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
