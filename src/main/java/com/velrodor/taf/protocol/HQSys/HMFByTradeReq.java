/*
 * Request for large-holder monitoring counted trade by trade for a single stock code, with paging
 * and a push-table flag, under tags 0 to 4. Only the header is optional on the way out. The code
 * is written without a check and read as a required tag, so every encoded request must carry tag
 * 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 按逐笔统计大户监控
 */
public final class HMFByTradeReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_ePushFlag = 0;
    /**
     * 公共请求头
     */
    public HeaderInfo stHeader = null;
    /**
     * 股票代码
     */
    public String sCode = "";
    /**
     * 起始位置
     */
    public short shtStartxh = 0;
    /**
     * 请求记录数
     */
    public short shtWantNum = 10;
    /**
     * 0 : 不使用推表；1 : 使用推表
     */
    public int ePushFlag = 0;

    public HMFByTradeReq() {
        
    }

    public HMFByTradeReq(HeaderInfo stHeader, String sCode, short shtStartxh, short shtWantNum, int ePushFlag) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        // There is no null check here, unlike for the header, so sCode must be non-null before
        // writeTo is called.
        _os.write(this.sCode, 1);

        _os.write(this.shtStartxh, 2);

        // The wanted count defaults to 10 and is a short, so it cannot exceed 32767.
        _os.write(this.shtWantNum, 3);

        _os.write(this.ePushFlag, 4);

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);

        // The true flag makes tag 1 required, so input without a stock code fails to decode
        // instead of leaving sCode empty.
        this.sCode = _is.readString(1, true);

        this.shtStartxh = _is.read(this.shtStartxh, 2, false);

        this.shtWantNum = _is.read(this.shtWantNum, 3, false);

        this.ePushFlag = _is.read(this.ePushFlag, 4, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
