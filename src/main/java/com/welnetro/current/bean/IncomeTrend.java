/*
 * Holds a product's market bean as a row item; IncomeTrendChartViewBinder builds one tab per
 * market item from it.
 */
package com.welnetro.current.bean;

public class IncomeTrend {

    private CurrentProduct.MarketBean market;

    public CurrentProduct.MarketBean getMarket() {
        return market;
    }

    public void setMarket(CurrentProduct.MarketBean market) {
        this.market = market;
    }

    public IncomeTrend(CurrentProduct.MarketBean market) {
        this.market = market;
    }
}
