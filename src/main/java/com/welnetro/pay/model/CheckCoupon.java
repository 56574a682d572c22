/*
 * Coupon check result mapped by Gson: it holds the chosen coupon, the usable coupons, the invalid
 * ones read from the JSON key invalid_coupon, and the price, physical and together values. Both
 * list getters return a non-null list. Builder sets only together and physical before returning
 * the object it holds.
 */
package com.welnetro.pay.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckCoupon {

    private boolean physical;
    private double price;
    private Coupon coupon;
    private ArrayList<Coupon> coupons;
    @SerializedName("invalid_coupon")
    private ArrayList<InvalidCoupon> invalidCoupons;
    private double together;

    public CheckCoupon() {

    }
    public void setPhysical(boolean physical) {
        this.physical = physical;
    }

    public boolean isPhysical() {
        return physical;
    }

    public ArrayList<Coupon> getCoupons() {
        // When the list was never set, a new empty list is returned but not stored, so adding to
        // it leaves this object unchanged; setCoupons attaches a list that stays.
        return coupons == null ? new ArrayList<>() : coupons;
    }

    public void setCoupons(ArrayList<Coupon> coupons) {
        this.coupons = coupons;
    }

    public ArrayList<InvalidCoupon> getInvalidCoupons() {
        // Same rule as getCoupons: the fallback empty list is not kept on the object.
        return invalidCoupons == null ? new ArrayList<>() : invalidCoupons;
    }

    public void setInvalidCoupons(ArrayList<InvalidCoupon> invalidCoupons) {
        this.invalidCoupons = invalidCoupons;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public double getTogether() {
        return together;
    }

    public void setTogether(double together) {
        this.together = together;
    }

    public static class Builder {
        /**
         * Public, and build() returns this same instance, so Builder calls made after build()
         * still change the object already returned.
         */
        public CheckCoupon checkCoupon;
        public Builder() {
            checkCoupon = new CheckCoupon();
        }
        public Builder setTogether(double together) {
            checkCoupon.setTogether(together);
            return this;
        }
        public Builder setPhysical(boolean physical) {
            checkCoupon.setPhysical(physical);
            return this;
        }
        public CheckCoupon build() {
            return checkCoupon;
        }
    }

}
