/*
 * One row of a money-flow ranking: the security's identity, price, change and turnover figures,
 * four HMFlowTrend blocks for 1, 3, 5 and 10 day windows, and a trading-day flag. writeTo emits
 * tags 0 to 11 in order and readFrom reads the same tags, every one optional, so a peer that sends
 * fewer fields still decodes with the rest at their current values. The trend blocks are encoded
 * as JCE structs nested inside this struct.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * HMFlowRank
 *
 */
public final class HMFlowRank extends JceStruct {
    /**
     * Static blank HMFlowTrend instances, shared by all rows, act as type templates for the nested
     * struct reads at tags 7 to 10.
     */
    static HMFlowTrend cache_fDayMFlowTrend;

    static HMFlowTrend cache_f3DayMFlowTrend;

    static HMFlowTrend cache_f5DayMFlowTrend;

    static HMFlowTrend cache_f10DayMFlowTrend;
    static {
        cache_fDayMFlowTrend = new HMFlowTrend();
        cache_f3DayMFlowTrend = new HMFlowTrend();
        cache_f5DayMFlowTrend = new HMFlowTrend();
        cache_f10DayMFlowTrend = new HMFlowTrend();
    }
    /**
     * 市场号
     */
    public short shtSetcode = 0;
    /**
     * 股票代码
     */
    public String sCode = "";
    /**
     * 股票名称
     */
    public String sName = "";
    /**
     * 股票类型，1：A股，2：板块
     */
    public int iType = 0;
    /**
     * 现价
     */
    public double fNowPrice = 0.0;
    /**
     * 涨幅，5/10日是区间涨幅，分别对应f5DayMFlowTrend、f10DayMFlowTrend
     */
    public double fChg = 0.0;
    /**
     * 换手
     */
    public double fChange = 0.0;
    /**
     * 日流向
     */
    public HMFlowTrend fDayMFlowTrend = null;
    /**
     * 3日流向
     */
    public HMFlowTrend f3DayMFlowTrend = null;
    /**
     * 5日流向
     */
    public HMFlowTrend f5DayMFlowTrend = null;
    /**
     * 10日流向
     */
    public HMFlowTrend f10DayMFlowTrend = null;
    /**
     * 交易状态，0--非交易日；1--交易日
     */
    public byte bTransactionStatus = 0;

    public HMFlowRank() {
    }

    /**
     * Stores every argument as given, including null trend blocks, which writeTo then leaves out.
     */
    public HMFlowRank(short shtSetcode, String sCode, String sName, int iType, double fNowPrice, double fChg, double fChange, HMFlowTrend fDayMFlowTrend,
                      HMFlowTrend f3DayMFlowTrend, HMFlowTrend f5DayMFlowTrend, HMFlowTrend f10DayMFlowTrend, byte bTransactionStatus) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.iType = iType;
        this.fNowPrice = fNowPrice;
        this.fChg = fChg;
        this.fChange = fChange;
        this.fDayMFlowTrend = fDayMFlowTrend;
        this.f3DayMFlowTrend = f3DayMFlowTrend;
        this.f5DayMFlowTrend = f5DayMFlowTrend;
        this.f10DayMFlowTrend = f10DayMFlowTrend;
        this.bTransactionStatus = bTransactionStatus;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Primitives are always written, even at zero; JCE stores an integer zero in a header-only
        // form, so defaults cost little space.
        _os.write(shtSetcode, 0);
        // Strings and nested structs are skipped when null, so a row built with the no-argument
        // constructor still writes sCode and sName as empty strings but omits all four trend
        // blocks.
        if (null != sCode) {
            _os.write(sCode, 1);
        }
        if (null != sName) {
            _os.write(sName, 2);
        }
        _os.write(iType, 3);
        _os.write(fNowPrice, 4);
        _os.write(fChg, 5);
        _os.write(fChange, 6);
        if (null != fDayMFlowTrend) {
            _os.write(fDayMFlowTrend, 7);
        }
        if (null != f3DayMFlowTrend) {
            _os.write(f3DayMFlowTrend, 8);
        }
        if (null != f5DayMFlowTrend) {
            _os.write(f5DayMFlowTrend, 9);
        }
        if (null != f10DayMFlowTrend) {
            _os.write(f10DayMFlowTrend, 10);
        }
        _os.write(bTransactionStatus, 11);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each primitive read passes the field itself as the default, so an absent tag leaves the
        // value from construction, e.g. iType stays 0.
        shtSetcode = _is.read(shtSetcode, 0, false);
        sCode = _is.readString(1, false);
        sName = _is.readString(2, false);
        iType = _is.read(iType, 3, false);
        fNowPrice = _is.read(fNowPrice, 4, false);
        fChg = _is.read(fChg, 5, false);
        fChange = _is.read(fChange, 6, false);
        fDayMFlowTrend = (HMFlowTrend) _is.read(cache_fDayMFlowTrend, 7, false);
        f3DayMFlowTrend = (HMFlowTrend) _is.read(cache_f3DayMFlowTrend, 8, false);
        f5DayMFlowTrend = (HMFlowTrend) _is.read(cache_f5DayMFlowTrend, 9, false);
        f10DayMFlowTrend = (HMFlowTrend) _is.read(cache_f10DayMFlowTrend, 10, false);
        bTransactionStatus = _is.read(bTransactionStatus, 11, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
