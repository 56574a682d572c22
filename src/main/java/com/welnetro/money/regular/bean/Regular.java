/*
 * Holds a parsed plan-list response: a status code, two flags that choose what RegularActivity's
 * add button offers, a total amount and the list of agreements. The binder shows the agreements as
 * rows.
 */
package com.welnetro.money.regular.bean;

import java.util.List;

public class Regular {

    /**
     * RegularActivity shows the data only when this is 0.
     */
    private int status;
    /**
     * There are no setters for the two flags; RegularActivity reads them only from single-fund
     * responses.
     */
    private boolean allow_intellectual;
    private boolean allow_schedule;
    /**
     * Shown as-is as the total transferred amount; an int carries no fractional part.
     */
    private int total_transfer_money;
    /**
     * May be null or empty, and the binder handles both cases the same way.
     */
    private List<FixInvestAgreement> fixed_investment_agreement_list;

    public boolean isAllow_intellectual() {
        return allow_intellectual;
    }

    public boolean isAllow_schedule() {
        return allow_schedule;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal_transfer_money() {
        return total_transfer_money;
    }

    public void setTotal_transfer_money(int total_transfer_money) {
        this.total_transfer_money = total_transfer_money;
    }

    public List<FixInvestAgreement> getFixed_investment_agreement_list() {
        return fixed_investment_agreement_list;
    }

    public void setFixed_investment_agreement_list(List<FixInvestAgreement> fixed_investment_agreement_list) {
        this.fixed_investment_agreement_list = fixed_investment_agreement_list;
    }

    /**
     * One agreement row. All fields are strings as received, including balance and dates, so the
     * binder puts them into text without formatting.
     */
    public static class FixInvestAgreement {

        private String protonol_no; //协议号
        private String fund_id; //基金id
        private String cycleinterval; //定投周期
        private String trade_date; //交易日期
        private String fund_name; //基金名
        private String next_trade_date; //下期交易日期
        private String bank_name; //银行卡信息
        private String balance; //定投余额
        /**
         * The binder compares this with "1" and "2". Any other value shows the smart icon, but
         * modify and end then do nothing.
         */
        private String type; //1表示定投协议 2表示智投协议

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getFund_id() {
            return fund_id;
        }

        public void setFund_id(String fund_id) {
            this.fund_id = fund_id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCycleinterval() {
            return cycleinterval;
        }

        public void setCycleinterval(String cycleinterval) {
            this.cycleinterval = cycleinterval;
        }

        public String getFund_name() {
            return fund_name;
        }

        public void setFund_name(String fund_name) {
            this.fund_name = fund_name;
        }

        public String getNext_trade_date() {
            return next_trade_date;
        }

        public void setNext_trade_date(String next_trade_date) {
            this.next_trade_date = next_trade_date;
        }

        public String getProtonol_no() {
            return protonol_no;
        }

        public void setProtonol_no(String protonol_no) {
            this.protonol_no = protonol_no;
        }

        public String getTrade_date() {
            return trade_date;
        }

        public void setTrade_date(String trade_date) {
            this.trade_date = trade_date;
        }
    }
}
