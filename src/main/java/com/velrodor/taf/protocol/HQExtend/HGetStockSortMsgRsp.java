/*
 * Response struct holding an optional array of HStockSortMsg under tag 1. A null array is not
 * written at all.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetStockSortMsgRsp extends JceStruct {
    public HStockSortMsg[] vMsg;
    /**
     * One-element template array. Its single HStockSortMsg, set by the static block, gives the
     * stream the element type to decode for tag 1.
     */
    static HStockSortMsg[] cache_vMsg = new HStockSortMsg[1];

    static {
        cache_vMsg[0] = new HStockSortMsg();
    }

    public HGetStockSortMsgRsp() {
        this.vMsg = null;
    }

    public HGetStockSortMsgRsp(HStockSortMsg[] vMsg) {
        this.vMsg = vMsg;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tag 1 is optional; cache_vMsg is passed only as the type template, and the cast restores
        // the concrete array type.
        this.vMsg = (HStockSortMsg[]) jceInputStream.read(cache_vMsg, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HStockSortMsg[] msgs = this.vMsg;
        // When vMsg is null the array is omitted and tag 1 is missing from the bytes.
        if (msgs != null) {
            jceOutputStream.write(msgs, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
