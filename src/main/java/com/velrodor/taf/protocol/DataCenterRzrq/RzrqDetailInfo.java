/*
 * Holds one trading day's margin-trading figures for a single security and converts them to and
 * from the Jce tagged binary format. writeTo emits each field under a fixed tag from 0 to 16, and
 * readFrom reads the same tags back. Fields are matched by tag number, not by order or name, so
 * both methods must keep the same numbering. Amounts and volumes travel as strings, while buy
 * speed, close price and change rate are floats. A list of these forms the body of
 * RzrqDetailInfoRsp.
 */
package com.velrodor.taf.protocol.DataCenterRzrq;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 个股融资融券信息
 */
public final class RzrqDetailInfo extends JceStruct {
    public int iTradeDate = 0;//!< 融资融券日期
    public int iMktClsPar = 0;//!< 市场信息
    public int iSecUniCode = 0;//!< 证券全市场唯一编码
    public String sStockCode = "";//!< 证券代码
    public String sStockName = "";//!< 证券名称
    /**
     * The amount fields from here through sMarginBalanceChng are strings, so callers must parse
     * them before any arithmetic; a null one is simply not written.
     */
    public String sBuyBalance = "";//!< 融资余额 
    public String sBuyValue = "";//!< 融资买入额（元）
    public String sBuyReturn = "";//!< 融资偿还额（元）
    public String sSellBalanceVol = "";//!< 融券余额（股） 
    public String sSellValue = "";//!< 融券卖出额（元）
    public String sSellReturn = "";//!< 融券偿还额（股）
    public String sSellBalance = "";//!< 融券余额（元）
    public String sMarginBalance = "";//!< 融资融券余额（元） 
    public String sMarginBalanceChng = "";//!< 融资融券余额差值（元）
    /**
     * The three floats take tags 14 to 16 and are written even when 0.
     */
    public float fBuyValueSpeed = 0;//!< 融资买入速度
    public float fClosePrice = 0f;//!< 收盘价
    public float fZDF = 0f;//!< 涨跌幅
    
    /**
     * Leaves every field at the defaults above; RzrqDetailInfoRsp uses it to build its list
     * template.
     */
    public RzrqDetailInfo() {
    }
    
    public RzrqDetailInfo(int iTradeDate, int iMktClsPar, int iSecUniCode, String sStockCode, String sStockName, String sBuyBalance, String sBuyValue, String sBuyReturn, String sSellBalanceVol, String sSellValue, String sSellReturn, String sSellBalance, String sMarginBalance, String sMarginBalanceChng, float fBuyValueSpeed, float fClosePrice, float fZDF) {
        this.iTradeDate = iTradeDate;
        this.iMktClsPar = iMktClsPar;
        this.iSecUniCode = iSecUniCode;
        this.sStockCode = sStockCode;
        this.sStockName = sStockName;
        this.sBuyBalance = sBuyBalance;
        this.sBuyValue = sBuyValue;
        this.sBuyReturn = sBuyReturn;
        this.sSellBalanceVol = sSellBalanceVol;
        this.sSellValue = sSellValue;
        this.sSellReturn = sSellReturn;
        this.sSellBalance = sSellBalance;
        this.sMarginBalance = sMarginBalance;
        this.sMarginBalanceChng = sMarginBalanceChng;
        this.fBuyValueSpeed = fBuyValueSpeed;
        this.fClosePrice = fClosePrice;
        this.fZDF = fZDF;
    }
    
    /**
     * The body is empty, so this struct adds nothing to a display dump.
     */
    public void display(StringBuilder sb, int level) {
    }

    public void writeTo(JceOutputStream os) {
        // Applies this struct's inherited precision setting to the stream for the whole write;
        // resumePrecision at the end restores the stream, so the two calls must stay paired.
        os.savePrecision(_jce_double_precision_);
        os.write(iTradeDate, 0);
        os.write(iMktClsPar, 1);
        os.write(iSecUniCode, 2);
        // A null string is skipped, so tag 3 is absent on the wire; the int and float fields have
        // no such check and are always written.
        if (null != sStockCode) {
            os.write(sStockCode, 3);
        }

        if (null != sStockName) {
            os.write(sStockName, 4);
        }

        if (null != sBuyBalance) {
            os.write(sBuyBalance, 5);
        }

        if (null != sBuyValue) {
            os.write(sBuyValue, 6);
        }

        if (null != sBuyReturn) {
            os.write(sBuyReturn, 7);
        }

        if (null != sSellBalanceVol) {
            os.write(sSellBalanceVol, 8);
        }

        if (null != sSellValue) {
            os.write(sSellValue, 9);
        }

        if (null != sSellReturn) {
            os.write(sSellReturn, 10);
        }

        if (null != sSellBalance) {
            os.write(sSellBalance, 11);
        }

        if (null != sMarginBalance) {
            os.write(sMarginBalance, 12);
        }

        if (null != sMarginBalanceChng) {
            os.write(sMarginBalanceChng, 13);
        }

        os.write(fBuyValueSpeed, 14);
        os.write(fClosePrice, 15);
        os.write(fZDF, 16);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Each primitive read passes the field's current value as the default and false for
        // required, so a missing tag leaves the field as it was, for example 0 on a fresh
        // instance.
        iTradeDate = is.read(iTradeDate, 0, false);
        iMktClsPar = is.read(iMktClsPar, 1, false);
        iSecUniCode = is.read(iSecUniCode, 2, false);
        // Strings are read without passing the prior value, so unlike the ints above a missing tag
        // does not keep what the field held.
        sStockCode = is.readString(3, false);
        sStockName = is.readString(4, false);
        sBuyBalance = is.readString(5, false);
        sBuyValue = is.readString(6, false);
        sBuyReturn = is.readString(7, false);
        sSellBalanceVol = is.readString(8, false);
        sSellValue = is.readString(9, false);
        sSellReturn = is.readString(10, false);
        sSellBalance = is.readString(11, false);
        sMarginBalance = is.readString(12, false);
        sMarginBalanceChng = is.readString(13, false);
        fBuyValueSpeed = is.read(fBuyValueSpeed, 14, false);
        fClosePrice = is.read(fClosePrice, 15, false);
        fZDF = is.read(fZDF, 16, false);
        // Stores the precision read back from the stream into this struct, closing the bracket
        // opened by saveResetPrecision.
        _jce_double_precision_ = is.readResumePrecision();
    }

}
