/*
 * Wraps one FundDetail.MarketBean; unlike most wrappers here, it has a setter, so the market can
 * be replaced after construction.
 */
package com.welnetro.fund.bean;

public class TrendAndEstimation {

    private FundDetail.MarketBean market;

    public FundDetail.MarketBean getMarket() {
        return market;
    }

    public void setMarket(FundDetail.MarketBean market) {
        this.market = market;
    }

    public TrendAndEstimation(FundDetail.MarketBean market) {
        this.market = market;
    }
}
