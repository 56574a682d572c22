/*
 * Gson-bound response carrying a list of QuestionAnswer items with status, pn, total, limit,
 * has_next, max_pn and wallet_money values, readable only through getters. Keys with underscores
 * reach their fields through @SerializedName; the rest bind by field name, so renaming them
 * changes the parsed result.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.QuestionAnswer;

import java.util.List;

public class IAskQuestions {
    private int status;
    private int pn;
    private int total;
    private int limit;

    public int getStatus() {
        return status;
    }

    public int getPn() {
        return pn;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public int getMaxPn() {
        return maxPn;
    }

    public double getWalletMoney() {
        return walletMoney;
    }

    public List<QuestionAnswer> getItems() {
        return items;
    }

    @SerializedName("wallet_money")
    private double walletMoney;
    @SerializedName("has_next")
    private boolean hasNext;
    @SerializedName("max_pn")
    private int maxPn;

    private List<QuestionAnswer> items;
}
