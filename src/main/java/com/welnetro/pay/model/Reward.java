/*
 * Holds one page of a reward list: a status code, a name, whether another page follows, and the
 * gift entries on this page. Each ItemsBean entry has an image URL, price text, message, name and
 * id. Gson fills the fields, using snake_case keys for several of them. Both types are Parcelable
 * so a page can be handed to another component, with the items list written element by element.
 */
package com.welnetro.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Reward implements Parcelable {

    private int status;
    @SerializedName("x_name")
    private String xName;
    @SerializedName("has_next")
    private boolean hasNext;
    /**
     * Public, so callers can assign it directly. getItems returns this same list rather than a
     * copy.
     */
    public List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public String getxName() {
        return xName;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<ItemsBean> getItems() {
        return items;
    }


    public static class ItemsBean implements Parcelable {

        @SerializedName("gift_url")
        private String giftUrl;
        /**
         * Kept as a String exactly as received; nothing here parses it as a number.
         */
        private String price;
        @SerializedName("gift_msg")
        private String giftMsg;
        private String name;
        private int id;

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getGiftMsg() {
            return giftMsg;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.giftUrl);
            dest.writeString(this.price);
            dest.writeString(this.giftMsg);
            dest.writeString(this.name);
            dest.writeInt(this.id);
        }

        public ItemsBean() {
        }

        /**
         * Reads back in the order writeToParcel used: four strings, then the int id.
         */
        protected ItemsBean(Parcel in) {
            this.giftUrl = in.readString();
            this.price = in.readString();
            this.giftMsg = in.readString();
            this.name = in.readString();
            this.id = in.readInt();
        }

        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel source) {
                return new ItemsBean(source);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.xName);
        // The boolean is stored as one byte, 1 or 0, and the constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
        // writeList records each element's class, which is why the reading side has to pass
        // ItemsBean's class loader.
        dest.writeList(this.items);
    }

    public Reward() {
    }

    protected Reward(Parcel in) {
        this.status = in.readInt();
        this.xName = in.readString();
        this.hasNext = in.readByte() != 0;
        // readList appends into an existing list, so an empty one is created first. A null items
        // field was written as a negative count, so it comes back as this empty list rather than
        // as null.
        this.items = new ArrayList<>();
        in.readList(this.items, ItemsBean.class.getClassLoader());
    }

    public static final Creator<Reward> CREATOR = new Creator<Reward>() {
        @Override
        public Reward createFromParcel(Parcel source) {
            return new Reward(source);
        }

        @Override
        public Reward[] newArray(int size) {
            return new Reward[size];
        }
    };
}
