/*
 * Holds a gift count record (an id, a total and how many are left) and lets Android pass it
 * between components as a Parcelable. The three ints go into a Parcel in the order id, total,
 * left, and they come back out in that same order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 赠送提示：可赠送总数与剩余数
 */
public class GiftTip implements Parcelable {
    private int id;
    private int total;
    private int left;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public GiftTip() {
    }

    /**
     * Reads the three ints in the order writeToParcel wrote them. If only one side's order
     * changes, the values come back swapped.
     */
    protected GiftTip(Parcel in) {
        this.id = in.readInt();
        this.total = in.readInt();
        this.left = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.total);
        dest.writeInt(this.left);
    }

    public static final Creator<GiftTip> CREATOR = new Creator<GiftTip>() {
        @Override
        public GiftTip createFromParcel(Parcel source) {
            return new GiftTip(source);
        }

        @Override
        public GiftTip[] newArray(int size) {
            return new GiftTip[size];
        }
    };
}
