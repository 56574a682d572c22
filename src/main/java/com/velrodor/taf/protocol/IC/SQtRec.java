/*
 * Holds one quote record and moves it through a tagged JCE stream with tags 1 to 10, where
 * readFrom reads each field from the tag writeTo uses for it. The six price fields are doubles on
 * tags 5 to 10. The two strings on tags 2 and 3 are left out when null, and the ints and doubles
 * are always written.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SQtRec extends JceStruct {

    /**
     * 市场ID
     */
    public int iMarket = (int) 0;

    /**
     * 股票代码
     */
    public String sCode = "";

    /**
     * 股票名称
     */
    public String sName = "";

    /**
     * 时间
     */
    public int iTime = (int) 0;

    /**
     * 昨收
     */
    public double fPreClose = 0D;

    /**
     * 今开
     */
    public double fOpen = 0D;

    /**
     * 最高
     */
    public double fHigh = 0D;

    /**
     * 最低
     */
    public double fLow = 0D;

    /**
     * 最新价
     */
    public double fPrice = 0D;

    /**
     * 涨幅
     */
    public double fPercent = 0D;

    public SQtRec() {
    }

    /**
     * All ten fields are taken as given, with no check that high, low, open and price agree with
     * one another.
     */
    public SQtRec(int iMarket, String sCode, String sName, int iTime, double fPreClose, double fOpen, double fHigh, double fLow, double fPrice, double fPercent) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.iTime = iTime;
        this.fPreClose = fPreClose;
        this.fOpen = fOpen;
        this.fHigh = fHigh;
        this.fLow = fLow;
        this.fPrice = fPrice;
        this.fPercent = fPercent;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        // Example: with sCode and sName both null, eight tags are written, tag 1 and tags 4 to 10.
        _os.write(this.iMarket, 1);
        if (null != this.sCode) {
            _os.write(this.sCode, 2);
        }
        if (null != this.sName) {
            _os.write(this.sName, 3);
        }
        _os.write(this.iTime, 4);
        // The doubles go out after savePrecision has been given this struct's
        // _jce_double_precision_, and before resumePrecision.
        _os.write(this.fPreClose, 5);
        _os.write(this.fOpen, 6);
        _os.write(this.fHigh, 7);
        _os.write(this.fLow, 8);
        _os.write(this.fPrice, 9);
        _os.write(this.fPercent, 10);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Ints and doubles pass their current value and are cast back to their own type; the
        // strings on tags 2 and 3 come from readString instead.
        this.iMarket = (int) _is.read(this.iMarket, 1, false);
        this.sCode = _is.readString(2, false);
        this.sName = _is.readString(3, false);
        this.iTime = (int) _is.read(this.iTime, 4, false);
        this.fPreClose = (double) _is.read(this.fPreClose, 5, false);
        this.fOpen = (double) _is.read(this.fOpen, 6, false);
        this.fHigh = (double) _is.read(this.fHigh, 7, false);
        this.fLow = (double) _is.read(this.fLow, 8, false);
        this.fPrice = (double) _is.read(this.fPrice, 9, false);
        this.fPercent = (double) _is.read(this.fPercent, 10, false);
        // Stores the value returned by readResumePrecision once all ten tags are read, pairing
        // with saveResetPrecision above.
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
