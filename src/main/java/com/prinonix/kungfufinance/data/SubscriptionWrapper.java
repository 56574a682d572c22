package com.prinonix.kungfufinance.data;

/**
 * A column on the home cover flow: its picture, name and price.
 */
public class SubscriptionWrapper {

    private final int mResId;
    private final String mTitle;
    private final String mPrice;

    public SubscriptionWrapper(int resId, String title, String price) {
        mResId = resId;
        mTitle = title;
        mPrice = price;
    }

    public int getResId() {
        return mResId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return mPrice;
    }
}
