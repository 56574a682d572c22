/*
 * Mutable holder for one daily material item that implements DailyMaterial with plain field-backed
 * getters and setters. It differs from BigDailyMaterial only in matchView reporting layout code 1,
 * which lets a consumer pick the small layout for it.
 */
package com.prinonix.kungfufinance.data;

public class SmallDailyMaterial implements DailyMaterial{

    private int mResId;
    private String mTitle;
    private String mContent;
    private int mAttention;
    private String mType;

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null until the setters fill
     * them.
     */
    public SmallDailyMaterial() {
    }

    public SmallDailyMaterial(int resId, String title, String content, int attention, String type) {
        mResId = resId;
        mTitle = title;
        mContent = content;
        mAttention = attention;
        mType = type;
    }

    @Override
    public int getResId() {
        return mResId;
    }

    public void setResId(int resId) {
        mResId = resId;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    @Override
    public int getAttention() {
        return mAttention;
    }

    public void setAttention(int mAttention) {
        this.mAttention = mAttention;
    }

    @Override
    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    // 小布局
    @Override
    public int matchView() {
        // The code is fixed by class, not by field values, so every SmallDailyMaterial maps to
        // layout 1.
        return 1;
    }
}
