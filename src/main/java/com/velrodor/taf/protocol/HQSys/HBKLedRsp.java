/*
 * Response that holds the ranked sectors as an array of HBKLedData under the single tag 1, which
 * is optional on read and omitted on write when the array is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 板块领涨返回
 */
public final class HBKLedRsp extends JceStruct {

    /**
     * One-element prototype whose default HBKLedData marks the element type the stream builds for
     * tag 1.
     */
    static HBKLedData[] cache_vRank;

    static {
        cache_vRank = new HBKLedData[1];
        cache_vRank[0] = new HBKLedData();
    }

    /**
     * 返回数据
     */
    public HBKLedData[] vRank = null;

    public HBKLedRsp() {
    }

    public HBKLedRsp(HBKLedData[] vRank) {
        this.vRank = vRank;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.vRank = (HBKLedData[])_os.read(cache_vRank, 1, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.vRank != null) {
            _os.write(this.vRank, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
