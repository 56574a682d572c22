/*
 * Response carrying one array of stock analysis structs under tag 1. A null array is skipped on
 * write, and tag 1 is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HKLineDataByPeriodRsp extends JceStruct {
    public HStockAnalyData[] vStockAnalyData = null;
    /**
     * The single prototype element, filled in by the static block, fixes the element type used
     * when the array is decoded.
     */
    static HStockAnalyData[] defaultVStockAnalyData = (HStockAnalyData[])(new HStockAnalyData[1]);

    static {
        // prototype element used when decoding the array
        HStockAnalyData data = new HStockAnalyData();
        defaultVStockAnalyData[0] = data;
    }

    public HKLineDataByPeriodRsp() {
    }

    public HKLineDataByPeriodRsp(HStockAnalyData[] vStockAnalyData) {
        this.vStockAnalyData = vStockAnalyData;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (null != this.vStockAnalyData) {
            _os.write((Object[])this.vStockAnalyData, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vStockAnalyData = (HStockAnalyData[])_is.read(defaultVStockAnalyData, 1, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
