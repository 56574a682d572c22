/*
 * Carries one radar signal change for a stock as a tagged JCE struct: readFrom fills the fields
 * from a JceInputStream and writeTo emits them to a JceOutputStream, both in tag order 1 to 9. The
 * two methods must keep the same tag and type for each field, because that pairing is the whole
 * wire layout. RadarQt uses the same tags, except that tag 3 holds the int eType here and a double
 * strength there.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 投资雷达信号
 */
public final class RadarChg extends JceStruct {

    static int cache_eChgFlag;
    static int cache_eStarsLevel;
    static int cache_eType;
    public int eChgFlag;
    public int eStarsLevel;
    public int eType;
    public double dPrevPrice; //上一信号价格
    public double dNowPrice;  //最新价
    public int iStockID;
    public int iTime;
    public long lStrengthBuy;
    public long lStrengthSell;

    public RadarChg() {
        this.iStockID = 0;
        this.iTime = 0;
        this.eType = 0;
        this.eStarsLevel = 0;
        this.lStrengthBuy = 0;
        this.lStrengthSell = 0;
        this.eChgFlag = 0;
        this.dNowPrice = 0.0d;
        this.dPrevPrice = 0;
    }

    /**
     * Arguments come in tag order (1 to 9), not field declaration order. Each default set first is
     * then overwritten by its argument.
     */
    public RadarChg(int iStockID, int iTime, int eType, int eStarsLevel, long lStrengthBuy, long lStrengthSell, int eChgFlag, double dNowPrice, double dPrevPrice) {
        this.iStockID = 0;
        this.iTime = 0;
        this.eType = 0;
        this.eStarsLevel = 0;
        this.lStrengthBuy = 0;
        this.lStrengthSell = 0;
        this.eChgFlag = 0;
        this.dNowPrice = 0.0d;
        this.dPrevPrice = 0;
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
    public void display(StringBuilder sb, int i) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The save call here and readResumePrecision at the end bracket every read. The value
        // returned at the end is kept in the inherited _jce_double_precision_ field, so writeTo
        // can hand it back to savePrecision.
        jceInputStream.saveResetPrecision();
        // Each read passes the current field value and false as the required flag. Tag numbers
        // must match those in writeTo.
        this.iStockID = jceInputStream.read(this.iStockID, 1, false);
        this.iTime = jceInputStream.read(this.iTime, 2, false);
        this.eType = jceInputStream.read(this.eType, 3, false);
        this.eStarsLevel = jceInputStream.read(this.eStarsLevel, 4, false);
        this.lStrengthBuy = jceInputStream.read(this.lStrengthBuy, 5, false);
        this.lStrengthSell = jceInputStream.read(this.lStrengthSell, 6, false);
        this.eChgFlag = jceInputStream.read(this.eChgFlag, 7, false);
        this.dNowPrice = jceInputStream.read(this.dNowPrice, 8, false);
        this.dPrevPrice = jceInputStream.read(this.dPrevPrice, 9, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iStockID, 1);
        jceOutputStream.write(this.iTime, 2);
        jceOutputStream.write(this.eType, 3);
        jceOutputStream.write(this.eStarsLevel, 4);
        jceOutputStream.write(this.lStrengthBuy, 5);
        jceOutputStream.write(this.lStrengthSell, 6);
        jceOutputStream.write(this.eChgFlag, 7);
        jceOutputStream.write(this.dNowPrice, 8);
        jceOutputStream.write(this.dPrevPrice, 9);
        jceOutputStream.resumePrecision();
    }
}
