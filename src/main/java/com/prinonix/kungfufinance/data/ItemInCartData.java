/*
 * Mutable value object for one cart row: a poster bitmap plus title, price, number and single
 * price, set by the constructor and replaceable through setters.
 */
package com.prinonix.kungfufinance.data;

import android.graphics.Bitmap;

public class ItemInCartData {
    private Bitmap mPoster;
    private String mTitle;
    /**
     * Price, number and single price are all strings, so no arithmetic or validation happens here.
     * Nothing checks that price agrees with number times single price; callers format and parse
     * these values themselves.
     */
    private String mPrice;
    private String mNumber;
    private String mSinglePrice;

    public ItemInCartData(Bitmap poster, String title, String price, String number, String singlePrice) {
        mPoster = poster;
        mTitle = title;
        mPrice = price;
        mNumber = number;
        mSinglePrice = singlePrice;
    }

    public Bitmap getPoster() {
        return mPoster;
    }

    public void setPoster(Bitmap mPoster) {
        this.mPoster = mPoster;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getSinglePrice() {
        return mSinglePrice;
    }

    public void setSinglePrice(String mSinglePrice) {
        this.mSinglePrice = mSinglePrice;
    }
}
