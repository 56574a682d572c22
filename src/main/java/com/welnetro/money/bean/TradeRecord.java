/*
 * Wraps one list of Current.FundSignalDetailBean.TransactionRecordListBean entries. The
 * constructor and the setter both store the given reference as it is, so a null or shared list
 * passes through unchanged.
 */
package com.welnetro.money.bean;

import java.util.List;

public class TradeRecord {

    private List<Current.FundSignalDetailBean.TransactionRecordListBean> transaction_record_list;

    public List<Current.FundSignalDetailBean.TransactionRecordListBean> getTransaction_record_list() {
        return transaction_record_list;
    }

    public void setTransaction_record_list(List<Current.FundSignalDetailBean.TransactionRecordListBean> transaction_record_list) {
        this.transaction_record_list = transaction_record_list;
    }

    public TradeRecord(List<Current.FundSignalDetailBean.TransactionRecordListBean> transaction_record_list) {
        this.transaction_record_list = transaction_record_list;
    }
}
