package com.welnetro.buy.bean;

/**
 * The smart-investment purchase page: the card (bank, icon, limit per purchase), the amount
 * limits, the rates between which the real charge lies, and the stop-profit point.
 */
public class InvestBuy {
    private int status;
    private String bank_name;
    private String icon;
    private String one_quota;
    private String stop_profit_point;
    private String min_intellectual_investment;
    private String max_intellectual_investment;
    private double minRate;
    private double maxRate;

    public int getStatus() {
        return status;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getOne_quota() {
        return one_quota;
    }

    public String getStop_profit_point() {
        return stop_profit_point;
    }

    public String getMin_intellectual_investment() {
        return min_intellectual_investment;
    }

    public String getMax_intellectual_investment() {
        return max_intellectual_investment;
    }

    public double getMinRate() {
        return minRate;
    }

    public double getMaxRate() {
        return maxRate;
    }
}
