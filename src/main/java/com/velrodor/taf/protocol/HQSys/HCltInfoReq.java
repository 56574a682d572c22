/*
 * Request pairing an optional HeaderInfo at tag 0 with an int iSdkVer at tag 1. writeTo skips the
 * header when it is null but always writes iSdkVer, while readFrom treats both tags as optional
 * and uses cache_stHeader as the header template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCltInfoReq extends JceStruct {
    static HeaderInfo cache_stHeader;

    static {
        cache_stHeader = new HeaderInfo();
    }

    public HeaderInfo stHeader = null;

    public int iSdkVer = 0;

    public HCltInfoReq() {
    }

    public HCltInfoReq(HeaderInfo stHeader, int iSdkVer) {
        this.stHeader = stHeader;
        this.iSdkVer = iSdkVer;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            out.write(stHeader, 0);
        }
        out.write(iSdkVer, 1);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        stHeader = (HeaderInfo) in.read(cache_stHeader, 0, false);
        // iSdkVer passes its current value as the fallback, so an absent tag leaves it at 0 on a
        // fresh instance.
        iSdkVer = in.read(iSdkVer, 1, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
