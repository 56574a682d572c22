/*
 * Carries one order's id, items string, pay channel, order type, coupon id and insert time as a
 * mutable Parcelable. The three-, four- and five-argument constructors all funnel into the full
 * one, filling 0 for an omitted orderId or couponId. The two-argument one sets only items and
 * orderType. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FailedOrder implements Parcelable {

    /**
     * Codes for orderType. They skip values (1, 2, 3, 8, 10 to 13), and nothing here checks
     * orderType against them, so any int is stored as given.
     */
    public static final int ORDER_TYPE_CHANNEL = 1, ORDER_TYPE_GOOD = 2
            , ORDER_TYPE_COMPOSITE_CHANNEL = 3, ORDER_TYPE_GOODS_EXCHANGE = 8
            , ORDER_TYPE_GIFT_CARD = 10, ORDER_TYPE_BOOK = 11, ORDER_TYPE_BOOK_LIST = 12
            , ORDER_TYPE_LEVEL_UPGRADE = 13
            ;

    private int orderId;
    private String items;
    /**
     * Only the Parcel constructor sets this; otherwise it stays 0 until setInsertTime is called.
     */
    private int insertTime;
    /**
     * 支付方式payType
     */
    private String payChannel;

    private int orderType;

    private int couponId;

    /**
     * Leaves payChannel null and orderId, couponId and insertTime at 0.
     */
    public FailedOrder(String items, int orderType) {
        this.items = items;
        this.orderType = orderType;
    }

    public FailedOrder(String items, String payType, int orderType) {
        // For example, new FailedOrder("a", "p", 2) becomes this(0, "a", "p", 2) and then this(0,
        // "a", "p", 2, 0).
        this(0, items, payType, orderType);
    }

    public FailedOrder(String items, String payType, int orderType, int couponId) {
        this(0, items, payType, orderType, couponId);
    }

    public FailedOrder(int orderId, String items, String payType, int orderType) {
        this(orderId, items, payType, orderType, 0);
    }

    public FailedOrder(int orderId, String items, String payType, int orderType, int couponId) {
        this.orderId = orderId;
        this.items = items;
        this.payChannel = payType;
        this.orderType = orderType;
        this.couponId = couponId;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is orderId, items, insertTime, payChannel, orderType, couponId. The Parcel
        // constructor reads in this order, so reordering either side alone shifts values into the
        // wrong fields.
        dest.writeInt(this.orderId);
        dest.writeString(this.items);
        dest.writeInt(this.insertTime);
        dest.writeString(this.payChannel);
        dest.writeInt(this.orderType);
        dest.writeInt(this.couponId);
    }

    /**
     * Leaves every field at its default: 0 for ints, null for strings.
     */
    public FailedOrder() {
    }

    protected FailedOrder(Parcel in) {
        this.orderId = in.readInt();
        this.items = in.readString();
        this.insertTime = in.readInt();
        this.payChannel = in.readString();
        this.orderType = in.readInt();
        this.couponId = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild FailedOrder objects and
     * arrays from a Parcel.
     */
    public static final Creator<FailedOrder> CREATOR = new Creator<FailedOrder>() {
        @Override
        public FailedOrder createFromParcel(Parcel source) {
            return new FailedOrder(source);
        }

        @Override
        public FailedOrder[] newArray(int size) {
            return new FailedOrder[size];
        }
    };
}
