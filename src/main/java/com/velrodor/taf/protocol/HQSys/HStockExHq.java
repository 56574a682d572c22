/*
 * Holds one extended quote snapshot and moves it to and from the JCE tagged format: volumes, buy
 * and sell price and volume arrays, prices, rates, trade time fields and flags. writeTo and
 * readFrom walk the same fields under the same tags, so the two methods must be changed together.
 * Every field is optional on read, and the six static cache arrays give readFrom the array element
 * types. In both directions the precision setting is saved before the first field and restored
 * after the last one.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockExHq extends JceStruct {
    /**
     * Static one-element arrays shared by all instances and filled in the static block; readFrom
     * passes them to name the array type for each tag.
     */
    static double[] cache_vBuyp;
    static long[] cache_vBuyv;
    static double[] cache_vSellp;
    static long[] cache_vSellv;
    static int[] cache_vBuyNum;
    static int[] cache_vSellNum;
    public long lNowVol;
    public long lInside;
    public long lOutside;
    public double[] vBuyp;
    public long[] vBuyv;
    public double[] vSellp;
    public long[] vSellv;
    public double fAveragePrice;
    public double fZTPrice;
    public double fDTPrice;
    public double fTurnoverRate;
    public int iTradeMin;
    public int iTradeDate;
    public int iTradeTime;
    public byte bZDMark;
    public byte bTransactionStatus;
    public int[] vBuyNum;
    public int[] vSellNum;
    public int iBSFlag;

    public HStockExHq() {
        this.lNowVol = 0;
        this.lInside = 0;
        this.lOutside = 0;
        this.vBuyp = null;
        this.vBuyv = null;
        this.vSellp = null;
        this.vSellv = null;
        this.fAveragePrice = 0.0d;
        this.fZTPrice = 0.0d;
        this.fDTPrice = 0.0d;
        this.fTurnoverRate = 0.0d;
        this.iTradeMin = 0;
        this.iTradeDate = 0;
        this.iTradeTime = 0;
        this.bZDMark = (byte) 0;
        this.bTransactionStatus = (byte) 0;
        this.vBuyNum = null;
        this.vSellNum = null;
        this.iBSFlag = 0;
    }

    /**
     * Sets every field to its default first and then overwrites each one from the arguments, so
     * the defaults have no lasting effect here; arrays are stored by reference and not copied.
     */
    public HStockExHq(long lNowVol, long lInside, long lOutside, double[] vBuyp, long[] vBuyv, double[] vSellp, long[] vSellv, double fAveragePrice, double fZTPrice, double fDTPrice, double fTurnoverRate, int iTradeMin, int iTradeDate, int iTradeTime, byte bZDMark, byte bTransactionStatus, int[] vBuyNum, int[] vSellNum, int iBSFlag) {
        this.lNowVol = 0;
        this.lInside = 0;
        this.lOutside = 0;
        this.vBuyp = null;
        this.vBuyv = null;
        this.vSellp = null;
        this.vSellv = null;
        this.fAveragePrice = 0.0d;
        this.fZTPrice = 0.0d;
        this.fDTPrice = 0.0d;
        this.fTurnoverRate = 0.0d;
        this.iTradeMin = 0;
        this.iTradeDate = 0;
        this.iTradeTime = 0;
        this.bZDMark = (byte) 0;
        this.bTransactionStatus = (byte) 0;
        this.vBuyNum = null;
        this.vSellNum = null;
        this.iBSFlag = 0;
        this.lNowVol = lNowVol;
        this.lInside = lInside;
        this.lOutside = lOutside;
        this.vBuyp = vBuyp;
        this.vBuyv = vBuyv;
        this.vSellp = vSellp;
        this.vSellv = vSellv;
        this.fAveragePrice = fAveragePrice;
        this.fZTPrice = fZTPrice;
        this.fDTPrice = fDTPrice;
        this.fTurnoverRate = fTurnoverRate;
        this.iTradeMin = iTradeMin;
        this.iTradeDate = iTradeDate;
        this.iTradeTime = iTradeTime;
        this.bZDMark = bZDMark;
        this.bTransactionStatus = bTransactionStatus;
        this.vBuyNum = vBuyNum;
        this.vSellNum = vSellNum;
        this.iBSFlag = iBSFlag;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are not contiguous (3 to 5, 7 to 17, 20, 21, 50 to 52), and a reader matches fields
        // by tag, so a new field needs a tag not already used here.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.lNowVol, 3);
        jceOutputStream.write(this.lInside, 4);
        jceOutputStream.write(this.lOutside, 5);
        // Null arrays are skipped rather than written, so the reader sees the tag as absent;
        // scalars are always written, even when zero.
        if (this.vBuyp != null) {
            jceOutputStream.write(this.vBuyp, 7);
        }
        if (this.vBuyv != null) {
            jceOutputStream.write(this.vBuyv, 8);
        }
        if (this.vSellp != null) {
            jceOutputStream.write(this.vSellp, 9);
        }
        if (this.vSellv != null) {
            jceOutputStream.write(this.vSellv, 10);
        }
        jceOutputStream.write(this.fAveragePrice, 11);
        jceOutputStream.write(this.fZTPrice, 12);
        jceOutputStream.write(this.fDTPrice, 13);
        jceOutputStream.write(this.fTurnoverRate, 14);
        jceOutputStream.write(this.iTradeMin, 15);
        jceOutputStream.write(this.iTradeDate, 16);
        jceOutputStream.write(this.iTradeTime, 17);
        jceOutputStream.write(this.bZDMark, 20);
        jceOutputStream.write(this.bTransactionStatus, 21);
        if (this.vBuyNum != null) {
            jceOutputStream.write(this.vBuyNum, 50);
        }
        if (this.vSellNum != null) {
            jceOutputStream.write(this.vSellNum, 51);
        }
        jceOutputStream.write(this.iBSFlag, 52);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each scalar read passes the field's current value as the fallback, so a missing tag
        // leaves it unchanged: an instance holding lNowVol 500 that reads a stream without tag 3
        // still holds 500 afterward.
        jceInputStream.saveResetPrecision();
        this.lNowVol = jceInputStream.read(this.lNowVol, 3, false);
        this.lInside = jceInputStream.read(this.lInside, 4, false);
        this.lOutside = jceInputStream.read(this.lOutside, 5, false);
        // Array reads take the static cache as a type template instead of the field, so the
        // previous array is not passed as a fallback the way scalars are.
        this.vBuyp = (double[]) jceInputStream.read(cache_vBuyp, 7, false);
        this.vBuyv = (long[]) jceInputStream.read(cache_vBuyv, 8, false);
        this.vSellp = (double[]) jceInputStream.read(cache_vSellp, 9, false);
        this.vSellv = (long[]) jceInputStream.read(cache_vSellv, 10, false);
        this.fAveragePrice = jceInputStream.read(this.fAveragePrice, 11, false);
        this.fZTPrice = jceInputStream.read(this.fZTPrice, 12, false);
        this.fDTPrice = jceInputStream.read(this.fDTPrice, 13, false);
        this.fTurnoverRate = jceInputStream.read(this.fTurnoverRate, 14, false);
        this.iTradeMin = jceInputStream.read(this.iTradeMin, 15, false);
        this.iTradeDate = jceInputStream.read(this.iTradeDate, 16, false);
        this.iTradeTime = jceInputStream.read(this.iTradeTime, 17, false);
        this.bZDMark = jceInputStream.read(this.bZDMark, 20, false);
        this.bTransactionStatus = jceInputStream.read(this.bTransactionStatus, 21, false);
        this.vBuyNum = (int[]) jceInputStream.read(cache_vBuyNum, 50, false);
        this.vSellNum = (int[]) jceInputStream.read(cache_vSellNum, 51, false);
        this.iBSFlag = jceInputStream.read(this.iBSFlag, 52, false);
        // The precision value read back at the end is stored on the instance, so a later writeTo
        // of this object uses it.
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        // Each cache array gets one zero entry so it is non-empty when used as a type template in
        // readFrom.
        cache_vBuyp = new double[1];
        cache_vBuyp[0] = 0.0d;
        cache_vBuyv = new long[1];
        cache_vBuyv[0] = 0;
        cache_vSellp = new double[1];
        cache_vSellp[0] = 0.0d;
        cache_vSellv = new long[1];
        cache_vSellv[0] = 0;
        cache_vBuyNum = new int[1];
        cache_vBuyNum[0] = 0;
        cache_vSellNum = new int[1];
        cache_vSellNum[0] = 0;
    }
}
