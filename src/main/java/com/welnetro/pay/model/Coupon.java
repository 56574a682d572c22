/*
 * Coupon record read from JSON by Gson, with snake_case keys mapped through @SerializedName, and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * all eighteen fields in one fixed order, including a nested ShareWechatInfo, and the two must
 * stay in step. Fields other than shareInfo, allowShare, showImage and toUri also have setters.
 */
package com.welnetro.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.ShareWechatInfo;

public class Coupon implements Parcelable {

    /**
     * Plain ints with no range check; setState and Gson accept any number for state.
     */
    public static final int STATE_UNUSED = 0;
    public static final int STATE_GIVED = 3;

    public static final int TYPE_USED = 1;
    public static final int TYPE_DISCOUNT = 1;
    public static final int TYPE_MONEY = 2;
    public static final int TYPE_EXPIRED = 2;

    @SerializedName("type_value")
    private String typeValue;

    private int type;
    @SerializedName("use_scope")
    private String useScope;
    @SerializedName("start_time")
    private long startTime;
    private int id;
    @SerializedName("will_expired")
    private boolean willExpired;
    @SerializedName("use_condition")
    private String useCondition;
    private String name;
    @SerializedName("end_time")
    private long endTime;
    private int state;
    @SerializedName("state_show")
    private String stateShow;
    private String period;
    @SerializedName("coupon_price")
    private double couponPrice;

    private double discount;
    @SerializedName("to_uri")
    private String toUri;
    @SerializedName("show_image")
    private boolean showImage;
    @SerializedName("allow_share")
    private boolean allowShare;
    /**
     * Nested object that stays null when the JSON lacks share_info; writeParcelable also accepts
     * null.
     */
    @SerializedName("share_info")
    private ShareWechatInfo shareInfo;

    /**
     * shareInfo, allowShare, showImage and toUri have getters only, so they are filled only by
     * Gson or the Parcel constructor and otherwise keep their defaults.
     */
    public ShareWechatInfo getShareInfo() {
        return shareInfo;
    }

    public boolean isAllowShare() {
        return allowShare;
    }


    public boolean isShowImage() {
        return showImage;
    }

    public String getToUri() {
        return toUri;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUseScope() {
        return useScope;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isWillExpired() {
        return willExpired;
    }

    public void setWillExpired(boolean willExpired) {
        this.willExpired = willExpired;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateShow() {
        return stateShow;
    }

    public void setStateShow(String stateShow) {
        this.stateShow = stateShow;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Gson uses this constructor when creating instances, so fields missing from the JSON keep
     * Java defaults: 0, false or null.
     */
    public Coupon() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the parcel layout: the Parcel constructor reads the same eighteen
        // values in the same order, so a new field must go into the same position on both sides.
        dest.writeString(this.typeValue);
        dest.writeInt(this.type);
        dest.writeString(this.useScope);
        dest.writeLong(this.startTime);
        dest.writeInt(this.id);
        // Booleans travel as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.willExpired ? (byte) 1 : (byte) 0);
        dest.writeString(this.useCondition);
        dest.writeString(this.name);
        dest.writeLong(this.endTime);
        dest.writeInt(this.state);
        dest.writeString(this.stateShow);
        dest.writeString(this.period);
        dest.writeDouble(this.couponPrice);
        dest.writeDouble(this.discount);
        dest.writeString(this.toUri);
        dest.writeByte(this.showImage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowShare ? (byte) 1 : (byte) 0);
        // flags is passed on so the nested ShareWechatInfo is written under the same rules as this
        // coupon.
        dest.writeParcelable(this.shareInfo, flags);
    }

    /**
     * Reads mirror writeToParcel exactly; a skipped or swapped read would shift every value after
     * it into the wrong field.
     */
    protected Coupon(Parcel in) {
        this.typeValue = in.readString();
        this.type = in.readInt();
        this.useScope = in.readString();
        this.startTime = in.readLong();
        this.id = in.readInt();
        this.willExpired = in.readByte() != 0;
        this.useCondition = in.readString();
        this.name = in.readString();
        this.endTime = in.readLong();
        this.state = in.readInt();
        this.stateShow = in.readString();
        this.period = in.readString();
        this.couponPrice = in.readDouble();
        this.discount = in.readDouble();
        this.toUri = in.readString();
        this.showImage = in.readByte() != 0;
        this.allowShare = in.readByte() != 0;
        // The class loader of ShareWechatInfo is passed so the nested object can be rebuilt from
        // its own class.
        this.shareInfo = in.readParcelable(ShareWechatInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel calls the protected Parcel constructor, and
     * newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
