package com.welnetro.pay.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order to pay. It is also the row kept in the pay database while the server has not yet
 * confirmed its payment; insertTime is in seconds.
 */
@Entity(tableName = "order")
public class Order implements Parcelable {
    @PrimaryKey
    @ColumnInfo(name = "order_id")
    private int orderId;
    @ColumnInfo(name = "items")
    private String items;
    @ColumnInfo(name = "insert_time")
    private int insertTime;
    @ColumnInfo(name = "pay_channel")
    private String payChannel;
    @ColumnInfo(name = "order_type")
    private int orderType;
    @ColumnInfo(name = "coupon_id")
    private int couponId;
    @ColumnInfo(name = "uuid")
    private String uuId;

    public Order() {
    }

    @Ignore
    public Order(String items, int orderType) {
        this.items = items;
        this.orderType = orderType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    /**
     * Orders are the same order when the server gave them the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Order)) {
            return false;
        }
        return orderId == ((Order) o).orderId;
    }

    @Override
    public int hashCode() {
        return orderId;
    }

    protected Order(Parcel in) {
        this.orderId = in.readInt();
        this.items = in.readString();
        this.insertTime = in.readInt();
        this.payChannel = in.readString();
        this.orderType = in.readInt();
        this.couponId = in.readInt();
        this.uuId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeString(this.items);
        dest.writeInt(this.insertTime);
        dest.writeString(this.payChannel);
        dest.writeInt(this.orderType);
        dest.writeInt(this.couponId);
        dest.writeString(this.uuId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
