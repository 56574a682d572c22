/*
 * Carries an optional HeaderInfo at tag 0 and a required array of HStockUnique at tag 1 in the JCE
 * encoding, and writeTo and readFrom must keep the same tags. writeTo leaves out the header when
 * it is null. readFrom reads the header as optional and the array as required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockMFlowBatchReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public HStockUnique[] vStock = null;

    public HStockMFlowBatchReq() {
    }

    public HStockMFlowBatchReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (null != this.stHeader) {
            os.write((JceStruct) this.stHeader, 0);
        }

        os.write((Object[]) this.vStock, 1);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stHeader = (HeaderInfo) is.read(stHeaderCache, 0, false);
        this.vStock = (HStockUnique[]) is.read(vStockCache, 1, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static HeaderInfo stHeaderCache;

    static HStockUnique[] vStockCache;

    static {
        stHeaderCache = new HeaderInfo();

        // A one-element sample array. Its element tells read which struct each decoded entry of
        // tag 1 should be.
        vStockCache = new HStockUnique[1];
        vStockCache[0] = new HStockUnique();
    }

}
