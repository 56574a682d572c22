/*
 * Carries the fields of an order to be paid as a Parcelable, so it can travel between components,
 * for instance as an Intent extra.
 */
package com.velrodor.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付订单实体类
 */
public class UserOrderPayEntity implements Parcelable {

    public String orderId;
    public String title;
    public float price;
    public int iconResId;
    public String imgUrl;
    public int orderType;
    public int days;

    public UserOrderPayEntity() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one place but not the other shifts every later value.
     */
    protected UserOrderPayEntity(Parcel in) {
        orderId = in.readString();
        title = in.readString();
        price = in.readFloat();
        iconResId = in.readInt();
        imgUrl = in.readString();
        orderType = in.readInt();
        days = in.readInt();
    }

    /**
     * Used by the framework to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<UserOrderPayEntity> CREATOR = new Creator<UserOrderPayEntity>() {
        @Override
        public UserOrderPayEntity createFromParcel(Parcel in) {
            return new UserOrderPayEntity(in);
        }

        @Override
        public UserOrderPayEntity[] newArray(int size) {
            return new UserOrderPayEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(title);
        dest.writeFloat(price);
        dest.writeInt(iconResId);
        dest.writeString(imgUrl);
        dest.writeInt(orderType);
        dest.writeInt(days);
    }
}
