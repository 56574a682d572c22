/*
 * Gson-bound response holding a list of HeadLine items together with status, wallet_money, pn,
 * total, has_next and max_pn values, exposed through getters only. Snake_case keys reach their
 * fields through @SerializedName, and declaring maxPn after its getter has no effect on binding.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 头条 历史
 */

public class HeadLineHistory {
    @SerializedName("wallet_money")
    private double walletMoney;
    private int status;
    @SerializedName("has_next")
    private boolean hasNext;
    private List<HeadLine> items;
    private int pn;
    private int total;

    public double getWalletMoney() {
        return walletMoney;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<HeadLine> getItems() {
        return items;
    }

    public int getPn() {
        return pn;
    }

    public int getTotal() {
        return total;
    }

    public int getMaxPn() {
        return maxPn;
    }

    @SerializedName("max_pn")
    private int maxPn;
}
