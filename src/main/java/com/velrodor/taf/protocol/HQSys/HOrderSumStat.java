/*
 * Accumulates order statistics for both sides: for buys and then for sells, an average price,
 * total volume, pending order count, trade count, big-order volume, total order count, cancel
 * count and big-order cancel count. The buy group occupies tags 0 to 7 and the sell group mirrors
 * it at tags 8 to 15, so each sell field sits eight tags after its buy counterpart. There are no
 * nested structs or references, so writeTo always emits all sixteen tags.
 */
package com.velrodor.taf.protocol.HQSys;

/**
 * 委托累计统计
 *
 */
public final class HOrderSumStat extends com.velrodor.taf.wup.jce.JceStruct {

    //买方总体均价
    public double dBuyAvgPrice = 0.0;

    //买总体总量
    public long lBuyVol = 0L;

    //买方总挂单数
    public long lBuyOrderCount = 0L;

    //买方总成交笔数
    public long lBuyNum = 0L;

    //大单买成交数
    public long lBigBuyVol = 0L;

    //全部买单笔数
    public long lAllBuyNum = 0L;

    //买撤数
    public long lBuyCancelNum = 0L;

    //大单买撤 撤单数
    public long lBigBuyCancelNum = 0L;

    //卖总体总均价
    public double dSellAvgPrice = 0.0;

    //卖总体总量
    public long lSellVol = 0L;

    //卖方总挂单数
    public long lSellOrderCount = 0L;

    //卖方总笔数
    public long lSellNum = 0L;

    //大单卖成交数
    public long lBigSellVol = 0L;

    //全部卖单笔数
    public long lAllSellNum = 0L;

    //卖撤数
    public long lSellCancelNum = 0L;

    //大单卖撤 撤单数
    public long lBigSellCancelNum = 0L;

    public HOrderSumStat() {
    }

    /**
     * Arguments follow tag order, buy values first and then sell, so swapping two adjacent long
     * arguments compiles without error but stores each value under the wrong tag.
     */
    public HOrderSumStat(double dBuyAvgPrice, long lBuyVol, long lBuyOrderCount, long lBuyNum, long lBigBuyVol, long lAllBuyNum, long lBuyCancelNum, long lBigBuyCancelNum, double dSellAvgPrice, long lSellVol, long lSellOrderCount, long lSellNum, long lBigSellVol, long lAllSellNum, long lSellCancelNum, long lBigSellCancelNum) {
        this.dBuyAvgPrice = dBuyAvgPrice;
        this.lBuyVol = lBuyVol;
        this.lBuyOrderCount = lBuyOrderCount;
        this.lBuyNum = lBuyNum;
        this.lBigBuyVol = lBigBuyVol;
        this.lAllBuyNum = lAllBuyNum;
        this.lBuyCancelNum = lBuyCancelNum;
        this.lBigBuyCancelNum = lBigBuyCancelNum;
        this.dSellAvgPrice = dSellAvgPrice;
        this.lSellVol = lSellVol;
        this.lSellOrderCount = lSellOrderCount;
        this.lSellNum = lSellNum;
        this.lBigSellVol = lBigSellVol;
        this.lAllSellNum = lAllSellNum;
        this.lSellCancelNum = lSellCancelNum;
        this.lBigSellCancelNum = lBigSellCancelNum;
    }


    /**
     * The two doubles sit at tags 0 and 8, the start of each side's group, and the precision saved
     * here is resumed only after the last tag, 15.
     */
    public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.dBuyAvgPrice, 0);
        _os.write(this.lBuyVol, 1);
        _os.write(this.lBuyOrderCount, 2);
        _os.write(this.lBuyNum, 3);
        _os.write(this.lBigBuyVol, 4);
        _os.write(this.lAllBuyNum, 5);
        _os.write(this.lBuyCancelNum, 6);
        _os.write(this.lBigBuyCancelNum, 7);
        _os.write(this.dSellAvgPrice, 8);
        _os.write(this.lSellVol, 9);
        _os.write(this.lSellOrderCount, 10);
        _os.write(this.lSellNum, 11);
        _os.write(this.lBigSellVol, 12);
        _os.write(this.lAllSellNum, 13);
        _os.write(this.lSellCancelNum, 14);
        _os.write(this.lBigSellCancelNum, 15);
        _os.resumePrecision();
    }


    /**
     * Each read must use the same tag as writeTo; for example, reading lSellVol at tag 1 instead
     * of 9 would load the buy volume into it without any error.
     */
    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();
        this.dBuyAvgPrice = _is.read(this.dBuyAvgPrice, 0, false);
        this.lBuyVol = _is.read(this.lBuyVol, 1, false);
        this.lBuyOrderCount = _is.read(this.lBuyOrderCount, 2, false);
        this.lBuyNum = _is.read(this.lBuyNum, 3, false);
        this.lBigBuyVol = _is.read(this.lBigBuyVol, 4, false);
        this.lAllBuyNum = _is.read(this.lAllBuyNum, 5, false);
        this.lBuyCancelNum = _is.read(this.lBuyCancelNum, 6, false);
        this.lBigBuyCancelNum = _is.read(this.lBigBuyCancelNum, 7, false);
        this.dSellAvgPrice = _is.read(this.dSellAvgPrice, 8, false);
        this.lSellVol = _is.read(this.lSellVol, 9, false);
        this.lSellOrderCount = _is.read(this.lSellOrderCount, 10, false);
        this.lSellNum = _is.read(this.lSellNum, 11, false);
        this.lBigSellVol = _is.read(this.lBigSellVol, 12, false);
        this.lAllSellNum = _is.read(this.lAllSellNum, 13, false);
        this.lSellCancelNum = _is.read(this.lSellCancelNum, 14, false);
        this.lBigSellCancelNum = _is.read(this.lBigSellCancelNum, 15, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
