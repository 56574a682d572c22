/*
 * Holds a product's trade rule dates as a row item; when they are null, ProductIncomeViewBinder
 * falls back to fixed T-day labels.
 */
package com.welnetro.current.bean;

public class ProductIncome {
    public CurrentProduct.TradeRuleDate getTradeRuleDate() {
        return tradeRuleDate;
    }

    public ProductIncome(CurrentProduct.TradeRuleDate tradeRuleDate) {
        this.tradeRuleDate = tradeRuleDate;
    }

    private CurrentProduct.TradeRuleDate tradeRuleDate;


}
