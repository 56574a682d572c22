/*
 * Response struct pairing an HTypeStatusData array under tag 0 with lMarketTime under tag 1.
 * writeTo omits the array when it is null but always writes the long, and readFrom reads both
 * back.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegStatusRsp extends JceStruct {
    /**
     * Shared one-element prototype for the tag 0 array read; the static block places an
     * HTypeStatusData in its slot.
     */
    static HTypeStatusData[] cache_vTypeStatus = new HTypeStatusData[1];
    public HTypeStatusData[] vTypeStatus = null;
    public long lMarketTime = 0;

    static {
        cache_vTypeStatus[0] = new HTypeStatusData();
    }

    public HRegStatusRsp() {
    }

    public HRegStatusRsp(HTypeStatusData[] vTypeStatus, long lMarketTime) {
        this.vTypeStatus = vTypeStatus;
        this.lMarketTime = lMarketTime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vTypeStatus) {
            _os.write(vTypeStatus, 0);
        }
        _os.write(lMarketTime, 1);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vTypeStatus = (HTypeStatusData[]) _is.read(cache_vTypeStatus, 0, false);
        // Passing lMarketTime, a long, picks the long overload of read.
        lMarketTime = _is.read(lMarketTime, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
