package com.welnetro.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bundle offered with a channel: its items together cost channelPrice instead of price.
 * hasGoods tells whether any item is a physical good, which needs a receiving address.
 */
public class Composite implements Parcelable {
    private int id;
    private String name;
    private double price;
    @SerializedName("channel_price")
    private double channelPrice;
    @SerializedName("has_goods")
    private boolean hasGoods;
    private List<Item> items;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public boolean isHasGoods() {
        return hasGoods;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Composite() {
    }

    protected Composite(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.price = in.readDouble();
        this.channelPrice = in.readDouble();
        this.hasGoods = in.readByte() != 0;
        this.items = in.createTypedArrayList(Item.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeDouble(this.channelPrice);
        dest.writeByte(this.hasGoods ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Composite> CREATOR = new Creator<Composite>() {
        @Override
        public Composite createFromParcel(Parcel source) {
            return new Composite(source);
        }

        @Override
        public Composite[] newArray(int size) {
            return new Composite[size];
        }
    };

    /**
     * One item of the bundle.
     */
    public static class Item implements Parcelable {
        private int id;
        private String name;
        private String brief;
        private String thumb;
        private double price;
        private boolean recommend;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getThumb() {
            return thumb;
        }

        public double getPrice() {
            return price;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public Item() {
        }

        protected Item(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.brief = in.readString();
            this.thumb = in.readString();
            this.price = in.readDouble();
            this.recommend = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.brief);
            dest.writeString(this.thumb);
            dest.writeDouble(this.price);
            dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}
