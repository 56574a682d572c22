/*
 * Request fields for the subject filter by change, encoded like the stock variant with
 * ucSubjectDomain added at tag 4. writeTo skips tag 0 when the header is null and always writes
 * tags 1 to 4. readFrom reads tags 0 to 4 in that order, each optional, and copies the stream's
 * precision back into the instance.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 按涨跌幅筛选板块请求包
 */
public final class FilterSubjectByChgReq extends JceStruct {
    /**
     * Static template handed to _is.read for the header at tag 0, shared by all instances.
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

    /**
     * 板块类型参数，默认3
     */
    public byte ucSubjectDomain = 3;

    public FilterSubjectByChgReq() {
    }

    /**
     * This constructor takes the domain explicitly, while the no-arg one leaves it at its field
     * default of 3.
     */
    public FilterSubjectByChgReq(HeaderInfo stHeader, long iBeginMin, long iEndMin, float fRate, byte ucSubjectDomain) {
        this.stHeader = stHeader;
        this.iBeginMin = iBeginMin;
        this.iEndMin = iEndMin;
        this.fRate = fRate;
        this.ucSubjectDomain = ucSubjectDomain;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }
        _os.write(this.iBeginMin, 1);
        _os.write(this.iEndMin, 2);
        _os.write(this.fRate, 3);
        // The domain byte is written on every call, so a request built with the no-arg constructor
        // sends 3 unless the field was changed.
        _os.write(this.ucSubjectDomain, 4);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.iBeginMin = _is.read(this.iBeginMin, 1, false);
        this.iEndMin = _is.read(this.iEndMin, 2, false);
        this.fRate = _is.read(this.fRate, 3, false);
        this.ucSubjectDomain = _is.read(this.ucSubjectDomain, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
