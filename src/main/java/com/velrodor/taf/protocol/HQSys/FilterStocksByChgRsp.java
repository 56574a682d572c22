/*
 * Holds the stocks returned by the change filter and encodes them as one Jce array at tag 1, which
 * is left out when the array is null; no tag 0 is used.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 按涨跌幅筛选股票返回包
 */
public final class FilterStocksByChgRsp extends JceStruct {
    /**
     * One-element array filled in the static block. Its element shows _is.read which element type
     * to decode at tag 1, and it is shared by all instances.
     */
    static StockByChg[] cache_vStockByChg;

    static {
        cache_vStockByChg = new StockByChg[1];
        cache_vStockByChg[0] = new StockByChg();
    }

    /**
     * 股票列表
     */
    public StockByChg[] vStockByChg = null;

    public FilterStocksByChgRsp() {
    }

    public FilterStocksByChgRsp(StockByChg[] vStockByChg) {
        this.vStockByChg = vStockByChg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vStockByChg) {
            _os.write(this.vStockByChg, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vStockByChg = (StockByChg[]) _is.read(cache_vStockByChg, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
