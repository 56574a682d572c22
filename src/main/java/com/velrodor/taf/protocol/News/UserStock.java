/*
 * Holds a list of code-and-market pairs together with a long value, and converts both to and from
 * the tagged stream. Both tags are written without null checks and read with the flag true.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class UserStock extends JceStruct {
    /**
     * Holds one default element so read can see the element type of the list under tag 0.
     */
    static SelfStockInfo[] cache_stockList = (SelfStockInfo[]) new SelfStockInfo[]{new SelfStockInfo()};
    public SelfStockInfo[] stockList = null;
    public long timeStamp = 0;

    public UserStock() {
    }

    public UserStock(SelfStockInfo[] stockList, long timeStamp) {
        this.stockList = stockList;
        this.timeStamp = timeStamp;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.stockList, 0);
        jceOutputStream.write(this.timeStamp, 1);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The list is read first under tag 0, then the long under tag 1, in the same order as
        // writeTo.
        this.stockList = (SelfStockInfo[]) jceInputStream.read(cache_stockList, 0, true);
        this.timeStamp = jceInputStream.read(this.timeStamp, 1, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
