/*
 * Holds a sector index quote: the sector's market, code and name, its latest value and previous
 * close, and its member counts for total, flat, limit-up, rising and falling stocks. It also holds
 * the total and float market value, the run of consecutive rising days, and the 3-, 5- and 10-day
 * changes. Its sixteen fields map to tags 0 through 15 with no gaps, are all optional on read, and
 * are emitted by writeTo in the same order. Unlike the structs that hold lists or nested structs,
 * it declares no static prototype.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 板块指数结构体
 */
public final class HBlockIndexHq extends JceStruct {

    /**
     * 板块的Market
     */
    public short sHeadMarket = 0;

    /**
     * 板块Code
     */
    public String sHeadCode = "";

    /**
     * 板块名称
     */
    public String sHeadName = "";

    /**
     * 最新值
     */
    public double fHeadNow = 0.0;

    /**
     * 昨收
     */
    public double fHeadClose = 0.0;

    /**
     * 个股数量
     */
    public int iStockNum = 0;

    /**
     * 平盘个股
     */
    public int iEqualNum = 0;

    /**
     * 涨停个股
     */
    public int iZTNum = 0;

    /**
     * 涨个股数
     */
    public int iUpNum = 0;

    /**
     * 跌个股数
     */
    public int iDownNum = 0;

    /**
     * 总市值
     */
    public double dTotalMarketValue = 0.0;

    /**
     * 流通市值
     */
    public double dCirculationMarketValue = 0.0;

    /**
     * 板块连涨天数
     */
    public int iUpNDay = 0;

    /**
     * 3日涨跌幅
     */
    public double d3DayChg = 0.0;

    /**
     * 5日涨跌幅
     */
    public double d5DayChg = 0.0;

    /**
     * 10日涨跌幅
     */
    public double d10DayChg = 0.0;

    public HBlockIndexHq() {
    }

    /**
     * Assigns all sixteen fields in tag order, from tag 0 to 15. The counts are not checked
     * against each other: for example, iUpNum 5, iDownNum 3 and iEqualNum 2 with iStockNum 12 is
     * accepted as given.
     */
    public HBlockIndexHq(short sHeadMarket, String sHeadCode, String sHeadName, double fHeadNow, double fHeadClose, int iStockNum, int iEqualNum, int iZTNum, int iUpNum, int iDownNum, double dTotalMarketValue, double dCirculationMarketValue, int iUpNDay, double d3DayChg, double d5DayChg, double d10DayChg) {
        this.sHeadMarket = sHeadMarket;
        this.sHeadCode = sHeadCode;
        this.sHeadName = sHeadName;
        this.fHeadNow = fHeadNow;
        this.fHeadClose = fHeadClose;
        this.iStockNum = iStockNum;
        this.iEqualNum = iEqualNum;
        this.iZTNum = iZTNum;
        this.iUpNum = iUpNum;
        this.iDownNum = iDownNum;
        this.dTotalMarketValue = dTotalMarketValue;
        this.dCirculationMarketValue = dCirculationMarketValue;
        this.iUpNDay = iUpNDay;
        this.d3DayChg = d3DayChg;
        this.d5DayChg = d5DayChg;
        this.d10DayChg = d10DayChg;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The reads happen inside the precision bracket, and the value returned by
        // readResumePrecision replaces _jce_double_precision_, so writeTo later saves that same
        // setting.
        _os.saveResetPrecision();
        this.sHeadMarket = _os.read(this.sHeadMarket, 0, false);
        this.sHeadCode = _os.readString(1, false);
        this.sHeadName = _os.readString(2, false);
        this.fHeadNow = _os.read(this.fHeadNow, 3, false);
        this.fHeadClose = _os.read(this.fHeadClose, 4, false);
        this.iStockNum = _os.read(this.iStockNum, 5, false);
        this.iEqualNum = _os.read(this.iEqualNum, 6, false);
        this.iZTNum = _os.read(this.iZTNum, 7, false);
        this.iUpNum = _os.read(this.iUpNum, 8, false);
        this.iDownNum = _os.read(this.iDownNum, 9, false);
        this.dTotalMarketValue = _os.read(this.dTotalMarketValue, 10, false);
        this.dCirculationMarketValue = _os.read(this.dCirculationMarketValue, 11, false);
        this.iUpNDay = _os.read(this.iUpNDay, 12, false);
        this.d3DayChg = _os.read(this.d3DayChg, 13, false);
        this.d5DayChg = _os.read(this.d5DayChg, 14, false);
        this.d10DayChg = _os.read(this.d10DayChg, 15, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.sHeadMarket, 0);
        // Code and name are the only fields that can be skipped on write, when they are null;
        // every number, including counts of zero, is always sent.
        if (this.sHeadCode != null) {
            _os.write(this.sHeadCode, 1);
        }
        if (this.sHeadName != null) {
            _os.write(this.sHeadName, 2);
        }
        _os.write(this.fHeadNow, 3);
        _os.write(this.fHeadClose, 4);
        _os.write(this.iStockNum, 5);
        _os.write(this.iEqualNum, 6);
        _os.write(this.iZTNum, 7);
        _os.write(this.iUpNum, 8);
        _os.write(this.iDownNum, 9);
        // Market values and multi-day changes travel as doubles at tags 10 to 15, inside the
        // precision bracket that savePrecision opened at the start of the method.
        _os.write(this.dTotalMarketValue, 10);
        _os.write(this.dCirculationMarketValue, 11);
        _os.write(this.iUpNDay, 12);
        _os.write(this.d3DayChg, 13);
        _os.write(this.d5DayChg, 14);
        _os.write(this.d10DayChg, 15);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
