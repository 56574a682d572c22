/*
 * Request pairing an optional HeaderInfo at tag 0, a required HStockUnique at tag 1 and an int at
 * tag 2, with readFrom and writeTo using the same tags. The static cache_ instances built in the
 * static initializer are the decode templates for the two struct fields.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HBrokerQueueReq
extends JceStruct {
    static HeaderInfo cache_stHeader;
    static HStockUnique cache_stock;
    static int cache_ePushFlag = 0;
    public HeaderInfo stHeader = null;
    public HStockUnique stock = null;
    public int ePushFlag = 0;

    public HBrokerQueueReq() {
    }

    public HBrokerQueueReq(HeaderInfo stHeader, HStockUnique stock, int ePushFlag) {
        this.stHeader = stHeader;
        this.stock = stock;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        // The true flag makes tag 1 required, so input without a stock entry fails to decode
        // instead of leaving stock null.
        this.stock = (HStockUnique) jceInputStream.read(cache_stock, 1, true);
        this.ePushFlag = jceInputStream.read(this.ePushFlag, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.stHeader != null) {
            jceOutputStream.write(this.stHeader, 0);
        }
        // stock has no null guard here, matching its required status on read, so it must be set
        // before writeTo is called.
        jceOutputStream.write(this.stock, 1);
        jceOutputStream.write(this.ePushFlag, 2);
        jceOutputStream.resumePrecision();
    }

    static {
        cache_stHeader = new HeaderInfo();
        cache_stock = new HStockUnique();
    }
}
