/*
 * Wraps the A/H stock list answer as one array at tag 1 of a JCE stream. The array is left out on
 * write when null and is optional when read, and tag 0 is never used.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStockAHListRsp extends JceStruct {

    /**
     * A single default element acts as the type template the reader decodes each list entry
     * against.
     */
    static HAHStock[] cache_vAHStock = new HAHStock[1];

    static {
        HAHStock stock = new HAHStock();
        cache_vAHStock[0] = stock;
    }

    // 列表项
    public HAHStock[] vAHStock = null;

    public HStockAHListRsp() {
    }

    public HStockAHListRsp(HAHStock[] vAHStock) {
        this.vAHStock = vAHStock;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != vAHStock) {
            jceos.write(vAHStock, 1);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.vAHStock = (HAHStock[]) jceis.read(cache_vAHStock, 1, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
