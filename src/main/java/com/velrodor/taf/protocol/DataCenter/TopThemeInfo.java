/*
 * Tagged struct holding one ThemeInfo under tag 0 and an array of StockInfo under tag 1. Null
 * fields are not written, and both fields are read as optional, with the precision setting saved
 * and restored around each pass.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TopThemeInfo extends JceStruct {
    static ThemeInfo cache_stData = new ThemeInfo();
    /**
     * Template array whose single StockInfo element tells stream.read the element type for tag 1.
     */
    static StockInfo[] cache_vStockList = new StockInfo[1];

    static {
        StockInfo info = new StockInfo();
        cache_vStockList[0] = info;
    }

    public ThemeInfo stData = null;
    public StockInfo[] vStockList = null;

    public TopThemeInfo() {

    }

    public TopThemeInfo(ThemeInfo stData, StockInfo[] vStockList) {
        this.stData = stData;
        this.vStockList = vStockList;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        if (this.stData != null) {
            stream.write(this.stData, 0);
        }
        if (this.vStockList != null) {
            stream.write(this.vStockList, 1);
        }
        stream.resumePrecision();

    }

    @Override
    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        // Reads use static templates and casts, and the tag numbers must stay equal to those in
        // writeTo for a round trip to work.
        this.stData = (ThemeInfo) stream.read(cache_stData, 0, false);
        this.vStockList = (StockInfo[]) stream.read(cache_vStockList, 1, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {

    }
}
