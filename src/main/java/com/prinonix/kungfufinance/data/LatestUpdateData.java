package com.prinonix.kungfufinance.data;

/**
 * The latest update of a column: its picture, title and date.
 */
public class LatestUpdateData {

    private final int mResId;
    private final String mTitle;
    private final String mDate;

    public LatestUpdateData(int resId, String title, String date) {
        mResId = resId;
        mTitle = title;
        mDate = date;
    }

    public int getResId() {
        return mResId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDate() {
        return mDate;
    }
}
