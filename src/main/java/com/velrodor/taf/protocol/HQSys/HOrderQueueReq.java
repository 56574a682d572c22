/*
 * Requests the order queue for one code with a request header, the code string and a push flag,
 * sent at tags 0, 1 and 2. Header and code are reference fields and are written only when
 * non-null, while the flag is always written.
 */
package com.velrodor.taf.protocol.HQSys;

/**
 * 委托买卖队列请求
 *
 */
public final class HOrderQueueReq extends com.velrodor.taf.wup.jce.JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_ePushFlag = 0;

    //请求头
    public HeaderInfo stHeader = null;

    //代码
    public String sCode = "";

    //推送标志
    public int ePushFlag = 0;

    public HOrderQueueReq() {
    }

    public HOrderQueueReq(HeaderInfo stHeader, String sCode, int ePushFlag) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.ePushFlag = ePushFlag;
    }


    public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        if (null != this.sCode)
        {
            _os.write(this.sCode, 1);
        }
        _os.write(this.ePushFlag, 2);
        _os.resumePrecision();
    }


    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();
        // The static cache_stHeader instance tells the reader which struct type to build for tag
        // 0, and the cast narrows the result back to HeaderInfo.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.sCode = _is.readString(1, false);
        this.ePushFlag = _is.read(this.ePushFlag, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
