/*
 * Holds one security's base figures as a flat record that the Jce stream types can write and read
 * back. writeTo emits each field under a fixed number from 1 to 16, and readFrom reads the same
 * numbers into the same fields, so the two lists must be changed together whenever a field is
 * added or renumbered. Both methods wrap their work in the stream's precision save and restore
 * calls. readFrom then stores the precision the stream returns in the inherited field that writeTo
 * later saves.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockBaseInfo extends JceStruct {

    public short shtSetcode = 0; //市场
    public String sCode = ""; //证券代码
    public String sName = ""; //证券名称
    public double fPeRatio = 0;
    public byte cCoinType = 0;
    public double fCirculationStocks = 0;
    public double fTotalMarketValue = 0;
    public double fCirculationMarketValue = 0;
    public byte bMarginMark = 0;
    public byte bSecuritiesMark = 0;
    public double fPriceRatio = 0;
    public int iType = 0;
    public double dNetValue = 0;
    public double dZGB = 0; //总股本
    public double dDTSY = 0;
    public int eTarget = 0;

    public HStockBaseInfo() {
    }

    /**
     * Copies every argument into its field without checks, so a null code or name is kept as null
     * and is then left out by writeTo.
     */
    public HStockBaseInfo(short shtSetcode, String sCode, String sName, double fPeRatio, byte cCoinType, double fCirculationStocks, double fTotalMarketValue, double fCirculationMarketValue, byte bMarginMark, byte bSecuritiesMark, double fPriceRatio, int iType, double dNetValue, double dZGB, double dDTSY, int eTarget) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.fPeRatio = fPeRatio;
        this.cCoinType = cCoinType;
        this.fCirculationStocks = fCirculationStocks;
        this.fTotalMarketValue = fTotalMarketValue;
        this.fCirculationMarketValue = fCirculationMarketValue;
        this.bMarginMark = bMarginMark;
        this.bSecuritiesMark = bSecuritiesMark;
        this.fPriceRatio = fPriceRatio;
        this.iType = iType;
        this.dNetValue = dNetValue;
        this.dZGB = dZGB;
        this.dDTSY = dDTSY;
        this.eTarget = eTarget;
    }

    /**
     * The current double precision is saved on the stream first and restored last, so any new
     * write must go between those two calls.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtSetcode, 1);
        // A null code or name is not written at all, not even as an empty string, so a reader
        // meets numbers 2 or 3 missing and gets whatever readString returns for an absent number.
        if (null != this.sCode) {
            _os.write(this.sCode, 2);
        }

        if (null != this.sName) {
            _os.write(this.sName, 3);
        }

        // Numbers 4 to 16 are written unconditionally, since primitives cannot be null.
        _os.write(fPeRatio, 4);
        _os.write(cCoinType, 5);
        _os.write(fCirculationStocks, 6);
        _os.write(fTotalMarketValue, 7);
        _os.write(fCirculationMarketValue, 8);
        _os.write(bMarginMark, 9);
        _os.write(bSecuritiesMark, 10);
        _os.write(fPriceRatio, 11);
        _os.write(iType, 12);
        _os.write(dNetValue, 13);
        _os.write(dZGB, 14);
        _os.write(dDTSY, 15);
        _os.write(eTarget, 16);
        _os.resumePrecision();
    }

    static int cache_eTarget;

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each field's current value is passed as the first argument to read, so on a fresh object
        // the initial values declared above are what read receives. Every field here passes false,
        // unlike the array in the request types.
        this.shtSetcode = _is.read(this.shtSetcode, 1, false);
        // The strings are read by number alone, without the current value, so they are always
        // replaced by what readString returns.
        this.sCode = _is.readString(2, false);
        this.sName = _is.readString(3, false);
        this.fPeRatio = _is.read(this.fPeRatio, 4, false);
        this.cCoinType = _is.read(this.cCoinType, 5, false);
        this.fCirculationStocks = _is.read(this.fCirculationStocks, 6, false);
        this.fTotalMarketValue = _is.read(this.fTotalMarketValue, 7, false);
        this.fCirculationMarketValue = _is.read(this.fCirculationMarketValue, 8, false);
        this.bMarginMark = _is.read(this.bMarginMark, 9, false);
        this.bSecuritiesMark = _is.read(this.bSecuritiesMark, 10, false);
        this.fPriceRatio = _is.read(this.fPriceRatio, 11, false);
        this.iType = _is.read(this.iType, 12, false);
        this.dNetValue = _is.read(this.dNetValue, 13, false);
        this.dZGB = _is.read(this.dZGB, 14, false);
        this.dDTSY = _is.read(this.dDTSY, 15, false);
        this.eTarget = _is.read(this.eTarget, 16, false);
        // Keeps the precision handed back by the stream; the next writeTo passes it to
        // savePrecision.
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }
}
