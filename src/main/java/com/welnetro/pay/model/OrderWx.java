package com.welnetro.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * Server answer to creating a WeChat order: the order id and the fields of the WeChat pay request.
 */
public class OrderWx {
    private int id;
    @SerializedName("appid")
    private String appId;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("prepayid")
    private String prepayId;
    @SerializedName("noncestr")
    private String nonceStr;
    private String timestamp;
    @SerializedName("package")
    private String packageValue;
    private String sign;
    @SerializedName("ext_data")
    private String extData;

    public int getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public String getExtData() {
        return extData;
    }
}
