/*
 * Carries a list of HStockDictInfo records under JCE tag 1. writeTo emits the array only when it
 * is set, and readFrom decodes it back as an optional tag.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDictRsp extends JceStruct {
    /**
     * One-element array whose single entry, filled in the static block, tells the stream which
     * element type to decode for tag 1.
     */
    static HStockDictInfo[] cache_vStockInfo = new HStockDictInfo[1];
    public HStockDictInfo[] vStockInfo = null;

    public HStockDictRsp() {
    }

    public HStockDictRsp(HStockDictInfo[] vStockInfo) {
        this.vStockInfo = vStockInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (this.vStockInfo != null) {
            jceOutputStream.write(this.vStockInfo, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vStockInfo = (HStockDictInfo[]) jceInputStream.read(cache_vStockInfo, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        cache_vStockInfo[0] = new HStockDictInfo();
    }
}
