/*
 * Holds bank card details filled from JSON by Gson, with plain getters and setters and no logic of
 * its own.
 */
package com.welnetro.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 银行卡信息
 */

public class PersonalBankCardInfo {

    private String bankname;
    private String icon;
    private String onequota;
    private String onedayquota;
    /**
     * Only fundType is renamed. Every other field is matched by its exact Java name, so the JSON
     * key min_allot fills min_allot; this is why income_day, min_allot and income_week_day keep
     * underscores in both field and accessor names.
     */
    @SerializedName("fund_type")
    private String fundType;
    /**
     * status is an int and accountFlag a boolean, so a missing key leaves 0 or false. The string
     * fields, quota amounts included, stay null when absent.
     */
    private int status;
    private boolean accountFlag;
    private String income_day;
    private String min_allot;

    private String income_week_day;

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getOnedayquota() {
        return onedayquota;
    }

    public void setOnedayquota(String onedayquota) {
        this.onedayquota = onedayquota;
    }

    public String getOnequota() {
        return onequota;
    }

    public void setOnequota(String onequota) {
        this.onequota = onequota;
    }

    public boolean isAccountFlag() {
        return accountFlag;
    }

    public void setAccountFlag(boolean accountFlag) {
        this.accountFlag = accountFlag;
    }

    public String getMin_allot() {
        return min_allot;
    }

    public void setMin_allot(String min_allot) {
        this.min_allot = min_allot;
    }

    public String getIncome_day() {
        return income_day;
    }

    public void setIncome_day(String income_day) {
        this.income_day = income_day;
    }

    public String getIncome_week_day() {
        return income_week_day;
    }

    public void setIncome_week_day(String income_week_day) {
        this.income_week_day = income_week_day;
    }
}
