package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A goods of the shop. state "S" means taken off sale; freePrivilege goods are free to members and
 * ordered as an exchange; receiver is the user's default receiving address, if any.
 */
public class Goods implements Parcelable {
    private int id;
    private String name;
    private double price;
    private String thumb;
    private List<String> images;
    private String detail;
    private String state;
    @SerializedName("store_count")
    private int storeCount;
    @SerializedName("free_privilege")
    private boolean freePrivilege;
    @SerializedName("can_buy")
    private boolean canBuy;
    private boolean exchange;
    private String share;
    @SerializedName("share_wechat_info")
    private ShareWechatInfo shareWechatInfo;
    private Receiver receiver;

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

    public List<String> getImages() {
        return images;
    }

    public String getDetail() {
        return detail;
    }

    public String getState() {
        return state;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public boolean isFreePrivilege() {
        return freePrivilege;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isExchange() {
        return exchange;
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

    protected Goods(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.price = in.readDouble();
        this.thumb = in.readString();
        this.images = in.createStringArrayList();
        this.detail = in.readString();
        this.state = in.readString();
        this.storeCount = in.readInt();
        this.freePrivilege = in.readByte() != 0;
        this.canBuy = in.readByte() != 0;
        this.exchange = in.readByte() != 0;
        this.share = in.readString();
        this.shareWechatInfo = in.readParcelable(ShareWechatInfo.class.getClassLoader());
        this.receiver = in.readParcelable(Receiver.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.thumb);
        dest.writeStringList(this.images);
        dest.writeString(this.detail);
        dest.writeString(this.state);
        dest.writeInt(this.storeCount);
        dest.writeByte(this.freePrivilege ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canBuy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exchange ? (byte) 1 : (byte) 0);
        dest.writeString(this.share);
        dest.writeParcelable(this.shareWechatInfo, flags);
        dest.writeParcelable(this.receiver, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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
