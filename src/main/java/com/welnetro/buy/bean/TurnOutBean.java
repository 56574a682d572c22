package com.welnetro.buy.bean;

/**
 * The redeem page: the card (bank, icon, limits per purchase and per day) and the least and most
 * that can be redeemed.
 */
public class TurnOutBean {
    private int status;
    private String icon;
    private String bank_name;
    private String one_quota;
    private String one_day_quota;
    private String min_redeem;
    private String max_redeem;

    public int getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getOne_quota() {
        return one_quota;
    }

    public String getOne_day_quota() {
        return one_day_quota;
    }

    public String getMin_redeem() {
        return min_redeem;
    }

    public String getMax_redeem() {
        return max_redeem;
    }
}
