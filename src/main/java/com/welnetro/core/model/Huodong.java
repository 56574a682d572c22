/*
 * Holds one event as Gson fills it from JSON or as code sets it through its setters, and crosses
 * screens as a Parcelable. getStateColor turns the numeric state into a colour resource for the
 * state badge, while the text to show comes from stateVal. Both state and stateVal have setters,
 * and nothing keeps the two in step.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.R;

/**
 * An event (活动): where and when it is, its state and the page that tells about it.
 */
public class Huodong implements Parcelable {

    /**
     * Codes for the state field: 1 sign-up open, 2 ongoing, 3 finished. getStateColor treats any
     * code other than 1 and 2 as finished.
     */
    public static final int STATE_SIGN_UP = 1;
    public static final int STATE_ONGOING = 2;
    public static final int STATE_FINISHED = 3;

    private int id;
    private String name;
    private String intro;
    private String banner;
    private String url;
    private String address;
    /**
     * One of the STATE_ codes. getStateColor works from this number alone, never from stateVal.
     */
    private int state;
    @SerializedName("state_val")
    private String stateVal;
    @SerializedName("start_time")
    private long startTime;

    public Huodong() {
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The state as text, e.g. 报名中.
     */
    public String getStateVal() {
        return stateVal;
    }

    public void setStateVal(String stateVal) {
        this.stateVal = stateVal;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The colour of the state badge: open for sign-up, going on, or over (any other state).
     */
    @ColorRes
    public int getStateColor() {
        // Example: state 2 gives core_huodong_ongoing. State 3, state 0 (the default when nothing
        // is set) and an unknown 7 all fall to default and give core_huodong_finished.
        switch (state) {
            case STATE_SIGN_UP:
                return R.color.core_huodong_sign_up;
            case STATE_ONGOING:
                return R.color.core_huodong_ongoing;
            default:
                return R.color.core_huodong_finished;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads. state goes as an int and startTime as
        // a long, so the two sides must agree on types as well as order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeString(this.banner);
        dest.writeString(this.url);
        dest.writeString(this.address);
        dest.writeInt(this.state);
        dest.writeString(this.stateVal);
        dest.writeLong(this.startTime);
    }

    protected Huodong(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.intro = in.readString();
        this.banner = in.readString();
        this.url = in.readString();
        this.address = in.readString();
        this.state = in.readInt();
        this.stateVal = in.readString();
        this.startTime = in.readLong();
    }

    public static final Creator<Huodong> CREATOR = new Creator<Huodong>() {
        @Override
        public Huodong createFromParcel(Parcel source) {
            return new Huodong(source);
        }

        @Override
        public Huodong[] newArray(int size) {
            return new Huodong[size];
        }
    };
}
