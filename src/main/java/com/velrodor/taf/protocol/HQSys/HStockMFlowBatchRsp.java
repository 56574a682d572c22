/*
 * Holds the reply array of HTolMoneyFlow under tag 1 of the JCE encoding, and tag 0 is not used.
 * writeTo leaves tag 1 out when the array is null. readFrom reads the field as optional, so a
 * message without it still decodes.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockMFlowBatchRsp extends JceStruct {
    public HTolMoneyFlow[] vStockMFlow = null;

    public HStockMFlowBatchRsp() {
    }

    public HStockMFlowBatchRsp(HTolMoneyFlow[] vStockMFlow) {
        this.vStockMFlow = vStockMFlow;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (null != this.vStockMFlow) {
            os.write((Object[]) this.vStockMFlow, 1);
        }

        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.vStockMFlow = (HTolMoneyFlow[]) is.read(vStockMFlowCache, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static HTolMoneyFlow[] vStockMFlowCache;

    static {
        // The single sample element is what read is given so it can build each decoded
        // HTolMoneyFlow at tag 1.
        vStockMFlowCache = new HTolMoneyFlow[1];
        vStockMFlowCache[0] = new HTolMoneyFlow();
    }

}
