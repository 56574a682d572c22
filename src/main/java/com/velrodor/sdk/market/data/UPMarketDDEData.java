/*
 * Stamps three UPMarketMoneyFlowData breakdowns (amountItem, volItem, numItem) with an int time;
 * all three start null.
 */
package com.velrodor.sdk.market.data;

/**
 * DDE统计数据
 *
 */
public final class UPMarketDDEData {
    public int time;
    public UPMarketMoneyFlowData amountItem;
    public UPMarketMoneyFlowData volItem;
    public UPMarketMoneyFlowData numItem;

    public UPMarketDDEData() {
        time = 0;
        amountItem = null;
        volItem = null;
        numItem = null;
    }
}
