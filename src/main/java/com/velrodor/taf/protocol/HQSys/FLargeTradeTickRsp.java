/*
 * Response that carries large-trade records as an array at tag 1, which writeTo leaves off the
 * wire when vlist is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FLargeTradeTickRsp extends JceStruct {
    /**
     * One-element array whose element type tells read at tag 1 to decode FLargeTradeInfo entries;
     * its single default element is only a type sample.
     */
    static FLargeTradeInfo[] cache_vlist = (FLargeTradeInfo[]) new FLargeTradeInfo[]{new FLargeTradeInfo()};

    public FLargeTradeInfo[] vlist = null;

    public FLargeTradeTickRsp() {
    }

    public FLargeTradeTickRsp(FLargeTradeInfo[] vlist) {
        this.vlist = vlist;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);

        if (null != this.vlist) {
            jceOutputStream.write(this.vlist, 1);
        }

        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vlist = (FLargeTradeInfo[]) jceInputStream.read(cache_vlist, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
