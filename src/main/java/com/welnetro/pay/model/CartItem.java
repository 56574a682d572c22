package com.welnetro.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods line of an order: which goods, how many, and the unit price.
 */
public class CartItem implements Parcelable {
    private int id;
    private String name;
    private String thumb;
    private double price;
    private int count;

    public CartItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    protected CartItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.thumb = in.readString();
        this.price = in.readDouble();
        this.count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumb);
        dest.writeDouble(this.price);
        dest.writeInt(this.count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}
