/*
 * Pairs one StockInfo with an array of HqData and nests both in a JCE stream under tags 1 and 2.
 * The static block builds prototype objects once per class load. readFrom passes them to read in
 * place of current values and casts the results back to the field types.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StockData extends JceStruct {
    static StockInfo cache_stStock;
    static HqData[] cache_vHqData;
    public StockInfo stStock = null;
    public HqData[] vHqData = null;

    public StockData() {
    }

    public StockData(StockInfo stStock, HqData[] vHqData) {
        this.stStock = stStock;
        this.vHqData = vHqData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (null != stStock) {
            jceOutputStream.write(stStock, 1);
        }
        if (null != vHqData) {
            jceOutputStream.write(vHqData, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        stStock = (StockInfo) jceInputStream.read(cache_stStock, 1, false);
        vHqData = (HqData[]) jceInputStream.read(cache_vHqData, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        cache_stStock = new StockInfo();
        // A one-element array is built, so read receives an array whose single element is a
        // concrete HqData rather than null.
        HqData[] hqDataArr = new HqData[1];
        hqDataArr[0] = new HqData();
        cache_vHqData = hqDataArr;
    }
}
