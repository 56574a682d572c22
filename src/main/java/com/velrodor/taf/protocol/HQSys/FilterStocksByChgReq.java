/*
 * Carries the parameters for filtering stocks by change over a minute range and converts them to
 * and from the Jce tagged format. writeTo emits the header at tag 0 only when it is set, then the
 * begin minute, end minute and rate at tags 1 to 3. readFrom reads the same tags back, each marked
 * optional, between the stream's precision save and resume calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 按涨跌幅筛选股票请求包
 */
public final class FilterStocksByChgReq extends JceStruct {
    /**
     * Static template passed to _is.read when decoding tag 0, shared by every instance of this
     * class.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * 请求基础头
     */
    public HeaderInfo stHeader = null;

    /**
     * 区间开始分钟
     */
    public long iBeginMin = 0L;

    /**
     * 区间结束分钟
     */
    public long iEndMin = 0L;

    /**
     * 涨跌幅度
     */
    public float fRate = 0.0f;

    public FilterStocksByChgReq() {
    }

    public FilterStocksByChgReq(HeaderInfo stHeader, long iBeginMin, long iEndMin, float fRate) {
        this.stHeader = stHeader;
        this.iBeginMin = iBeginMin;
        this.iEndMin = iEndMin;
        this.fRate = fRate;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }
        // The three numeric fields are always written, even at their zero defaults.
        _os.write(this.iBeginMin, 1);
        _os.write(this.iEndMin, 2);
        _os.write(this.fRate, 3);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.iBeginMin = _is.read(this.iBeginMin, 1, false);
        this.iEndMin = _is.read(this.iEndMin, 2, false);
        this.fRate = _is.read(this.fRate, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
