/*
 * Holds one day's minute series: an int date, a yClosePrice and an array of MinuteItem points,
 * each with a short minutes stamp, prices, volumes, amount and holdVol.
 */
package com.velrodor.sdk.market.data;

/**
 * 分时数据
 *
 */
public final class UPMarketMinuteData {
    public int date;
    public double yClosePrice;
    public MinuteItem[] minuteList;

    public static final class MinuteItem {
        public short minutes;
        public double nowPrice;
        public double avgPrice;
        public long nowVol;
        public long buyVol;
        public long sellVol;
        public double dealAmount;
        public long holdVol;

        public MinuteItem() {
            minutes = 0;
            nowPrice = 0;
            avgPrice = 0;
            nowVol = 0;
            buyVol = 0;
            sellVol = 0;
            dealAmount = 0;
            holdVol = 0;
        }
    }

    public UPMarketMinuteData() {
        date = 0;
        yClosePrice = 0;
        // Stays null, not an empty array, until it is filled, so loops over it need a null check.
        minuteList = null;
    }
}
