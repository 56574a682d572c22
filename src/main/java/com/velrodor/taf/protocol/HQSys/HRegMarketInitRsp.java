/*
 * Response struct holding an HMarketInit array under tag 1. writeTo emits it unless it is null,
 * and readFrom reads it back through a static prototype array.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegMarketInitRsp extends JceStruct {
    static HMarketInit[] cache_vInfo = new HMarketInit[1];
    public HMarketInit[] vInfo = null;

    static {
        // Puts an element in the prototype's single slot, so the array passed to read holds an
        // HMarketInit instance rather than null.
        cache_vInfo[0] = new HMarketInit();
    }

    public HRegMarketInitRsp() {
    }

    public HRegMarketInitRsp(HMarketInit[] vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vInfo) {
            _os.write(vInfo, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vInfo = (HMarketInit[]) _is.read(cache_vInfo, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
