/*
 * Wraps a single string key and converts it to and from the tagged stream under tag 0.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StockListKey extends JceStruct {
    public String stockKey = "";

    public StockListKey() {
    }

    public StockListKey(String stockKey) {
        this.stockKey = stockKey;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.stockKey, 0);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The key is read with the flag true, and writeTo writes it without a null check.
        this.stockKey = jceInputStream.readString(0, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
