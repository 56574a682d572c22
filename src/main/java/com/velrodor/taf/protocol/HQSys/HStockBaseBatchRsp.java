/*
 * Returns base information for many stocks as one array at tag 1 of a JCE stream. The array is
 * written only when non-null and read as optional, and readFrom reassigns vStockInfo from the
 * decoded value.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockBaseBatchRsp extends JceStruct {

    /**
     * Slot 0 holds a sample element so decoding knows the entry type. The array is static and
     * shared by all responses.
     */
    static HStockBaseInfo[] cache_vStockInfo = new HStockBaseInfo[1];

    static {
        HStockBaseInfo info = new HStockBaseInfo();
        cache_vStockInfo[0] = info;
    }

    // 列表项
    public HStockBaseInfo[] vStockInfo = null;

    public HStockBaseBatchRsp() {
    }

    public HStockBaseBatchRsp(HStockBaseInfo[] vStockInfo) {
        this.vStockInfo = vStockInfo;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != vStockInfo) {
            jceos.write(vStockInfo, 1);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.vStockInfo = (HStockBaseInfo[]) jceis.read(cache_vStockInfo, 1, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
