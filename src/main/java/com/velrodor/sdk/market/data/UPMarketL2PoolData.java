/*
 * One security's entry in the L2 pool: identity, current price and change ratio, plus buy-side and
 * sell-side PoolItem totals of deal count, volume and amount. Both items start null, so check them
 * before reading.
 */
package com.velrodor.sdk.market.data;

/**
 * L2特殊订单数据
 *
 */
public final class UPMarketL2PoolData {
    public int setCode;
    public String code;
    public String name;
    public double nowPrice;
    public double changeRatio;
    public PoolItem buyItem;
    public PoolItem sellItem;

    public static final class PoolItem {
        public int dealNum;
        public long dealVol;
        public double dealAmount;

        public PoolItem() {
            dealNum = 0;
            dealVol = 0;
            dealAmount = 0;
        }
    }

    public UPMarketL2PoolData() {
        setCode = 0;
        code = "";
        name = "";
        nowPrice = 0;
        changeRatio = 0;
        buyItem = null;
        sellItem = null;
    }
}
