/*
 * Read-only grouping of a fund's performance list and net value list with its fund id, all fixed
 * by the constructor.
 */
package com.welnetro.fund.bean;

import java.util.List;

public class PerformancesAndNetworth {

    private List<FundDetail.PerformancesBean> performances;
    private List<FundDetail.NetValuesBean> net_values;
    private int fund_id;

    public List<FundDetail.PerformancesBean> getPerformances() {
        return performances;
    }

    public List<FundDetail.NetValuesBean> getNet_values() {
        return net_values;
    }

    public int getFund_id() {
        return fund_id;
    }

    /**
     * Both lists are stored by reference, so later changes to them show through the getters.
     */
    public PerformancesAndNetworth(List<FundDetail.PerformancesBean> performances, List<FundDetail.NetValuesBean> net_values, int fund_id) {
        this.performances = performances;
        this.net_values = net_values;
        this.fund_id = fund_id;
    }
}
