/*
 * Pairs a stock code string with an int market under JCE tags 0 and 1. A null code is skipped on
 * write, market is always written, and both are read as optional.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StockAttr extends JceStruct {
    public String code = "";
    public int market = 0;

    public StockAttr() {
    }

    public StockAttr(String code, int market) {
        this.code = code;
        this.market = market;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        String code = this.code;
        if (code != null) {
            os.write(code, 0);
        }
        // market is a primitive, so it has no null case and is written every time.
        os.write(this.market, 1);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.code = is.readString(0, false);
        this.market = is.read(this.market, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
