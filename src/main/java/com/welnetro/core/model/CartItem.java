/*
 * Describes one order line, made by hand through the constructor or the Builder, or filled by Gson
 * from JSON. It passes between screens as a Parcelable. count is the only field with a public
 * setter, so the quantity is the one thing that can change after the item is made.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an order: what, how many, at what unit price; physical is 1 for goods that are sent.
 */
public class CartItem implements Parcelable {

    private int id;
    private String name;
    private double price;
    private String thumb;
    @SerializedName("large_thumb")
    private String largeThumb;
    private int count;
    private int physical;

    public CartItem() {
    }

    /**
     * This constructor leaves largeThumb null and physical 0, so an item made here counts as one
     * that is not sent.
     */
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

    public String getLargeThumb() {
        return largeThumb;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPhysical() {
        return physical;
    }

    /**
     * Fills a single CartItem in place. build returns that same instance every time, so calling a
     * setter after build, or building twice, changes an item already handed out. There is no
     * setter for largeThumb, so it stays null.
     */
    public static class Builder {
        private final CartItem item = new CartItem();

        public Builder setId(int id) {
            item.id = id;
            return this;
        }

        public Builder setName(String name) {
            item.name = name;
            return this;
        }

        public Builder setPrice(double price) {
            item.price = price;
            return this;
        }

        public Builder setThumb(String thumb) {
            item.thumb = thumb;
            return this;
        }

        public Builder setCount(int count) {
            item.count = count;
            return this;
        }

        public Builder setPhysical(int physical) {
            item.physical = physical;
            return this;
        }

        public CartItem build() {
            return item;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor's reads exactly. For example, price
        // goes as a double between name and thumb, and reading it with any other type would shift
        // every later field.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeString(thumb);
        dest.writeString(largeThumb);
        dest.writeInt(count);
        dest.writeInt(physical);
    }

    protected CartItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readDouble();
        thumb = in.readString();
        largeThumb = in.readString();
        count = in.readInt();
        physical = in.readInt();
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
