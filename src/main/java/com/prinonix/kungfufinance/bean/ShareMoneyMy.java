/*
 * Holds the current user's earnings summary as parsed by Gson: money amounts and tip texts as
 * strings, a weixinName, a makeMoneyUrl and a need_auth flag.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 赚钱 我的
 */

public class ShareMoneyMy {

    private String earned;           // 已赚金额
    /**
     * The two tips and earned have getters only. The fields from take onward also have setters, so
     * callers can change them after parsing.
     */
    @SerializedName("to_wallet_tip")
    private String toWalletTip;
    @SerializedName("take_tip")
    private String takeTip;

    /**
     * Like earned, take, total and wait are money values kept as strings; parse them before any
     * arithmetic.
     */
    private String take;
    private String total;
    private String wait;
    private String tip;
    @SerializedName("weixin_name")
    private String weixinName;
    @SerializedName("make_money_url")
    private String makeMoneyUrl;
    /**
     * False when need_auth is absent, since a boolean field starts false.
     */
    @SerializedName("need_auth")
    private boolean needAuth;

    public String getEarned() {
        return earned;
    }

    public String getToWalletTip() {
        return toWalletTip;
    }

    public String getTakeTip() {
        return takeTip;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public String getTake() {
        return take;
    }

    public void setTake(String take) {
        this.take = take;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWait() {
        return wait;
    }

    public void setWait(String wait) {
        this.wait = wait;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getMakeMoneyUrl() {
        return makeMoneyUrl;
    }

    public void setMakeMoneyUrl(String makeMoneyUrl) {
        this.makeMoneyUrl = makeMoneyUrl;
    }
}
