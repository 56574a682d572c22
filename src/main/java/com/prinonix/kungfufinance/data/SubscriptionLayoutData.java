/*
 * Mutable holder for one subscription list entry: an image plus five strings for title,
 * participant count, description, price and attention state. They are filled by the constructor
 * and exposed through paired getters and setters.
 */
package com.prinonix.kungfufinance.data;

import android.graphics.Bitmap;

public class SubscriptionLayoutData {
    private Bitmap mImage;  // 图片
    private String mTitle; // 课程标题
    /**
     * The participant count is a string, so it is shown as given and never counted or formatted
     * here.
     */
    private String mPerson; // 参与人数
    private String mAbstract; // 描述
    private String mPrice; // 价格
    /**
     * The attention state is a string rather than a boolean, so its meaning rests entirely on the
     * text callers store.
     */
    private String mAttention; // 是否关注

    public SubscriptionLayoutData(Bitmap image, String mTitle, String mPerson, String mAbstract, String mPrice, String mAttention) {
        this.mImage = image;
        this.mTitle = mTitle;
        this.mPerson = mPerson;
        this.mAbstract = mAbstract;
        this.mPrice = mPrice;
        this.mAttention = mAttention;
    }

    public Bitmap getImage() {
        return mImage;
    }

    public void setImage(Bitmap mImage) {
        this.mImage = mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getPerson() {
        return mPerson;
    }

    public void setPerson(String mPerson) {
        this.mPerson = mPerson;
    }

    public String getAbstract() {
        return mAbstract;
    }

    public void setAbstract(String mAbstract) {
        this.mAbstract = mAbstract;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getAttention() {
        return mAttention;
    }

    public void setAttention(String mAttention) {
        this.mAttention = mAttention;
    }
}
