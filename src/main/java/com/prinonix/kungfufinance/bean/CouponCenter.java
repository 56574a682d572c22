/*
 * Carries two counts that Gson reads from coupon_count and gift_count, and each count is 0 when
 * its key is absent.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

public class CouponCenter {

    @SerializedName("coupon_count")
    private int couponCount;

    @SerializedName("gift_count")
    private int giftCount;

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
