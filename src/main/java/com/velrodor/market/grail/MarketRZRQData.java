/*
 * One margin-trading point: trade date, its formatted label, buy balance and closing level.
 */
package com.velrodor.market.grail;

public class MarketRZRQData {
    /**
     * 时间
     */
    public int date;
    /**
     * 格式化的时间
     */
    public String formatDate;
    /**
     * 融资买入金额
     */
    public double buyBalance;
    /**
     * 收盘点位
     */
    public float closePrice;
}
