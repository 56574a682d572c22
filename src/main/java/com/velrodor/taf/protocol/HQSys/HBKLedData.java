/*
 * Describes one sector in a leading-gainers ranking: its market and sector code, a sort value, the
 * counts of rising, flat and falling members, and a list of member stock rows held as
 * HStockRankData structs. Unlike most structs here, its tags start at 0 and run from 0 to 6. Every
 * tag is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 板块领涨数据
 */
public final class HBKLedData extends JceStruct {

    /**
     * Prototype for tag 6: its one default HStockRankData tells the stream which element type to
     * build when reading the list.
     */
    static HStockRankData[] cache_vStock;

    static {
        cache_vStock = new HStockRankData[1];
        cache_vStock[0] = new HStockRankData();
    }

    /**
     * 市场
     */
    public short shtSetCode = 0;

    /**
     * 板块代码
     */
    public String sCode = "";

    /**
     * 排序值
     */
    public double dRankValue = 0.0;

    /**
     * 上涨家数
     */
    public int iUpNum = 0;

    /**
     * 平盘家数
     */
    public int iEqualNum = 0;

    /**
     * 下降家数
     */
    public int iDownNum = 0;

    /**
     * 股票列表
     */
    public HStockRankData[] vStock = null;

    public HBKLedData() {
    }

    public HBKLedData(short shtSetCode, String sCode, double dRankValue, int iUpNum, int iEqualNum, int iDownNum, HStockRankData[] vStock) {
        this.shtSetCode = shtSetCode;
        this.sCode = sCode;
        this.dRankValue = dRankValue;
        this.iUpNum = iUpNum;
        this.iEqualNum = iEqualNum;
        this.iDownNum = iDownNum;
        this.vStock = vStock;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.shtSetCode = _os.read(this.shtSetCode, 0, false);
        this.sCode = _os.readString(1, false);
        this.dRankValue = _os.read(this.dRankValue, 2, false);
        this.iUpNum = _os.read(this.iUpNum, 3, false);
        this.iEqualNum = _os.read(this.iEqualNum, 4, false);
        this.iDownNum = _os.read(this.iDownNum, 5, false);
        this.vStock = (HStockRankData[])_os.read(cache_vStock, 6, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.shtSetCode, 0);
        // A null code and a null stock list are left out rather than written, while the rank value
        // and the three counts are always sent, even when they are zero.
        if (this.sCode != null) {
            _os.write(this.sCode, 1);
        }
        _os.write(this.dRankValue, 2);
        _os.write(this.iUpNum, 3);
        _os.write(this.iEqualNum, 4);
        _os.write(this.iDownNum, 5);
        if (this.vStock != null) {
            _os.write(this.vStock, 6);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
