/*
 * Bundles four values taken from MoneyHome into one object: the InfosBean totals, the account
 * flag, the unfinished-trade text and the message entry.
 */
package com.welnetro.money.bean;

public class MoneyTop {

    private MoneyHome.InfosBean infosBean;

    private boolean is_need_account;

    private String unfinishTradeShow;

    private MoneyHome.MessageItems messageItems;

    public MoneyHome.MessageItems getMessageItems() {
        return messageItems;
    }

    public String getUnfinishTradeShow() {
        return unfinishTradeShow;
    }

    public boolean isIs_need_account() {
        return is_need_account;
    }

    public MoneyHome.InfosBean getInfosBean() {
        return infosBean;
    }

    /**
     * Stores each argument by reference, without null checks. Since there are no setters, these
     * values never change.
     */
    public MoneyTop(MoneyHome.InfosBean infosBean, boolean is_need_account, String unfinishTradeShow,
            MoneyHome.MessageItems messageItems) {
        this.infosBean = infosBean;
        this.is_need_account = is_need_account;
        this.unfinishTradeShow = unfinishTradeShow;
        this.messageItems = messageItems;
    }
}
