/*
 * Pairs a theme record with one stock's relation record as Jce tags 0 and 1, each nested struct
 * encoding and decoding itself through its own writeTo and readFrom.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 关联题材信息.
 */
public final class RelThemeInfo extends JceStruct {

    public ThemeInfo stData = null;
    public StockInfo stStockRelaInfo = null;

    public RelThemeInfo() {
    }

    public RelThemeInfo(ThemeInfo stData, StockInfo stStockRelaInfo) {
        this.stData = stData;
        this.stStockRelaInfo = stStockRelaInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // Null members are skipped, so a default instance writes no fields at all, only the
        // precision bracket around nothing.
        if (stData != null) {
            jceOutputStream.write(stData, 0);
        }
        if (stStockRelaInfo != null) {
            jceOutputStream.write(stStockRelaInfo, 1);
        }
        jceOutputStream.resumePrecision();
    }

    /**
     * Static templates shared by every instance; they are passed to read as the struct types to
     * decode for tags 0 and 1.
     */
    static ThemeInfo cache_stData = new ThemeInfo();
    static StockInfo cache_stStockRelaInfo = new StockInfo();
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stData = (ThemeInfo)jceInputStream.read(cache_stData, 0, false);
        this.stStockRelaInfo = (StockInfo)jceInputStream.read(cache_stStockRelaInfo, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
