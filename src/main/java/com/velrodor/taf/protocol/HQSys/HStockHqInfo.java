/*
 * Represents a quote summary for one security in the JCE tagged format: a required HStockInfo key,
 * the name, price, volume and money figures, and four buy and sell arrays. Unlike the other
 * fields, stock at tag 1 is written unconditionally and read with the required flag, so a stream
 * lacking tag 1 makes readFrom fail rather than leave it empty. Field initializers set the
 * defaults, so the no-argument constructor has an empty body.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockHqInfo extends JceStruct {
    /**
     * Static one-element type templates for the array and struct reads; the arrays get their zero
     * entry in the static block, and cache_stock is built directly.
     */
    static double[] cache_vBuy = new double[1];
    static long[] cache_vBuyVol = new long[1];
    static double[] cache_vSell = new double[1];
    static long[] cache_vSellVol = new long[1];
    static HStockInfo cache_stock = new HStockInfo();
    public double fAmount = 0.0d;
    public double fMainMoneyInflow = 0.0d;
    public double fOpen = 0.0d;
    public double fPreClose = 0.0d;
    public double fPrice = 0.0d;
    public double fTurnover = 0.0d;
    public double fZDF = 0.0d;
    public long lLTG = 0;
    public long lVolume = 0;
    public String sName = "";
    public HStockInfo stock = null;
    public double[] vBuy = null;
    public long[] vBuyVol = null;
    public double[] vSell = null;
    public long[] vSellVol = null;

    public HStockHqInfo() {
    }

    /**
     * The argument order differs from the field declaration order but matches the tag order used
     * by writeTo, from stock at tag 1 through vSellVol at tag 23.
     */
    public HStockHqInfo(HStockInfo stock, String sName, double fPrice, double fOpen, double fPreClose, long lVolume, double fAmount, double fTurnover, double fMainMoneyInflow, long lLTG, double fZDF, double[] vBuy, long[] vBuyVol, double[] vSell, long[] vSellVol) {
        this.stock = stock;
        this.sName = sName;
        this.fPrice = fPrice;
        this.fOpen = fOpen;
        this.fPreClose = fPreClose;
        this.lVolume = lVolume;
        this.fAmount = fAmount;
        this.fTurnover = fTurnover;
        this.fMainMoneyInflow = fMainMoneyInflow;
        this.lLTG = lLTG;
        this.fZDF = fZDF;
        this.vBuy = vBuy;
        this.vBuyVol = vBuyVol;
        this.vSell = vSell;
        this.vSellVol = vSellVol;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // stock is written with no null check, so it must be set before writeTo, matching tag 1
        // being required on read.
        jceOutputStream.write(this.stock, 1);
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 2);
        }
        jceOutputStream.write(this.fPrice, 3);
        jceOutputStream.write(this.fOpen, 4);
        jceOutputStream.write(this.fPreClose, 5);
        jceOutputStream.write(this.lVolume, 6);
        jceOutputStream.write(this.fAmount, 7);
        jceOutputStream.write(this.fTurnover, 8);
        jceOutputStream.write(this.fMainMoneyInflow, 9);
        jceOutputStream.write(this.lLTG, 10);
        jceOutputStream.write(this.fZDF, 11);
        // Price and volume arrays travel at tags 20 to 23, apart from the scalar block at 3 to 11;
        // each is written independently, so a vBuy of length 5 may be sent with a null vBuyVol.
        if (this.vBuy != null) {
            jceOutputStream.write(this.vBuy, 20);
        }
        if (this.vBuyVol != null) {
            jceOutputStream.write(this.vBuyVol, 21);
        }
        if (this.vSell != null) {
            jceOutputStream.write(this.vSell, 22);
        }
        if (this.vSellVol != null) {
            jceOutputStream.write(this.vSellVol, 23);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The true flag makes tag 1 mandatory: if it is missing the stream raises an error and the
        // remaining fields are not read.
        this.stock = (HStockInfo) jceInputStream.read(cache_stock, 1, true);
        this.sName = jceInputStream.readString(2, false);
        this.fPrice = jceInputStream.read(this.fPrice, 3, false);
        this.fOpen = jceInputStream.read(this.fOpen, 4, false);
        this.fPreClose = jceInputStream.read(this.fPreClose, 5, false);
        this.lVolume = jceInputStream.read(this.lVolume, 6, false);
        this.fAmount = jceInputStream.read(this.fAmount, 7, false);
        this.fTurnover = jceInputStream.read(this.fTurnover, 8, false);
        this.fMainMoneyInflow = jceInputStream.read(this.fMainMoneyInflow, 9, false);
        this.lLTG = jceInputStream.read(this.lLTG, 10, false);
        this.fZDF = jceInputStream.read(this.fZDF, 11, false);
        this.vBuy = (double[]) jceInputStream.read(cache_vBuy, 20, false);
        this.vBuyVol = (long[]) jceInputStream.read(cache_vBuyVol, 21, false);
        this.vSell = (double[]) jceInputStream.read(cache_vSell, 22, false);
        this.vSellVol = (long[]) jceInputStream.read(cache_vSellVol, 23, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        cache_vBuy[0] = 0.0d;
        cache_vBuyVol[0] = 0;
        cache_vSell[0] = 0.0d;
        cache_vSellVol[0] = 0;
    }
}
