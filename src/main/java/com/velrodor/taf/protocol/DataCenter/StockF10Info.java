/*
 * Bundles a nested StockInfo at tag 0 with numeric F10 figures at tags 1 to 8 and a string list at
 * tag 9, encoding and decoding them as one Jce struct. The nested StockInfo goes through its own
 * writeTo and readFrom, which in turn carry a SimHqData.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * F10数据.
 */
public final class StockF10Info extends JceStruct {

    public StockInfo stockInfo = null;
    public int iZTNum = 0;	//连续涨停天数

    public int iLeadNum = 0;	//领涨天数
    public double fPeRatio = 0.0;	//pe
    public double fCirculationMarketValue = 0.0;	//流通市值
    public double fTotalMarketValue = 0.0;	//总市值
    public double fCirculationStocks = 0.0;	//流通股
    public double fPriceRatio = 0.0;	//市净率
    public double dZGB = 0.0;	//总股本
    /**
     * The constructor stores this array by reference, like stockInfo, so a caller's later changes
     * to it show up in the next encoding.
     */
    public String[] vOrgTypeParList = null;

    public StockF10Info() {
    }

    public StockF10Info(StockInfo stockInfo, int iZTNum, int iLeadNum, double fPeRatio, double fCirculationMarketValue, double fTotalMarketValue, double fCirculationStocks, double fPriceRatio, double dZGB, String[] vOrgTypeParList) {
        this.stockInfo = stockInfo;
        this.iZTNum = iZTNum;
        this.iLeadNum = iLeadNum;
        this.fPeRatio = fPeRatio;
        this.fCirculationMarketValue = fCirculationMarketValue;
        this.fTotalMarketValue = fTotalMarketValue;
        this.fCirculationStocks = fCirculationStocks;
        this.fPriceRatio = fPriceRatio;
        this.dZGB = dZGB;
        this.vOrgTypeParList = vOrgTypeParList;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // Only stockInfo and vOrgTypeParList can be null and are then left off the wire; the eight
        // numeric fields between them are always written, so a default instance emits tags 1 to 8
        // with zeros.
        if (stockInfo != null) {
            jceOutputStream.write(stockInfo, 0);
        }
        jceOutputStream.write(iZTNum, 1);
        jceOutputStream.write(iLeadNum, 2);
        jceOutputStream.write(fPeRatio, 3);
        jceOutputStream.write(fCirculationMarketValue, 4);
        jceOutputStream.write(fTotalMarketValue, 5);
        jceOutputStream.write(fCirculationStocks, 6);
        jceOutputStream.write(fPriceRatio, 7);
        jceOutputStream.write(dZGB, 8);
        if (vOrgTypeParList != null) {
            // An empty but non-null array passes this check and is still written; only null omits
            // tag 9.
            jceOutputStream.write(vOrgTypeParList, 9);
        }
        jceOutputStream.resumePrecision();
    }

    /**
     * Static templates shared by all instances; the one-element array holding an empty string is
     * passed to read as the sample for a list of strings at tag 9.
     */
    static StockInfo cache_stockInfo = new StockInfo();
    static String[] cache_vOrgTypeParList = new String[1];
    static {
        cache_vOrgTypeParList[0] = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stockInfo = (StockInfo)jceInputStream.read(cache_stockInfo, 0, false);
        this.iZTNum = jceInputStream.read(iZTNum, 1, false);
        this.iLeadNum = jceInputStream.read(iLeadNum, 2, false);
        this.fPeRatio = jceInputStream.read(fPeRatio, 3, false);
        this.fCirculationMarketValue = jceInputStream.read(fCirculationMarketValue, 4, false);
        this.fTotalMarketValue = jceInputStream.read(fTotalMarketValue, 5, false);
        this.fCirculationStocks = jceInputStream.read(fCirculationStocks, 6, false);
        this.fPriceRatio = jceInputStream.read(fPriceRatio, 7, false);
        this.dZGB = jceInputStream.read(dZGB, 8, false);
        // The cast relies on read returning the same array type as the template passed in.
        this.vOrgTypeParList = (String[])jceInputStream.read(cache_vOrgTypeParList, 9, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
