/*
 * Mirrors StarConsult field for field and key for key: paging values, unanswered count,
 * wallet_money, id, intro text and voice url. It differs only in parsing items as
 * QuestionAnswerNew instead of QuestionAnswer. Only id has a setter; every other value comes from
 * deserialization.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.QuestionAnswerNew;

import java.util.List;

public class StarConsultNew {

    private int total;
    private int pn;
    @SerializedName("no_answer_count")
    private int noAnswerCount;

    /**
     * Parsed as a double, as in StarConsult.
     */
    @SerializedName("wallet_money")
    private double walletMoney;
    @SerializedName("max_pn")
    private int maxPn;
    /**
     * hasNext, pn and maxPn are separate server values; nothing here derives one from another.
     */
    @SerializedName("has_next")
    private boolean hasNext;
    private int limit;
    private int status;

    private int id;
    @SerializedName("introduce_text")
    private String introduceText;


    @SerializedName("introduce_voice_url")
    private String introduceVoiceUrl;
    /**
     * Null when items is missing from the response.
     */
    private List<QuestionAnswerNew> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduceText() {
        return introduceText;
    }

    public String getIntroduceVoiceUrl() {
        return introduceVoiceUrl;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public double getWalletMoney() {
        return walletMoney;
    }

    public int getTotal() {
        return total;
    }

    public int getPn() {
        return pn;
    }

    public int getNoAnswerCount() {
        return noAnswerCount;
    }

    public int getMaxPn() {
        return maxPn;
    }

    public int getLimit() {
        return limit;
    }

    public int getStatus() {
        return status;
    }

    public List<QuestionAnswerNew> getItems() {
        return items;
    }
}
