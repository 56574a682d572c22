/*
 * Holds the market-wide margin-trading figures for one trading day and market, and converts them
 * to and from Jce tags 0 to 12. It repeats the RzrqDetailInfo layout without the security code,
 * name, unique code and buy speed. Because of this the tag numbers differ between the two:
 * sBuyBalance is tag 2 here but tag 5 in the detail struct. A list of these forms the body of
 * RzrqSummaryInfoRsp.
 */
package com.velrodor.taf.protocol.DataCenterRzrq;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大盘融资融券
 */
public final class RzrqSummaryInfo extends JceStruct {
    public int iTradeDate = 0;//!< 融资融券日期
    public int iMktClsPar = 0;//!< 市场信息 参考MktClsPar
    /**
     * The amounts from here through sBalanceDiff are strings and must be parsed before any
     * arithmetic; a null one is not written.
     */
    public String sBuyBalance = "";//!< 融资余额
    public String sBuyValue = "";//!< 融资买入额
    public String sBuyReturn = "";//!< 融资偿还额
    public String sSellBalanceVol = "";//!< 融券余额（股）
    public String sSellValue = "";//!< 融券卖出额
    public String sSellReturn = "";//!< 融券偿还额
    public String sSellBalance = "";//!< 融券余额
    public String sMarginBalance = "";//!< 融资融券余额
    /**
     * Last string field, at tag 10; its detail-struct counterpart sMarginBalanceChng sits at tag
     * 13.
     */
    public String sBalanceDiff = "";//!< 融资融券余额差值，单位：元
    public float fClosePrice = 0f;//!< 收盘价
    public float fZDF = 0f;//!< 涨跌幅
    
    /**
     * Leaves every field at the defaults above; RzrqSummaryInfoRsp uses it to build its list
     * template.
     */
    public RzrqSummaryInfo() {
    }
    
    public RzrqSummaryInfo(int iTradeDate, int iMktClsPar, String sBuyBalance, String sBuyValue, String sBuyReturn, String sSellBalanceVol, String sSellValue, String sSellReturn, String sSellBalance, String sMarginBalance, String sBalanceDiff, float fClosePrice, float fZDF) {
        this.iTradeDate = iTradeDate;
        this.iMktClsPar = iMktClsPar;
        this.sBuyBalance = sBuyBalance;
        this.sBuyValue = sBuyValue;
        this.sBuyReturn = sBuyReturn;
        this.sSellBalanceVol = sSellBalanceVol;
        this.sSellValue = sSellValue;
        this.sSellReturn = sSellReturn;
        this.sSellBalance = sSellBalance;
        this.sMarginBalance = sMarginBalance;
        this.sBalanceDiff = sBalanceDiff;
        this.fClosePrice = fClosePrice;
        this.fZDF = fZDF;
    }
    
    public void display(StringBuilder sb, int level) {
    }

    public void writeTo(JceOutputStream os) {
        // Applies this struct's precision setting for the write; resumePrecision at the end must
        // stay paired with it.
        os.savePrecision(_jce_double_precision_);
        os.write(iTradeDate, 0);
        os.write(iMktClsPar, 1);
        // Each null string is skipped, leaving its tag absent, while the ints and floats are
        // always written.
        if (null != sBuyBalance) {
            os.write(sBuyBalance, 2);
        }

        if (null != sBuyValue) {
            os.write(sBuyValue, 3);
        }

        if (null != sBuyReturn) {
            os.write(sBuyReturn, 4);
        }

        if (null != sSellBalanceVol) {
            os.write(sSellBalanceVol, 5);
        }

        if (null != sSellValue) {
            os.write(sSellValue, 6);
        }

        if (null != sSellReturn) {
            os.write(sSellReturn, 7);
        }

        if (null != sSellBalance) {
            os.write(sSellBalance, 8);
        }

        if (null != sMarginBalance) {
            os.write(sMarginBalance, 9);
        }

        if (null != sBalanceDiff) {
            os.write(sBalanceDiff, 10);
        }

        // Close price and change rate take tags 11 and 12, two lower than in RzrqDetailInfo.
        os.write(fClosePrice, 11);
        os.write(fZDF, 12);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Primitive reads fall back to the field's current value when a tag is missing, since none
        // is required.
        iTradeDate = is.read(iTradeDate, 0, false);
        iMktClsPar = is.read(iMktClsPar, 1, false);
        // Strings are read without passing the prior value, so a missing tag does not keep the old
        // string.
        sBuyBalance = is.readString(2, false);
        sBuyValue = is.readString(3, false);
        sBuyReturn = is.readString(4, false);
        sSellBalanceVol = is.readString(5, false);
        sSellValue = is.readString(6, false);
        sSellReturn = is.readString(7, false);
        sSellBalance = is.readString(8, false);
        sMarginBalance = is.readString(9, false);
        sBalanceDiff = is.readString(10, false);
        fClosePrice = is.read(fClosePrice, 11, false);
        fZDF = is.read(fZDF, 12, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

}
