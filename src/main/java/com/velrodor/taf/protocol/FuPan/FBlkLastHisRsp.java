/*
 * Response struct wrapping one optional array of FStockLastHisData under tag 0. writeTo writes the
 * array only when it is non-null, and readFrom reads it back using the static one-element array as
 * the element-type sample.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class FBlkLastHisRsp extends JceStruct {
    // Shared across instances; its single element only gives read the element type to decode.
    static FStockLastHisData[] cache_vecData;
    public FStockLastHisData[] vecData = null;

    static {
        cache_vecData = new FStockLastHisData[1];
        cache_vecData[0] = new FStockLastHisData();
    }

    public FBlkLastHisRsp() {}

    public FBlkLastHisRsp(final FStockLastHisData[] vecData) {
        this.vecData = vecData;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // savePrecision and resumePrecision bracket the writes. readFrom mirrors this with
        // saveResetPrecision and stores what readResumePrecision returns, which the next writeTo
        // passes back in.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.vecData != null) {
            jceOutputStream.write(this.vecData, 0);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vecData = (FStockLastHisData[])jceInputStream.read((Object[])FBlkLastHisRsp.cache_vecData, 0, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
