/*
 * Response struct holding one optional FBlockTimeTrail at tag 0. It is written only when non-null
 * and decoded with the shared static instance as the type sample.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlkTimeHisRsp extends JceStruct {
    static FBlockTimeTrail cache_stData;
    public FBlockTimeTrail stData = null;

    static {
        cache_stData = new FBlockTimeTrail();
    }

    public FBlkTimeHisRsp() {}

    public FBlkTimeHisRsp(final FBlockTimeTrail stData) {
        this.stData = stData;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.stData != null) {
            jceOutputStream.write(this.stData, 0);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // Precision state is saved and reset before the read, and the result of
        // readResumePrecision is kept in the field so a later writeTo uses the same value.
        jceInputStream.saveResetPrecision();
        this.stData = (FBlockTimeTrail)jceInputStream.read(FBlkTimeHisRsp.cache_stData, 0, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
