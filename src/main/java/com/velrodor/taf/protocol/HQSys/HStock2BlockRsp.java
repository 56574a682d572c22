/*
 * Carries an array of stock quote entries under tag 1 of a JCE stream, and tag 0 is unused. The
 * array is optional both ways and is left out on write when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStock2BlockRsp extends JceStruct {

    /**
     * The single prebuilt element tells the reader what type to decode each array entry into.
     */
    static HStockHq[] cache_vBlock = new HStockHq[1];

    static {
        HStockHq hq = new HStockHq();
        cache_vBlock[0] = hq;
    }

    // 所属板块详细行情
    public HStockHq[] vBlock = null;

    public HStock2BlockRsp() {
    }

    public HStock2BlockRsp(HStockHq[] vBlock) {
        this.vBlock = vBlock;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != vBlock) {
            jceos.write(vBlock, 1);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.vBlock = (HStockHq[]) jceis.read(cache_vBlock, 1, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
