/*
 * Request holding a single long, lReqID, under tag 1; writeTo always emits it and readFrom reads
 * it as optional, falling back to the current value so an absent tag leaves it at 0 on a fresh
 * instance.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCancelPushReq extends JceStruct {
    public long lReqID = 0;

    public HCancelPushReq() {
    }

    public HCancelPushReq(long lReqID) {
        this.lReqID = lReqID;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(lReqID, 1);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        lReqID = in.read(lReqID, 1, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
