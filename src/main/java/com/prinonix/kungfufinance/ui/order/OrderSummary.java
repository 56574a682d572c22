/*
 * Gson-filled model: the invalid coupons and the total come from snake_case keys, and the valid
 * coupons come from "coupons".
 */
package com.prinonix.kungfufinance.ui.order;

import com.google.gson.annotations.SerializedName;
import com.prinonix.kungfufinance.bean.InvalidCoupon;
import com.welnetro.pay.model.Coupon;

import java.util.ArrayList;

/**
 * 结算页的汇总：可用券、不可用券和应付总价。
 */
public class OrderSummary {
    /**
     * Starts empty, so when the response omits the key the getter returns an empty list rather
     * than null. An explicit null in the response still gives null.
     */
    private ArrayList<Coupon> coupons = new ArrayList<>();
    @SerializedName("invalid_coupons")
    private ArrayList<InvalidCoupon> invalidCoupons = new ArrayList<>();
    @SerializedName("total_price")
    private double totalPrice;

    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

    public ArrayList<InvalidCoupon> getInvalidCoupons() {
        return invalidCoupons;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
