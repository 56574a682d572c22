/*
 * Sends a header and an array of unique stock keys over a JCE stream at tags 0 and 1. The header
 * is optional on both sides, while the stock array is written unconditionally and required when
 * read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStock2IndustryReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    /**
     * Both static caches are shared type templates for decoding. Slot 0 is filled so that the
     * array elements have a known type.
     */
    static HStockUnique[] cache_vStock = new HStockUnique[1];

    static {
        HStockUnique unique = new HStockUnique();
        cache_vStock[0] = unique;
    }

    // 头信息
    public HeaderInfo stHeader = null;

    // 股票
    public HStockUnique[] vStock = null;

    public HStock2IndustryReq() {
    }

    public HStock2IndustryReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            jceos.write(stHeader, 0);
        }
        jceos.write(vStock, 1);
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceis.read(cache_stHeader, 0, false);
        this.vStock = (HStockUnique[]) jceis.read(cache_vStock, 1, true);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
