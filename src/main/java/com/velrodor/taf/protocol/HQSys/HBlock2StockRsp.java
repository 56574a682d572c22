/*
 * Response that maps each sector code to the HType2StockRsp holding that sector's stocks, carried
 * as one map under tag 1. The map is optional on read and left out on write when it is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 板块内股票
 */
public final class HBlock2StockRsp extends JceStruct {

    /**
     * Map prototype for tag 1: its single entry, an empty-string key with a default
     * HType2StockRsp, tells the stream which key and value types to build.
     */
    static Map<String, HType2StockRsp> cache_mStockList;

    static {
        cache_mStockList = new HashMap<>();
        HType2StockRsp rsp = new HType2StockRsp();
        cache_mStockList.put("", rsp);
    }

    /**
     * 板块代码 ==> 股票结果
     */
    public Map<String, HType2StockRsp> mStockList = null;

    public HBlock2StockRsp() {
    }

    public HBlock2StockRsp(Map<String, HType2StockRsp> mStockList) {
        this.mStockList = mStockList;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.mStockList = (Map<String, HType2StockRsp>)_os.read(cache_mStockList, 1, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.mStockList != null) {
            _os.write(this.mStockList, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
