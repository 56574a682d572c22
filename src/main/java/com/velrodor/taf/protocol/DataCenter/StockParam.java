/*
 * Query key made of a market id and a stock code, encoded as Jce tags 0 and 1.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 股票查询参数.
 */
public final class StockParam extends JceStruct {

    public int iMarket = 0;	//市场ID
    public String sStockCode = "";	//股票代码

    public StockParam() {
    }

    public StockParam(int iMarket, String sStockCode) {
        this.iMarket = iMarket;
        this.sStockCode = sStockCode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // The market id is always written, while a null stock code drops tag 1, so new
        // StockParam(1, null) encodes just tag 0 carrying 1.
        jceOutputStream.write(iMarket, 0);
        if (sStockCode != null) {
            jceOutputStream.write(sStockCode, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Reads tags 0 and 1 to match writeTo; the int read passes the current iMarket value
        // alongside its tag.
        this.iMarket = jceInputStream.read(iMarket, 0, false);
        this.sStockCode = jceInputStream.readString(1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
