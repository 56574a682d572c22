package com.welnetro.buy.bean;

import java.util.List;

/**
 * The regular-investment purchase page: the fund's weekly yield, the card, the amount limits,
 * the management fee, the fee bands and the months of the cycle.
 */
public class RegularBuy {
    private int status;
    private String latest_Weekly_Yield;
    private String icon;
    private String bank_name;
    private String one_quota;
    private String manage_fee;
    private String min_periodic;
    private String max_periodic;
    private List<ManageFee> manageFees;
    private List<CycleintervalListBean> cycleinterval_list;

    public int getStatus() {
        return status;
    }

    public String getLatest_Weekly_Yield() {
        return latest_Weekly_Yield;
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

    public String getManage_fee() {
        return manage_fee;
    }

    public String getMin_periodic() {
        return min_periodic;
    }

    public String getMax_periodic() {
        return max_periodic;
    }

    public List<ManageFee> getManageFees() {
        return manageFees;
    }

    public List<CycleintervalListBean> getCycleinterval_list() {
        return cycleinterval_list;
    }

    /** A fee band. */
    public static class ManageFee {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /** A month of the cycle, as shown. */
    public static class CycleintervalListBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
