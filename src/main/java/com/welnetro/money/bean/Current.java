/*
 * Data holder for a fund summary: two permission flags, a status code and a nested detail bean.
 * The detail bean holds display strings, their colors, a chart series and a transaction list.
 * Field names follow the snake_case keys of the sample inside the detail bean. Every field has a
 * plain getter and setter with no checks, so any value, null lists included, passes through
 * unchanged.
 */
package com.welnetro.money.bean;

import java.util.List;

public class Current {
    /**
     * Primitive fields stay false or 0 when never set, so a missing flag reads the same as an
     * explicit false and a missing status as 0.
     */
    private boolean allow_intellectual;
    private boolean allow_schedule;
    private int status;
    /**
     * Null until set, and getFund_signal_detail hands that null straight on, so callers check it
     * before use.
     */
    private FundSignalDetailBean fund_signal_detail;

    public boolean isAllow_intellectual() {
        return allow_intellectual;
    }

    public void setAllow_intellectual(boolean allow_intellectual) {
        this.allow_intellectual = allow_intellectual;
    }

    public boolean isAllow_schedule() {
        return allow_schedule;
    }

    public void setAllow_schedule(boolean allow_schedule) {
        this.allow_schedule = allow_schedule;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public FundSignalDetailBean getFund_signal_detail() {
        return fund_signal_detail;
    }

    public void setFund_signal_detail(FundSignalDetailBean fund_signal_detail) {
        this.fund_signal_detail = fund_signal_detail;
    }

    /**
     * Holds one fund's display data as the sample above shows. Most values are already formatted
     * text, such as "25.69%" or "-- --" for a missing figure, and each is paired with a color
     * string like "#EA3350".
     */
    public static class FundSignalDetailBean {
        /**
         * fund_id : 80
         * fund_name : 私募宝阳资7号
         * fund_state : 估值
         * fund_state_color : #EA3350
         * total_value : 1.2569
         * total_value_color : #EA3350
         * yesterday_income : -- --
         * yesterday_income_color : #999999
         * total_income : 25.69%
         * total_income_color : #EA3350
         * start_index : 14
         * start_data : 0.9375
         * end_data : 1.2965
         * segment_num : 4
         * transaction_record_list : [{"transaction_date":"12.09","transaction_money":"--","transaction_type":"预约申购交易中"},{"transaction_date":"12.08","transaction_money":"--","transaction_type":"预约申购交易中"},{"transaction_date":"12.07","transaction_money":"30,000.00元","transaction_type":"预约申购买入"}]
         * data_list : [0,null,null,null,null,null,null,null,null,null,null,null,null,null,0.9373,1.2564]
         * date_list : ["0.00","--","--","--","--","--","--","--","--","--","--","--","--","--","0.9373","1.2564"]
         */

        private String fund_id;
        private String fund_name;
        private String fund_state;
        /**
         * Colors are kept as raw strings; turning them into color values is left to whoever reads
         * the bean.
         */
        private String fund_state_color;
        /**
         * total_value is a String although the sample holds 1.2569, so it must be parsed before
         * any arithmetic.
         */
        private String total_value;
        private String total_value_color;
        private String yesterday_income;
        private String yesterday_income_color;
        private String total_income;
        private String total_income_color;
        /**
         * In the sample start_index is 14, and data_list holds 0 at index 0, nulls at indices 1
         * through 13 and real values from index 14 on.
         */
        private int start_index;
        /**
         * start_data and end_data are plain doubles, 0.9375 and 1.2965 in the sample, and read 0.0
         * if never set.
         */
        private double start_data;
        private double end_data;
        /**
         * segment_num is 4 in the sample; nothing in this bean ties it to the list lengths.
         */
        private int segment_num;
        /**
         * Entries are TransactionRecordListBean rows; the sample lists three, newest date first.
         */
        private List<TransactionRecordListBean> transaction_record_list;
        /**
         * Boxed Double lets entries be null, as the sample's gaps are; unboxing such an entry into
         * a double throws NullPointerException.
         */
        private List<Double> data_list;
        /**
         * In the sample the two lists line up entry for entry, 16 each, with "--" where data_list
         * has null and "0.00" where it has 0.
         */
        private List<String> date_list;

        public String getFund_id() {
            return fund_id;
        }

        public void setFund_id(String fund_id) {
            this.fund_id = fund_id;
        }

        public String getFund_name() {
            return fund_name;
        }

        public void setFund_name(String fund_name) {
            this.fund_name = fund_name;
        }

        public String getFund_state() {
            return fund_state;
        }

        public void setFund_state(String fund_state) {
            this.fund_state = fund_state;
        }

        public String getFund_state_color() {
            return fund_state_color;
        }

        public void setFund_state_color(String fund_state_color) {
            this.fund_state_color = fund_state_color;
        }

        public String getTotal_value() {
            return total_value;
        }

        public void setTotal_value(String total_value) {
            this.total_value = total_value;
        }

        public String getTotal_value_color() {
            return total_value_color;
        }

        public void setTotal_value_color(String total_value_color) {
            this.total_value_color = total_value_color;
        }

        public String getYesterday_income() {
            return yesterday_income;
        }

        public void setYesterday_income(String yesterday_income) {
            this.yesterday_income = yesterday_income;
        }

        public String getYesterday_income_color() {
            return yesterday_income_color;
        }

        public void setYesterday_income_color(String yesterday_income_color) {
            this.yesterday_income_color = yesterday_income_color;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public String getTotal_income_color() {
            return total_income_color;
        }

        public void setTotal_income_color(String total_income_color) {
            this.total_income_color = total_income_color;
        }

        public int getStart_index() {
            return start_index;
        }

        public void setStart_index(int start_index) {
            this.start_index = start_index;
        }

        public double getStart_data() {
            return start_data;
        }

        public void setStart_data(double start_data) {
            this.start_data = start_data;
        }

        public double getEnd_data() {
            return end_data;
        }

        public void setEnd_data(double end_data) {
            this.end_data = end_data;
        }

        public int getSegment_num() {
            return segment_num;
        }

        public void setSegment_num(int segment_num) {
            this.segment_num = segment_num;
        }

        public List<TransactionRecordListBean> getTransaction_record_list() {
            return transaction_record_list;
        }

        public void setTransaction_record_list(List<TransactionRecordListBean> transaction_record_list) {
            this.transaction_record_list = transaction_record_list;
        }

        public List<Double> getData_list() {
            // Returns the stored list itself, so changes made by the caller reach this bean.
            return data_list;
        }

        public void setData_list(List<Double> data_list) {
            this.data_list = data_list;
        }

        public List<String> getDate_list() {
            return date_list;
        }

        public void setDate_list(List<String> date_list) {
            this.date_list = date_list;
        }

        /**
         * One row of transaction history: date, amount and type, all as display text such as
         * "12.09", "30,000.00元" or "--".
         */
        public static class TransactionRecordListBean {
            /**
             * transaction_date : 12.09
             * transaction_money : --
             * transaction_type : 预约申购交易中
             */

            private String transaction_date;
            private String transaction_money;
            private String transaction_type;

            public String getTransaction_type() {
                return transaction_type;
            }

            public void setTransaction_type(String transaction_type) {
                this.transaction_type = transaction_type;
            }

            public String getTransaction_date() {
                return transaction_date;
            }

            public void setTransaction_date(String transaction_date) {
                this.transaction_date = transaction_date;
            }

            public String getTransaction_money() {
                return transaction_money;
            }

            public void setTransaction_money(String transaction_money) {
                this.transaction_money = transaction_money;
            }
        }
    }
}
