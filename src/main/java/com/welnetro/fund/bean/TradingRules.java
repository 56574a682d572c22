/*
 * Pairs an integer id with a FundDetail.TradeRuleDate bean; the constructor sets both and the
 * getters return them unchanged.
 */
package com.welnetro.fund.bean;

public class TradingRules {

    private int id;
    private FundDetail.TradeRuleDate tradeRuleDate;

    public int getId() {
        return id;
    }

    public FundDetail.TradeRuleDate getTradeRuleDate() {
        return tradeRuleDate;
    }

    public TradingRules(int id, FundDetail.TradeRuleDate tradeRuleDate) {
        this.id = id;
        this.tradeRuleDate = tradeRuleDate;
    }
}
