/*
 * Carries one shop item as Gson fills it from JSON, including a nested Receiver for the delivery
 * address and a ShareWechatInfo for sharing, and moves it between screens as a Parcelable. Every
 * field has a getter and none has a setter, so a changed item has to come as a new object from
 * JSON or from a Parcel.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop item: price, stock and state ("S" sold out), its pictures and HTML detail, the user's
 * default delivery address, and whether members get it free or it is bought with points.
 */
public class Goods implements Parcelable {

    private int id;
    private String name;
    private String thumb;
    private double price;
    @SerializedName("store_count")
    private int storeCount;
    private String state;
    private String share;
    @SerializedName("share_wechat_info")
    private ShareWechatInfo shareWechatInfo;
    private Receiver receiver;
    @SerializedName("can_buy")
    private boolean canBuy;
    /**
     * getImages returns this list as it is, so it is null when the JSON has no images key.
     */
    private List<String> images;
    private String detail;
    @SerializedName("free_privilege")
    private boolean freePrivilege;
    @SerializedName("is_exchange")
    private boolean exchange;

    public Goods() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public double getPrice() {
        return price;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public String getState() {
        return state;
    }

    public String getShare() {
        return share;
    }

    public ShareWechatInfo getShareWechatInfo() {
        return shareWechatInfo;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public List<String> getImages() {
        return images;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isFreePrivilege() {
        return freePrivilege;
    }

    public boolean isExchange() {
        return exchange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(thumb);
        dest.writeDouble(price);
        dest.writeInt(storeCount);
        dest.writeString(state);
        dest.writeString(share);
        // writeParcelable records each nested object's class so readParcelable can rebuild it; a
        // missing shareWechatInfo or receiver goes through as null.
        dest.writeParcelable(shareWechatInfo, flags);
        dest.writeParcelable(receiver, flags);
        dest.writeByte(canBuy ? (byte) 1 : (byte) 0);
        // writeStringList pairs with createStringArrayList below: a null list comes back null, and
        // otherwise the result is a new ArrayList holding the same strings.
        dest.writeStringList(images);
        dest.writeString(detail);
        dest.writeByte(freePrivilege ? (byte) 1 : (byte) 0);
        dest.writeByte(exchange ? (byte) 1 : (byte) 0);
    }

    protected Goods(Parcel in) {
        id = in.readInt();
        name = in.readString();
        thumb = in.readString();
        price = in.readDouble();
        storeCount = in.readInt();
        state = in.readString();
        share = in.readString();
        // The reads must follow the write order above one for one. An extra or missing read shifts
        // every later field, so canBuy, for example, would take a byte meant for another field.
        shareWechatInfo = in.readParcelable(ShareWechatInfo.class.getClassLoader());
        receiver = in.readParcelable(Receiver.class.getClassLoader());
        canBuy = in.readByte() != 0;
        images = in.createStringArrayList();
        detail = in.readString();
        freePrivilege = in.readByte() != 0;
        exchange = in.readByte() != 0;
    }

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
