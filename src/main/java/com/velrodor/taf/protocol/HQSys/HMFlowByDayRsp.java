/*
 * Response holding the daily money-flow records as an HTolMoneyFlow array under tag 1; no tag 0 is
 * used, and readFrom must look for the same tag 1 that writeTo emits.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 个股资金流向日线页面返回
 *
 */
public final class HMFlowByDayRsp extends JceStruct {
    static HTolMoneyFlow[] cache_vStockMFlow;
    static {
        cache_vStockMFlow = new HTolMoneyFlow[1];
        cache_vStockMFlow[0] = new HTolMoneyFlow();
    }
    /**
     * 资金流向数组
     */
    public HTolMoneyFlow[] vStockMFlow = null;

    public HMFlowByDayRsp() {
    }

    public HMFlowByDayRsp(HTolMoneyFlow[] vStockMFlow) {
        this.vStockMFlow = vStockMFlow;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // A null array is left out of the message entirely, and the optional read on the other
        // side then finds no tag 1.
        if (null != vStockMFlow) {
            _os.write(vStockMFlow, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vStockMFlow = (HTolMoneyFlow[]) _is.read(cache_vStockMFlow, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
