/*
 * Holds one page of an analyst's question-and-answer listing with the analyst's intro text and
 * voice url, a wallet_money amount and the unanswered count. The paging values total, pn, max_pn,
 * limit and has_next are all sent by the server rather than computed here.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.QuestionAnswer;

import java.util.List;

/**
 * 分析师的问答页面数据
 */

public class StarConsult {

    private int id;                 // 分析师的uid

    @SerializedName("introduce_text")
    private String introduceText;   // 分析师的介绍语

    @SerializedName("introduce_voice_url")
    private String introduceVoiceUrl;   // 分析师的介绍语音url

    @SerializedName("has_next")
    private boolean hasNext;            // 分析师是否有下一页

    /**
     * Parsed as a double, so format it for display rather than printing it raw.
     */
    @SerializedName("wallet_money")
    private double walletMoney;

    private int total;                  // 所有回答问题总数

    private int pn;                     // 页数

    @SerializedName("no_answer_count")
    private int noAnswerCount;          // 未回复数量

    @SerializedName("max_pn")
    private int maxPn;                  // 最大页数

    private int limit;                  // 每页记录数

    private int status;                 // 接口状态码

    /**
     * Entries for the current page; null when items is missing.
     */
    private List<QuestionAnswer> items;

    public int getId() {
        return id;
    }

    /**
     * The only setter, so id can be reassigned after parsing while every other field keeps its
     * parsed value.
     */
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

    public List<QuestionAnswer> getItems() {
        return items;
    }
}
