/*
 * Response wrapping an optional array of HCWVerData records at tag 1, each holding a set code, a
 * code and three version counters; writeTo omits the array when null and readFrom rebuilds it.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCWVerRsp extends JceStruct {
    static HCWVerData[] cache_vInfo;

    static {
        // The default HCWVerData in this one-element array tells in.read what element type to
        // decode.
        cache_vInfo = new HCWVerData[1];
        cache_vInfo[0] = new HCWVerData();
    }

    public HCWVerData[] vInfo = null;

    public HCWVerRsp() {
    }

    public HCWVerRsp(HCWVerData[] vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        if (vInfo != null) {
            out.write(vInfo, 1);
        }
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        vInfo = (HCWVerData[]) in.read(cache_vInfo, 1, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
