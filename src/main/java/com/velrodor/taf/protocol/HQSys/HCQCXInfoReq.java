/*
 * Request holding an optional HeaderInfo at tag 0 and a required HStockUnique array at tag 1. The
 * static initializer builds the templates for both: a HeaderInfo, and a one-element HStockUnique
 * array whose element gives the stream the type of each decoded entry.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCQCXInfoReq
extends JceStruct {
    static HeaderInfo cache_stHeader;
    static HStockUnique[] cache_vStock;
    public HeaderInfo stHeader = null;
    public HStockUnique[] vStock = null;

    public HCQCXInfoReq() {
    }

    public HCQCXInfoReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        // This tag is required, so input without the stock array fails to decode rather than
        // leaving vStock null.
        this.vStock = (HStockUnique[]) jceInputStream.read(cache_vStock, 1, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.stHeader != null) {
            jceOutputStream.write(this.stHeader, 0);
        }
        // There is no null guard here, matching the required tag, so vStock must be set before
        // writeTo is called.
        jceOutputStream.write(this.vStock, 1);
        jceOutputStream.resumePrecision();
    }

    static {
        cache_stHeader = new HeaderInfo();
        HStockUnique[] stockUniques = new HStockUnique[]{new HStockUnique()};
        cache_vStock = stockUniques;
    }
}
