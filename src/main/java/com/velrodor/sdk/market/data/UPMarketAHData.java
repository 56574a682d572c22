/*
 * Pairs one premiumRate with two AHItem quotes, aItem and hItem. The constructor leaves both items
 * null, so readers must check them, while a fresh AHItem has empty strings and zero numbers.
 */
package com.velrodor.sdk.market.data;

/**
 * AH股溢价数据
 *
 */
public final class UPMarketAHData {
    public double premiumRate;
    public AHItem aItem;
    public AHItem hItem;

    public static final class AHItem {
        public int setCode;
        public String code;
        public String name;
        public double nowPrice;
        public double changeRatio;
        public double changeValue;

        public AHItem() {
            setCode = 0;
            code = "";
            name = "";
            nowPrice = 0;
            changeRatio = 0;
            changeValue = 0;
        }
    }

    public UPMarketAHData() {
        premiumRate = 0;
        aItem = null;
        hItem = null;
    }
}
