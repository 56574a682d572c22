/*
 * Two PriceItem arrays, one per side, each item giving a price with totalVol and bigVol. Both
 * arrays start null, not empty, so check them before iterating.
 */
package com.velrodor.sdk.market.data;

/**
 * 大单追踪数据
 *
 */
public final class UPMarketPriceOrderData {
    public PriceItem[] buyPriceList;
    public PriceItem[] sellPriceList;

    public static final class PriceItem {
        public double price;
        public long totalVol;
        public long bigVol;

        public PriceItem() {
            price = 0;
            totalVol = 0;
            bigVol = 0;
        }
    }

    public UPMarketPriceOrderData() {
        buyPriceList = null;
        sellPriceList = null;
    }
}
