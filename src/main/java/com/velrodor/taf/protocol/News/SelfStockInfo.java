/*
 * Pairs a stock code with a market number and converts the pair to and from the tagged stream,
 * with the code under tag 0 and the market under tag 1.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SelfStockInfo extends JceStruct {
    public String stock_code = "";
    public int market = 0;

    public SelfStockInfo() {
    }

    public SelfStockInfo(String stock_code, int market) {
        this.stock_code = stock_code;
        this.market = market;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.stock_code, 0);
        jceOutputStream.write(this.market, 1);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stock_code = jceInputStream.readString(0, true);
        // Passes the current market value to read as the default for tag 1, which is read with the
        // flag false, unlike stock_code.
        this.market = jceInputStream.read(this.market, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
