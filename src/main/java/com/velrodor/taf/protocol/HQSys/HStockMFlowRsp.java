/*
 * Wraps one HTolMoneyFlow under tag 1 of the JCE encoding, and tag 0 is not used. A null
 * sttStockMFlow is left out on write. On read the field is optional, so a message without tag 1
 * still decodes.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockMFlowRsp extends JceStruct {
    public HTolMoneyFlow sttStockMFlow = null;

    public HStockMFlowRsp() {
    }

    public HStockMFlowRsp(HTolMoneyFlow sttStockMFlow) {
        this.sttStockMFlow = sttStockMFlow;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (null != this.sttStockMFlow) {
            os.write((JceStruct) this.sttStockMFlow, 1);
        }

        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.sttStockMFlow = (HTolMoneyFlow) is.read(sttStockMFlowCache, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static HTolMoneyFlow sttStockMFlowCache;

    static {
        // A single shared HTolMoneyFlow sample passed to read for tag 1, created once at class
        // load.
        sttStockMFlowCache = new HTolMoneyFlow();
    }

}
