/*
 * Four size tiers, super, big, mid and small, each with separate in and out doubles starting at
 * zero. No net value is stored, so superIn 100 and superOut 40 give 60 only by subtraction.
 */
package com.velrodor.sdk.market.data;

/**
 * 资金流向数据
 *
 */
public final class UPMarketMoneyFlowData {
    public double superIn;
    public double superOut;
    public double bigIn;
    public double bigOut;
    public double midIn;
    public double midOut;
    public double smallIn;
    public double smallOut;

    public UPMarketMoneyFlowData() {
        superIn = 0;
        superOut = 0;
        bigIn = 0;
        bigOut = 0;
        midIn = 0;
        midOut = 0;
        smallIn = 0;
        smallOut = 0;
    }
}
