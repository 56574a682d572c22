/*
 * Wraps an array of HStockHq quotes under JCE tag 1, writing it only when non-null and reading it
 * back as optional. A one-element static array whose HStockHq entry gives readFrom the element
 * type to decode.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockHqRsp extends JceStruct {
    static HStockHq[] cache_vStockHq;
    public HStockHq[] vStockHq = null;

    public HStockHqRsp() {
    }

    public HStockHqRsp(HStockHq[] vStockHq) {
        this.vStockHq = vStockHq;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.vStockHq != null) {
            jceOutputStream.write(this.vStockHq, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vStockHq = (HStockHq[]) jceInputStream.read(cache_vStockHq, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        // The template HStockHq is built by its no-argument constructor, so all its nested fields
        // are null.
        cache_vStockHq = new HStockHq[1];
        cache_vStockHq[0] = new HStockHq();
    }
}
