/*
 * Request struct pairing a HeaderInfo at tag 0 with an array of HStockUnique at tag 1. The header
 * is optional in both directions, while the stock array is always written and is the one field
 * readFrom requires, so callers set vStock before calling writeTo.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCWDataReq extends JceStruct {
    static HeaderInfo cache_stHeader;
    static HStockUnique[] cache_vStock;

    static {
        // These template objects are passed to in.read so it knows which types to build for tags 0
        // and 1.
        cache_stHeader = new HeaderInfo();
        cache_vStock = new HStockUnique[1];
        cache_vStock[0] = new HStockUnique();
    }

    public HeaderInfo stHeader = null;
    public HStockUnique[] vStock = null;

    public HCWDataReq() {
    }

    public HCWDataReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            out.write(stHeader, 0);
        }
        out.write(vStock, 1);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        stHeader = (HeaderInfo) in.read(cache_stHeader, 0, false);
        // Passing true marks tag 1 as required, unlike the header read just above.
        vStock = (HStockUnique[]) in.read(cache_vStock, 1, true);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
