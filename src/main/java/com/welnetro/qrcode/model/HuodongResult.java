/*
 * Holds the attendee data parsed by Gson from the "result" object of the check-in response and
 * bound into the dialog by CaptureActivity. SerializedName maps the snake_case keys to these
 * fields; a key missing from the response leaves its field null.
 */
package com.welnetro.qrcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * The attendee behind a scanned event check-in code.
 */
public class HuodongResult {

    private String mobile;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("sign_in_code")
    private String signInCode;
    @SerializedName("price_level")
    private String priceLevel;
    private String address;
    private String level;
    /**
     * A missing pay_total leaves the primitive at 0.0, not null.
     */
    @SerializedName("pay_total")
    private double payTotal;

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getSignInCode() {
        return signInCode;
    }

    public String getPriceLevel() {
        return priceLevel;
    }

    public String getAddress() {
        return address;
    }

    public String getLevel() {
        return level;
    }

    public double getPayTotal() {
        return payTotal;
    }
}
