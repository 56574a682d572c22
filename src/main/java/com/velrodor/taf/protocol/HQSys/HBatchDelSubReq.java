/*
 * Request to remove subscriptions in bulk: a user id and the list of stocks to drop for it, under
 * tags 1 and 2. Both tags are optional on read, and each is skipped on write when it is null, so a
 * request with both fields null writes no fields.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 批量删除订阅
 */
public final class HBatchDelSubReq extends JceStruct {

    /**
     * Prototype for tag 2: its one default HStockInfo tells the stream which struct to build for
     * each list entry.
     */
    static HStockInfo[] cache_vStocks;

    static {
        cache_vStocks = new HStockInfo[1];
        cache_vStocks[0] = new HStockInfo();
    }

    /**
     * 要删除的Uid
     */
    public String sUid = "";

    /**
     * 股票列表
     */
    public HStockInfo[] vStocks = null;

    public HBatchDelSubReq() {
    }

    public HBatchDelSubReq(String sUid, HStockInfo[] vStocks) {
        this.sUid = sUid;
        this.vStocks = vStocks;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.sUid = _os.readString(1, false);
        this.vStocks = (HStockInfo[])_os.read(cache_vStocks, 2, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.sUid != null) {
            _os.write(this.sUid, 1);
        }
        if (this.vStocks != null) {
            _os.write(this.vStocks, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
