/*
 * Uses the same layout as the push response: an HStockHq array carried only at tag 1, written when
 * non-null and read back through the one-element cache_vStock template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HType2StockRsp extends JceStruct {
    static HStockHq[] cache_vStock = new HStockHq[1];

    static {
        HStockHq hq = new HStockHq();
        cache_vStock[0] = hq;
    }

    public HStockHq[] vStock = null;

    public HType2StockRsp() {
    }

    public HType2StockRsp(HStockHq[] vStock) {
        this.vStock = vStock;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (vStock != null) {
            // Writer and reader must agree on tag 1, and changing it on only one side breaks the
            // round trip.
            jos.write(vStock, 1);
        }
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        vStock = (HStockHq[]) jis.read(cache_vStock, 1, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
