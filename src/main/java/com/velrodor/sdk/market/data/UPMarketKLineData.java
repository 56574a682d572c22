/*
 * One K-line bar keyed by an int date and a short minutes: open, high, low, close and settlement
 * prices, a long traded volume and a double traded amount, all zero by default.
 */
package com.velrodor.sdk.market.data;

/**
 * K线数据
 *
 */
public final class UPMarketKLineData {
    public int date;
    public short minutes;
    public double openPrice;
    public double highPrice;
    public double lowPrice;
    public double closePrice;
    public double dealAmount;
    public long dealVol;
    public double settlementPrice;

    public UPMarketKLineData() {
        date = 0;
        minutes = 0;
        openPrice = 0;
        highPrice = 0;
        lowPrice = 0;
        closePrice = 0;
        dealAmount = 0;
        dealVol = 0;
        settlementPrice = 0;
    }
}
