/*
 * Holds one point of a stock's real-time radar trend, encoded as JCE tags 1 to 5: an id, a time, a
 * strength value, and buy and sell strengths. readFrom and writeTo use the same tags in the same
 * order, bracketed by the precision save and resume calls. RadarRtMinList carries an array of
 * these for each stock.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 实时更新雷达点走势单元
 */
public final class RadarRtMin extends JceStruct {

    /**
     * Stored as a long, unlike the int id in RadarChg and RadarQt, and read and written as a long
     * under tag 1.
     */
    public long uiStockID;//个股ID
    public int iTime; //更新时间
    public long lRtStrengthBuy;//买强度
    public long lRtStrengthSell;//卖强度
    public double dblRtStrength;//雷达强度

    public RadarRtMin() {
        this.uiStockID = 0;
        this.iTime = 0;
        this.dblRtStrength = 0.0d;
        this.lRtStrengthBuy = 0;
        this.lRtStrengthSell = 0;
    }

    /**
     * Arguments follow tag order, so dblRtStrength comes third even though it is declared last.
     */
    public RadarRtMin(long uiStockID, int iTime, double dblRtStrength, long lRtStrengthBuy, long lRtStrengthSell) {
        this.uiStockID = 0;
        this.iTime = 0;
        this.dblRtStrength = 0.0d;
        this.lRtStrengthBuy = 0;
        this.lRtStrengthSell = 0;
        this.uiStockID = uiStockID;
        this.iTime = iTime;
        this.dblRtStrength = dblRtStrength;
        this.lRtStrengthBuy = lRtStrengthBuy;
        this.lRtStrengthSell = lRtStrengthSell;
    }

    @Override
    public void display(StringBuilder sb, int i) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.uiStockID = jceInputStream.read(this.uiStockID, 1, false);
        this.iTime = jceInputStream.read(this.iTime, 2, false);
        // Tag 3 is a double and tags 4 and 5 are longs; the type of the passed-in field decides
        // which read overload runs.
        this.dblRtStrength = jceInputStream.read(this.dblRtStrength, 3, false);
        this.lRtStrengthBuy = jceInputStream.read(this.lRtStrengthBuy, 4, false);
        this.lRtStrengthSell = jceInputStream.read(this.lRtStrengthSell, 5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.uiStockID, 1);
        jceOutputStream.write(this.iTime, 2);
        jceOutputStream.write(this.dblRtStrength, 3);
        jceOutputStream.write(this.lRtStrengthBuy, 4);
        jceOutputStream.write(this.lRtStrengthSell, 5);
        jceOutputStream.resumePrecision();
    }
}
