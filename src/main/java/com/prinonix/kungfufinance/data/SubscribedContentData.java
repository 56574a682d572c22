/*
 * Holder for one subscribed-column article card: a Bitmap, a title, a date and attention text.
 * Each is set once by the constructor in that order and read back through getters.
 */
package com.prinonix.kungfufinance.data;

import android.graphics.Bitmap;

/**
 * One article of a subscribed column as its card shows it.
 */
public class SubscribedContentData {

    private final Bitmap mBitmap;
    private final String mTitle;
    private final String mDate;
    private final String mAttention;

    public SubscribedContentData(Bitmap bitmap, String title, String date, String attention) {
        mBitmap = bitmap;
        mTitle = title;
        mDate = date;
        mAttention = attention;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDate() {
        return mDate;
    }

    public String getAttention() {
        return mAttention;
    }
}
