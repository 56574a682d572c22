/*
 * Response holding one int status, eStatus, under tag 1; writeTo always emits it and readFrom
 * reads it as optional with the current value as the fallback.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCltInfoRsp extends JceStruct {
    static int cache_eStatus;

    public int eStatus = 0;

    public HCltInfoRsp() {
    }

    public HCltInfoRsp(int eStatus) {
        this.eStatus = eStatus;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(eStatus, 1);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        // Reading a stream with no tag 1 into a fresh instance leaves eStatus at its 0 default.
        eStatus = in.read(eStatus, 1, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
