/*
 * Groups the ex-rights history of one stock: market, code, an array of SQXChgData records and a
 * version number. writeTo emits tags 1 to 4, skipping tag 3 when the array is null, and readFrom
 * requires market and code while the array and version are optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
 * 股票数据结构
 * 
 */
public final class SQXData extends JceStruct {

    /**
     * One-element template array that tells the decoder to build SQXChgData elements for tag 3.
     */
    static SQXChgData[] cache_mChgData;
    static {
        cache_mChgData = new SQXChgData[1];
        cache_mChgData[0] = new SQXChgData();
    }

    public SQXData() {
        this.shtMarket = 0;
        this.sCode = "";
        this.mChgData = null;
        this.lVer = 0;
    }

    public SQXData(short shtMarket, String sCode, SQXChgData[] mChgData, long lVer) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.mChgData = mChgData;
        this.lVer = lVer;
    }

    // 股票市场
    public short shtMarket;

    // 股票代码
    public String sCode;

    // 除权次数据
    public SQXChgData[] mChgData;

    // 除权版本号
    public long lVer;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtMarket, 1);
        // sCode has no null guard here and tag 2 is required on read, so it must be set before
        // writing.
        _os.write(sCode, 2);
        if (mChgData != null) {
            _os.write(mChgData, 3);
        }
        _os.write(lVer, 4);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        shtMarket = _is.read(shtMarket, 1, true);
        sCode = _is.readString(2, true);
        mChgData = (SQXChgData[]) _is.read(cache_mChgData, 3, false);
        lVer = _is.read(lVer, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
