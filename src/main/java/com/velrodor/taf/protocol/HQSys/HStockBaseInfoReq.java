/*
 * Request that pairs an optional HeaderInfo with an array of HStockUnique entries for the stream.
 * writeTo puts the header under number 0 only when it is set and always writes the array under
 * number 1. readFrom reads both back, passing the static cache objects as samples of their types,
 * and flags the array with true where the header gets false.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockBaseInfoReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static HStockUnique[] cache_vStock;
    public HeaderInfo stHeader = null;
    public HStockUnique[] vStock = null;

    public HStockBaseInfoReq() {
    }

    public HStockBaseInfoReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        _os.write(this.vStock, 1);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // Only the array passes true here. The one-element array built in the static block is just
        // the sample given to read.
        this.vStock = (HStockUnique[]) ((HStockUnique[]) _is.read(cache_vStock, 1, true));
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }

    static {
        cache_vStock = new HStockUnique[1];
        HStockUnique unique = new HStockUnique();
        cache_vStock[0] = unique;
    }
}
