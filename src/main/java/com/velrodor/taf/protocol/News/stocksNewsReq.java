/*
 * Builds a request made of an id-list request and an optional list of stock records, and converts
 * it to and from the tagged stream. The nested request goes under tag 0 and is read with the flag
 * true; the stock list goes under tag 1 and is read with false.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class stocksNewsReq extends JceStruct {
    static NewsIdListReq cache_idListReq = new NewsIdListReq();
    static StockInfo[] cache_vStockList;
    public NewsIdListReq idListReq = null;
    public StockInfo[] vStockList = null;

    static {
        // Creates a one-element array holding a default StockInfo so the reader can see the
        // element type for tag 1.
        StockInfo[] stockInfoArr = new StockInfo[1];
        stockInfoArr[0] = new StockInfo();
        cache_vStockList = stockInfoArr;
    }

    public stocksNewsReq() {
    }

    public stocksNewsReq(NewsIdListReq idListReq, StockInfo[] vStockList) {
        this.idListReq = idListReq;
        this.vStockList = vStockList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.idListReq, 0);
        // Only the stock list is checked for null; idListReq is written without a check, in line
        // with its read using the flag true.
        if (this.vStockList != null) {
            jceOutputStream.write(this.vStockList, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.idListReq = (NewsIdListReq) jceInputStream.read(cache_idListReq, 0, true);
        this.vStockList = (StockInfo[]) jceInputStream.read(cache_vStockList, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
