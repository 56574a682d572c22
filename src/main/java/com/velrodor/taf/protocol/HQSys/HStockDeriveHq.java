/*
 * Flat record of derived quote figures: eight doubles and longs of prices, volumes and counts, one
 * int status, a five-minute inflow value and an item count. writeTo writes all twelve fields
 * unconditionally under numbers 0 to 11. readFrom reads the same numbers back with false, passing
 * each field's current value to read. Both methods use the stream's precision save and restore
 * calls around their fields, and the precision returned on read is kept for the next write.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDeriveHq extends JceStruct {
    public double dLiangBi = 0;
    public double dUpSpeed = 0;
    public long lTradeNum = 0L;
    public double dBuyAvg = 0;
    public double dSellAvg = 0;
    public long lBuyPriceNum = 0L;
    public long lSellPriceNum = 0L;
    public long lBuyVol = 0L;
    public long lSellVol = 0L;
    public int eStatus = 0;
    public double dMainMoneyInflow5Min = 0;
    public long uiItemNum = 0L;

    public HStockDeriveHq() {
    }

    public HStockDeriveHq(double dLiangBi, double dUpSpeed, long lTradeNum, double dBuyAvg, double dSellAvg, long lBuyPriceNum, long lSellPriceNum, long lBuyVol, long lSellVol, int eStatus, double dMainMoneyInflow5Min, long uiItemNum) {
        this.dLiangBi = dLiangBi;
        this.dUpSpeed = dUpSpeed;
        this.lTradeNum = lTradeNum;
        this.dBuyAvg = dBuyAvg;
        this.dSellAvg = dSellAvg;
        this.lBuyPriceNum = lBuyPriceNum;
        this.lSellPriceNum = lSellPriceNum;
        this.lBuyVol = lBuyVol;
        this.lSellVol = lSellVol;
        this.eStatus = eStatus;
        this.dMainMoneyInflow5Min = dMainMoneyInflow5Min;
        this.uiItemNum = uiItemNum;
    }

    /**
     * Numbers here start at 0, unlike the base-info record which starts at 1, so a new field must
     * take number 12 on both sides.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.dLiangBi, 0);
        _os.write(this.dUpSpeed, 1);
        _os.write(this.lTradeNum, 2);
        _os.write(this.dBuyAvg, 3);
        _os.write(this.dSellAvg, 4);
        _os.write(this.lBuyPriceNum, 5);
        _os.write(this.lSellPriceNum, 6);
        _os.write(this.lBuyVol, 7);
        _os.write(this.lSellVol, 8);
        _os.write(this.eStatus, 9);
        _os.write(this.dMainMoneyInflow5Min, 10);
        _os.write(this.uiItemNum, 11);
        _os.resumePrecision();
    }

    static int cache_eStatus;

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each read gets the field's current value as its first argument and false as its last, so
        // no field here is required on input.
        this.dLiangBi = _is.read(this.dLiangBi, 0, false);
        this.dUpSpeed = _is.read(this.dUpSpeed, 1, false);
        this.lTradeNum = _is.read(this.lTradeNum, 2, false);
        this.dBuyAvg = _is.read(this.dBuyAvg, 3, false);
        this.dSellAvg = _is.read(this.dSellAvg, 4, false);
        this.lBuyPriceNum = _is.read(this.lBuyPriceNum, 5, false);
        this.lSellPriceNum = _is.read(this.lSellPriceNum, 6, false);
        this.lBuyVol = _is.read(this.lBuyVol, 7, false);
        this.lSellVol = _is.read(this.lSellVol, 8, false);
        this.eStatus = _is.read(this.eStatus, 9, false);
        this.dMainMoneyInflow5Min = _is.read(this.dMainMoneyInflow5Min, 10, false);
        this.uiItemNum = _is.read(this.uiItemNum, 11, false);
        // Restoring the precision must be the last step so that it covers every read above.
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }
}
