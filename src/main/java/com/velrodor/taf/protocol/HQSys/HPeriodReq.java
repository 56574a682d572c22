/*
 * Requests trading periods for a list of markets, with a request header at tag 0 and an array of
 * short market values at tag 1, each written only when non-null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 交易时段请求
 *
 */
public final class HPeriodReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * One-element prototype array; the static block stores a boxed zero that is unboxed back into
     * the short slot, and readFrom passes this array so the reader decodes tag 1 as short values.
     */
    static short[] cache_vMarket = new short[1];

    static
    {
        Short s1 = 0;
        cache_vMarket[0] = s1;
    }

    //请求头
    public HeaderInfo stHeader = null;

    //市场
    public short[] vMarket = null;

    public HPeriodReq() {
    }

    public HPeriodReq(HeaderInfo stHeader, short[] vMarket) {
        this.stHeader = stHeader;
        this.vMarket = vMarket;
    }


    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        if (null != this.vMarket)
        {
            _os.write(this.vMarket, 1);
        }
        _os.resumePrecision();
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.vMarket = (short[]) _is.read(cache_vMarket, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
