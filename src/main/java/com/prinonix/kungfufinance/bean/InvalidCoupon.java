/*
 * Coupon record filled from JSON, with snake_case keys mapped by SerializedName, and sent between
 * components as a Parcelable. Apart from plain accessors, the only logic is the Parcel round trip:
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types, or every field after the first mismatch is read wrongly.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvalidCoupon implements Parcelable {

    /**
     * Values for type; nothing in this class checks type against them.
     */
    public static final int TYPE_DISCOUNT = 1;
    public static final int TYPE_MONEY = 2;
    /**
     * Values for state by name; TYPE_USED and TYPE_EXPIRED reuse 1 and 2, the same numbers as
     * TYPE_DISCOUNT and TYPE_MONEY, so a number alone does not show which set it came from.
     */
    public static final int STATE_UNUSED = 0;
    public static final int TYPE_USED = 1;
    public static final int TYPE_EXPIRED = 2;

    /**
     * Fields without SerializedName (state, type, id, name, period) map to JSON keys with exactly
     * their own names.
     */
    private int state;
    @SerializedName("coupon_price")
    private double couponPrice;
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
    @SerializedName("state_show")
    private String stateShow;
    private String period;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is not declaration order: couponPrice is written last, and the
        // constructor reads it last too.
        dest.writeString(this.typeValue);
        dest.writeInt(this.type);
        dest.writeString(this.useScope);
        dest.writeLong(this.startTime);
        dest.writeInt(this.id);
        // A boolean goes in as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.willExpired ? (byte) 1 : (byte) 0);
        dest.writeString(this.useCondition);
        dest.writeString(this.name);
        dest.writeLong(this.endTime);
        dest.writeInt(this.state);
        dest.writeString(this.stateShow);
        dest.writeString(this.period);
        dest.writeDouble(this.couponPrice);
    }

    /**
     * No-arg constructor for JSON mapping and plain creation; all fields start at their defaults.
     */
    public InvalidCoupon() {
    }

    protected InvalidCoupon(Parcel in) {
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
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates, and the elements stay
     * null.
     */
    public static final Parcelable.Creator<InvalidCoupon> CREATOR = new Parcelable.Creator<InvalidCoupon>() {
        @Override
        public InvalidCoupon createFromParcel(Parcel source) {
            return new InvalidCoupon(source);
        }

        @Override
        public InvalidCoupon[] newArray(int size) {
            return new InvalidCoupon[size];
        }
    };
}
