/*
 * Holds one share-to-earn income or expense record: a title, the amount as a String and a time as
 * a long, each with a getter and setter.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 分享赚钱的收支记录
 */
public class ShareMoneyLog {
    private String title;
    private String money;
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
