/*
 * Response struct holding one optional FBlockStockTrail at tag 0. writeTo omits the tag when
 * stData is null, and readFrom decodes it using the shared static instance as the type sample.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlkStockHisRsp extends JceStruct {
    static FBlockStockTrail cache_stData;
    public FBlockStockTrail stData = null;

    static {
        cache_stData = new FBlockStockTrail();
    }

    public FBlkStockHisRsp() {}

    public FBlkStockHisRsp(final FBlockStockTrail stData) {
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
        jceInputStream.saveResetPrecision();
        // The tag is read as optional, so a stream without tag 0 is not treated as an error here.
        this.stData = (FBlockStockTrail)jceInputStream.read(FBlkStockHisRsp.cache_stData, 0, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
