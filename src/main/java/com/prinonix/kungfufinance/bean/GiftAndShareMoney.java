/*
 * Mutable pair of a double amount and a GiftTip object, both set in the constructor and
 * replaceable through setters with no checks on either value.
 */
package com.prinonix.kungfufinance.bean;

public class GiftAndShareMoney {
    private double shareMakeMoney;
    private GiftTip giftTip;

    public GiftAndShareMoney(double shareMakeMoney, GiftTip giftTip) {
        this.shareMakeMoney = shareMakeMoney;
        this.giftTip = giftTip;
    }

    public double getShareMakeMoney() {
        return shareMakeMoney;
    }

    public void setShareMakeMoney(double shareMakeMoney) {
        this.shareMakeMoney = shareMakeMoney;
    }

    public GiftTip getGiftTip() {
        return giftTip;
    }

    public void setGiftTip(GiftTip giftTip) {
        this.giftTip = giftTip;
    }
}
