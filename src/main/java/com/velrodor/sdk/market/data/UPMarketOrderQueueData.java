/*
 * One price level of an order queue: time, price, total volume, num, a byte buySellFlag and an
 * orderList array of per-order volume and status. orderList starts null rather than empty.
 */
package com.velrodor.sdk.market.data;

/**
 * 委托队列数据
 *
 */
public final class UPMarketOrderQueueData {
    public long time;
    public double price;
    public long volume;
    public long num;
    public byte buySellFlag;
    public OrderItem[] orderList;

    public static final class OrderItem {
        public long volume;
        public byte status;

        public OrderItem() {
            volume = 0;
            status = 0;
        }
    }

    public UPMarketOrderQueueData() {
        time = 0;
        price = 0;
        volume = 0;
        num = 0;
        buySellFlag = 0;
        orderList = null;
    }
}
