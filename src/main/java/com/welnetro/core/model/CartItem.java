package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of the shopping cart or of an order: a goods id with its name, unit price, picture and
 * count.
 */
public class CartItem implements Parcelable {
    private int id;
    private String name;
    private double price;
    private String thumb;
    private int count;

    public CartItem(int id, String name, double price, String thumb, int count) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.thumb = thumb;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public int getCount() {
        return count;
    }

    protected CartItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.price = in.readDouble();
        this.thumb = in.readString();
        this.count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.thumb);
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
