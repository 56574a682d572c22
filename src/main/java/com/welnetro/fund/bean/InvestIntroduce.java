/*
 * Read-only bundle of a fund's introduction data: its tags, the latest profit with its tip text,
 * the daily profit, the unit net value with its tip text, and a teacher bean. The single
 * constructor sets all of them, and getters expose them.
 */
package com.welnetro.fund.bean;

import java.util.List;

public class InvestIntroduce {

    private List<FundDetail.TagsBean> tags;
    private String latestProfitTip;
    private String latestProfit;
    private String dailyProfit;
    private String unitnvTip;
    private String unitnv;
    private FundDetail.TeacherBean teacher;

    public List<FundDetail.TagsBean> getTags() {
        return tags;
    }

    public String getLatestProfitTip() {
        return latestProfitTip;
    }

    public String getLatestProfit() {
        return latestProfit;
    }

    public String getDailyProfit() {
        return dailyProfit;
    }

    public String getUnitnvTip() {
        return unitnvTip;
    }

    public String getUnitnv() {
        return unitnv;
    }

    public FundDetail.TeacherBean getTeacher() {
        return teacher;
    }

    /**
     * Several adjacent parameters are Strings, so swapping two arguments still compiles. The order
     * is tags, profit tip, profit, daily profit, unit tip, unit value, then teacher.
     */
    public InvestIntroduce(List<FundDetail.TagsBean> tags, String latestProfitTip, String latestProfit, String dailyProfit, String unitnvTip, String unitnv, FundDetail.TeacherBean teacher) {
        this.tags = tags;
        this.latestProfitTip = latestProfitTip;
        this.latestProfit = latestProfit;
        this.dailyProfit = dailyProfit;
        this.unitnvTip = unitnvTip;
        this.unitnv = unitnv;
        this.teacher = teacher;
    }
}
