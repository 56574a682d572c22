/*
 * Holds one radar reading for a stock over a period, encoded as a JCE struct with tags 1 to 9 that
 * readFrom and writeTo walk in the same order. Its layout matches RadarChg field for field except
 * at tag 3, which here carries the double dblStrength instead of an int, so the two layouts are
 * not interchangeable at that tag. RadarQtList wraps an array of these under its own tag 1.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 一般一段时间内的雷达
 */
public final class RadarQt extends JceStruct {

    static int cache_eChgFlag;
    static int cache_eStarsLevel;
    public int eChgFlag;
    public int eStarsLevel;
    public int iStockID;//个股ID
    public int iTime;//更新时间
    public long lStrengthBuy;
    public long lStrengthSell;
    public double dblStrength; //雷达强度值
    public double dNowPrice;  //最新价
    public double dPrevPrice; //上一信号价格


    public RadarQt() {
        this.iStockID = 0;
        this.iTime = 0;
        this.dblStrength = 0.0d;
        this.eStarsLevel = 0;
        this.lStrengthBuy = 0;
        this.lStrengthSell = 0;
        this.eChgFlag = 0;
        this.dNowPrice = 0.0d;
        this.dPrevPrice = 0;
    }

    /**
     * Parameters follow tag order, so dblStrength sits third to match tag 3. The zeroing before
     * the assignments is overwritten by them.
     */
    public RadarQt(int iStockID, int iTime, double dblStrength, int eStarsLevel, long lStrengthBuy, long lStrengthSell, int eChgFlag, double dNowPrice, double dPrevPrice) {
        this.iStockID = 0;
        this.iTime = 0;
        this.dblStrength = 0.0d;
        this.eStarsLevel = 0;
        this.lStrengthBuy = 0;
        this.lStrengthSell = 0;
        this.eChgFlag = 0;
        this.dNowPrice = 0.0d;
        this.dPrevPrice = 0;
        this.iStockID = iStockID;
        this.iTime = iTime;
        this.dblStrength = dblStrength;
        this.eStarsLevel = eStarsLevel;
        this.lStrengthBuy = lStrengthBuy;
        this.lStrengthSell = lStrengthSell;
        this.eChgFlag = eChgFlag;
        this.dNowPrice = dNowPrice;
        this.dPrevPrice = dPrevPrice;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Precision is saved and reset before the first read and resumed after the last. The
        // resumed value is stored on the struct and fed back to savePrecision by writeTo.
        jceInputStream.saveResetPrecision();
        this.iStockID = jceInputStream.read(this.iStockID, 1, false);
        this.iTime = jceInputStream.read(this.iTime, 2, false);
        // Tag 3 goes through the double overload of read because dblStrength is the argument
        // passed in; Java picks the overload by that argument's type.
        this.dblStrength = jceInputStream.read(this.dblStrength, 3, false);
        this.eStarsLevel = jceInputStream.read(this.eStarsLevel, 4, false);
        this.lStrengthBuy = jceInputStream.read(this.lStrengthBuy, 5, false);
        this.lStrengthSell = jceInputStream.read(this.lStrengthSell, 6, false);
        this.eChgFlag = jceInputStream.read(this.eChgFlag, 7, false);
        this.dNowPrice = jceInputStream.read(this.dNowPrice, 8, false);
        this.dPrevPrice = jceInputStream.read(this.dPrevPrice, 9, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iStockID, 1);
        jceOutputStream.write(this.iTime, 2);
        // Write order and tags mirror readFrom exactly, so changing one side alone would move a
        // field onto the wrong tag.
        jceOutputStream.write(this.dblStrength, 3);
        jceOutputStream.write(this.eStarsLevel, 4);
        jceOutputStream.write(this.lStrengthBuy, 5);
        jceOutputStream.write(this.lStrengthSell, 6);
        jceOutputStream.write(this.eChgFlag, 7);
        jceOutputStream.write(this.dNowPrice, 8);
        jceOutputStream.write(this.dPrevPrice, 9);
        jceOutputStream.resumePrecision();
    }
}
