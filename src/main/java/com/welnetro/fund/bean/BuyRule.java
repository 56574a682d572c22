/*
 * Mutable data bean for a fund's purchase rules. It holds a status code, management, trustee and
 * sales fees as strings, and two fee-tier lists, one for allot_rate and one for redeem_rate. Each
 * field has a plain getter and setter, and the field names match the keys of the sample in the
 * comment.
 */
package com.welnetro.fund.bean;

import java.util.List;

public class BuyRule {


    /**
     * status : 0
     * manage_fee : 0.5
     * trustee_fee : 0.2
     * sale_fee : 0
     * allot_rate : [{"buy_money":"小于1000元","fee_ratio":"1.5%"},{"buy_money":"1000-10000元","fee_ratio":"1%"},{"buy_money":"广大于10000元","fee_ratio":"0.75%"}]
     * redeem_rate : [{"buy_money":"小于100万元","fee_ratio":"0.05%"},{"buy_money":"100-200万元","fee_ratio":"0.03%"},{"buy_money":"广义人民币200万元","fee_ratio":"0%"}]
     */

    private int status;
    /**
     * Fees are stored as text, such as 0.5, so any arithmetic needs parsing first.
     */
    private String manage_fee;
    private String trustee_fee;
    private String sale_fee;
    /**
     * Each tier pairs a money-range label with a fee label; both are display strings, not numbers.
     */
    private List<AllotRate> allot_rate;
    private List<RedeemRate> redeem_rate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getManage_fee() {
        return manage_fee;
    }

    public void setManage_fee(String manage_fee) {
        this.manage_fee = manage_fee;
    }

    public String getTrustee_fee() {
        return trustee_fee;
    }

    public void setTrustee_fee(String trustee_fee) {
        this.trustee_fee = trustee_fee;
    }

    public String getSale_fee() {
        return sale_fee;
    }

    public void setSale_fee(String sale_fee) {
        this.sale_fee = sale_fee;
    }

    public List<AllotRate> getAllot_rate() {
        return allot_rate;
    }

    public void setAllot_rate(List<AllotRate> allot_rate) {
        this.allot_rate = allot_rate;
    }

    public List<RedeemRate> getRedeem_rate() {
        return redeem_rate;
    }

    public void setRedeem_rate(List<RedeemRate> redeem_rate) {
        this.redeem_rate = redeem_rate;
    }

    /**
     * RedeemRate and AllotRate have identical fields; they differ only in which list holds them.
     */
    public static class RedeemRate {
        /**
         * buy_money : 小于100万元
         * fee_ratio : 0.05%
         */

        private String buy_money;
        /**
         * fee_ratio keeps the percent sign, as in 0.05%, so it is text rather than a fraction.
         */
        private String fee_ratio;

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public String getFee_ratio() {
            return fee_ratio;
        }

        public void setFee_ratio(String fee_ratio) {
            this.fee_ratio = fee_ratio;
        }
    }

    public static class AllotRate {
        /**
         * buy_money : 小于1000元
         * fee_ratio : 1.5%
         */

        private String buy_money;
        private String fee_ratio;

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public String getFee_ratio() {
            return fee_ratio;
        }

        public void setFee_ratio(String fee_ratio) {
            this.fee_ratio = fee_ratio;
        }
    }
}
