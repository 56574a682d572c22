/*
 * Request for the leading-gainers ranking by sector: a header, a stock type, how many sectors to
 * return, how many stocks to return per sector, and a push flag. The fields use tags 0 to 4 and
 * are all optional on read. writeTo emits them in the same order.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 板块领涨请求
 */
public final class HBKLedReq extends JceStruct {

    /**
     * Prototype that tells the stream tag 0 holds a HeaderInfo struct when decoding.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_eStockType;

    static int cache_ePushFlag;

    /**
     * 头信息
     */
    public HeaderInfo stHeader = null;

    /**
     * 股票类型
     */
    public int eStockType = 0;

    /**
     * 板块个数
     */
    public int iBlockNum = 0;

    /**
     * 每个板块的股票个数
     */
    public int iStockNum = 0;

    /**
     * 推送标志
     */
    public int ePushFlag = 0;

    public HBKLedReq() {
    }

    public HBKLedReq(HeaderInfo stHeader, int eStockType, int iBlockNum, int iStockNum, int ePushFlag) {
        this.stHeader = stHeader;
        this.eStockType = eStockType;
        this.iBlockNum = iBlockNum;
        this.iStockNum = iStockNum;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.stHeader = (HeaderInfo)_os.read(cache_stHeader, 0, false);
        this.eStockType = _os.read(this.eStockType, 1, false);
        this.iBlockNum = _os.read(this.iBlockNum, 2, false);
        this.iStockNum = _os.read(this.iStockNum, 3, false);
        this.ePushFlag = _os.read(this.ePushFlag, 4, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // A missing header is dropped from the stream instead of written, whereas iBlockNum and
        // iStockNum go out even when they are zero, so a default request still asks for zero
        // sectors and zero stocks.
        if (this.stHeader != null) {
            _os.write(this.stHeader, 0);
        }
        _os.write(this.eStockType, 1);
        _os.write(this.iBlockNum, 2);
        _os.write(this.iStockNum, 3);
        _os.write(this.ePushFlag, 4);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
