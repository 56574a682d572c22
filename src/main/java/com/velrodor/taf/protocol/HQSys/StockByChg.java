/*
 * Describes one stock's price-change snapshot: set code, stock code, name, trade time, current
 * price, change, percent change and total market value, with prices held as floats. writeTo emits
 * eight tags in order, and readFrom requires the first three and treats the rest as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StockByChg extends JceStruct {

    /**
     * Float fields default to 0F, so an absent price or change tag reads as zero on a new
     * instance.
     */
    public StockByChg() {
        this.shtSetcode = 0;
        this.sCode = "";
        this.sName = "";
        this.iTradeTime = 0;
        this.fNowPrice = 0F;
        this.fStockChg = 0F;
        this.fPercentChg = 0F;
        this.fTotalMarketValue = 0F;
    }

    public StockByChg(short shtSetcode, String sCode, String sName, int iTradeTime, float fNowPrice, float fStockChg, float fPercentChg, float fTotalMarketValue) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.iTradeTime = iTradeTime;
        this.fNowPrice = fNowPrice;
        this.fStockChg = fStockChg;
        this.fPercentChg = fPercentChg;
        this.fTotalMarketValue = fTotalMarketValue;
    }

    public short shtSetcode;

    public String sCode;

    public String sName;

    public int iTradeTime;

    public float fNowPrice;

    public float fStockChg;

    public float fPercentChg;

    public float fTotalMarketValue;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtSetcode, 1);
        // sCode and sName are written with no null guard and are required on read, so both must be
        // non-null before writeTo.
        _os.write(sCode, 2);
        _os.write(sName, 3);
        _os.write(iTradeTime, 4);
        _os.write(fNowPrice, 5);
        _os.write(fStockChg, 6);
        _os.write(fPercentChg, 7);
        _os.write(fTotalMarketValue, 8);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // A missing tag 1, 2 or 3 makes the read fail rather than fall back to a default.
        shtSetcode = _is.read(shtSetcode, 1, true);
        sCode = _is.readString(2, true);
        sName = _is.readString(3, true);
        iTradeTime = _is.read(iTradeTime, 4, false);
        fNowPrice = _is.read(fNowPrice, 5, false);
        fStockChg = _is.read(fStockChg, 6, false);
        fPercentChg = _is.read(fPercentChg, 7, false);
        fTotalMarketValue = _is.read(fTotalMarketValue, 8, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
