/*
 * Response holding per-period money-flow statistics and a list of long dates, under tags 1 and 2;
 * tag 0 is not used. Each list is written only when non-null and read back as optional. The static
 * prototype arrays tell the stream the element types.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 按逐笔统计大户监控
 */
public final class HMFByTradeRsp extends JceStruct {
    static HTolMoneyFlow[] cache_vStockMFlow = new HTolMoneyFlow[1];
    /**
     * A one-slot long array whose zero element fixes the element type as long when tag 2 is
     * decoded.
     */
    static long[] cache_vDate = new long[1];

    static {
        cache_vStockMFlow[0] = new HTolMoneyFlow();
    }

    static  {
        cache_vDate[0] = 0L;
    }

    /**
     * 分时统计
     */
    public HTolMoneyFlow[] vStockMFlow = null;
    /**
     * vDate.size()=vStockMFlow.size();
     */
    public long[] vDate = null;

    public HMFByTradeRsp() {
        
    }

    public HMFByTradeRsp(HTolMoneyFlow[] vStockMFlow, long[] vDate) {
        this.vStockMFlow = vStockMFlow;
        this.vDate = vDate;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (null != this.vStockMFlow) {
            _os.write(this.vStockMFlow, 1);
        }

        if (null != this.vDate) {
            _os.write(this.vDate, 2);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.vStockMFlow = (HTolMoneyFlow[]) _is.read(cache_vStockMFlow, 1, false);

        // The two lists are decoded independently, and this method does not compare the lengths of
        // vDate and vStockMFlow.
        this.vDate = (long[]) _is.read(cache_vDate, 2, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
