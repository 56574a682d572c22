/*
 * Carries an array of HStockHq quotes at tag 1 in both writeTo and readFrom; this struct never
 * uses tag 0.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HType2StockPushRsp extends JceStruct {
    static HStockHq[] cache_vStockHq = new HStockHq[1];

    static {
        HStockHq hq = new HStockHq();
        cache_vStockHq[0] = hq;
    }

    public HStockHq[] vStockHq = null;

    public HType2StockPushRsp() {
    }

    public HType2StockPushRsp(HStockHq[] vStockHq) {
        this.vStockHq = vStockHq;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (vStockHq != null) {
            // Tag 1 must match the read below, and a null array is left out of the stream
            // entirely.
            jos.write(vStockHq, 1);
        }
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // cache_vStockHq supplies one default HStockHq so the reader knows the element type; the
        // tag is read as optional.
        vStockHq = (HStockHq[]) jis.read(cache_vStockHq, 1, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
