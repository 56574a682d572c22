/*
 * Holds one record with a stock id, a time, a type, a star level, buy and sell strengths, a change
 * flag and the current and previous prices. writeTo and readFrom walk the same nine fields in the
 * same order under tags 1 to 9, and no tag 0 is used. A change to a field's tag must be made on
 * both sides to stay readable.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class RadarChg extends JceStruct {
    static int cache_eChgFlag;
    static int cache_eStarsLevel;
    static int cache_eType;

    public int iStockID = 0;
    public int iTime = 0;
    public int eType = 0;
    public int eStarsLevel = 0;
    public long lStrengthBuy = 0L;
    public long lStrengthSell = 0L;
    public int eChgFlag = 0;
    public double dNowPrice = 0.0D;
    public double dPrevPrice = 0.0D;

    public RadarChg() {
    }

    /**
     * The arguments follow tag order 1 to 9.
     */
    public RadarChg(int iStockID, int iTime, int eType, int eStarsLevel, long lStrengthBuy, long lStrengthSell, int eChgFlag, double dNowPrice, double dPrevPrice) {
        this.iStockID = iStockID;
        this.iTime = iTime;
        this.eType = eType;
        this.eStarsLevel = eStarsLevel;
        this.lStrengthBuy = lStrengthBuy;
        this.lStrengthSell = lStrengthSell;
        this.eChgFlag = eChgFlag;
        this.dNowPrice = dNowPrice;
        this.dPrevPrice = dPrevPrice;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // The saved precision brackets all nine writes, and resumePrecision follows the last one.
        jceoutputstream.savePrecision(_jce_double_precision_);
        jceoutputstream.write(this.iStockID, 1);
        jceoutputstream.write(this.iTime, 2);
        jceoutputstream.write(this.eType, 3);
        jceoutputstream.write(this.eStarsLevel, 4);
        jceoutputstream.write(this.lStrengthBuy, 5);
        jceoutputstream.write(this.lStrengthSell, 6);
        jceoutputstream.write(this.eChgFlag, 7);
        jceoutputstream.write(this.dNowPrice, 8);
        jceoutputstream.write(this.dPrevPrice, 9);
        jceoutputstream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Every field is read with the required flag false, and each call passes the field's
        // current value as its fallback argument; on a new object these are 0, 0L or 0.0.
        jceinputstream.saveResetPrecision();
        this.iStockID = jceinputstream.read(this.iStockID, 1, false);
        this.iTime = jceinputstream.read(this.iTime, 2, false);
        this.eType = jceinputstream.read(this.eType, 3, false);
        this.eStarsLevel = jceinputstream.read(this.eStarsLevel, 4, false);
        this.lStrengthBuy = jceinputstream.read(this.lStrengthBuy, 5, false);
        this.lStrengthSell = jceinputstream.read(this.lStrengthSell, 6, false);
        this.eChgFlag = jceinputstream.read(this.eChgFlag, 7, false);
        this.dNowPrice = jceinputstream.read(this.dNowPrice, 8, false);
        this.dPrevPrice = jceinputstream.read(this.dPrevPrice, 9, false);
        // The precision reported by the stream is stored back into the inherited field, which
        // writeTo later hands to savePrecision.
        _jce_double_precision_ = jceinputstream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringbuilder, int i) {
    }

}
