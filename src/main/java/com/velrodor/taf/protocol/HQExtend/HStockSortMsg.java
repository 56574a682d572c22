/*
 * Groups one HStock with an array of HUserMsg, tags 1 and 2. Arrays of these form the body of
 * HGetStockSortMsgRsp. Both fields default to null and are written only when set.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockSortMsg extends JceStruct {
    public HStock stStock;
    public HUserMsg[] vMsg;
    /**
     * Type templates for decoding: a blank HStock for tag 1 and a one-element HUserMsg array,
     * filled by the static block, for tag 2.
     */
    static HStock cache_stStock = new HStock();
    static HUserMsg[] cache_vMsg = new HUserMsg[1];

    static {
        cache_vMsg[0] = new HUserMsg();
    }

    public HStockSortMsg() {
        // A default instance has neither tag, so writeTo emits no fields for it.
        this.stStock = null;
        this.vMsg = null;
    }

    public HStockSortMsg(HStock stStock, HUserMsg[] vMsg) {
        this.stStock = stStock;
        this.vMsg = vMsg;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Both tags are optional and decoded through the static templates.
        this.stStock = (HStock) jceInputStream.read(cache_stStock, 1, false);
        this.vMsg = (HUserMsg[]) jceInputStream.read(cache_vMsg, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HStock stock = this.stStock;
        // Each reference is checked separately, so either tag can be absent on its own.
        if (stock != null) {
            jceOutputStream.write(stock, 1);
        }
        HUserMsg[] msgs = this.vMsg;
        if (msgs != null) {
            jceOutputStream.write(msgs, 2);
        }
        jceOutputStream.resumePrecision();
    }
}
