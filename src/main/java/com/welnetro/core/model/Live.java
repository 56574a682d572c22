/*
 * Describes one live session parsed by Gson and passed between Android components as a Parcelable,
 * nesting Teacher and ShareWechatInfo objects that are parceled in turn. The raw int state is
 * mapped to the State enum on every getState call, and both display helpers build their text from
 * that enum's strings. writeToParcel and the Parcel constructor share one field order.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Live implements Parcelable {

    protected long time;
    protected int id;
    protected String name;
    protected String thumb;
    @SerializedName("user_count")
    protected int userCount;
    protected Teacher teacher;
    /**
     * Any int may be stored here; getState maps a value with no State entry to BEFORE.
     */
    public int state;
    @SerializedName("share_url")
    protected String shareUrl;
    @SerializedName("share_info")
    protected String shareInfo;
    @SerializedName("share_wechat_info")
    private ShareWechatInfo shareWechatInfo;

    public ShareWechatInfo getShareWechatInfo() {
        return shareWechatInfo;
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

    public State getState() {
        return State.stateOfValue(state);
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public Teacher getTeacher() {
        // Creates an empty Teacher once and keeps it in the field, so later calls return that same
        // object. writeToParcel reads the field directly, so if getTeacher was never called, a
        // null teacher is written as null.
        if (teacher==null){
            teacher=new Teacher();
        }
        return teacher;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    /**
     * Appends the current state's suffix to the count. userCount 120 with state 4 maps to LIVING
     * and gives 120 followed by LIVING's userCountString; state 2 has no entry and uses BEFORE's
     * suffix.
     */
    public String getDisplayUserCount() {
        return userCount + getState().userCountString;
    }

    public String getDisplayState() {
        return getState().displayState;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.state);
        dest.writeString(this.thumb);
        dest.writeLong(this.time);
        dest.writeInt(this.userCount);
        // writeParcelable records the nested object's class, so readParcelable can find its
        // CREATOR through the class loader passed in the constructor; a null nested object
        // round-trips as null.
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareInfo);
        dest.writeParcelable(this.shareWechatInfo, flags);
    }

    public Live() {
    }

    protected Live(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.state = in.readInt();
        this.thumb = in.readString();
        this.time = in.readLong();
        this.userCount = in.readInt();
        this.teacher = in.readParcelable(Teacher.class.getClassLoader());
        this.shareUrl = in.readString();
        this.shareInfo = in.readString();
        this.shareWechatInfo = in.readParcelable(ShareWechatInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<Live> CREATOR = new Parcelable.Creator<Live>() {
        @Override
        public Live createFromParcel(Parcel source) {
            return new Live(source);
        }

        @Override
        public Live[] newArray(int size) {
            return new Live[size];
        }
    };

    /**
     * Each constant pairs a state number with a status label and a user-count suffix. BEFORE and
     * PREHEATING share both strings, and no constant has the number 2.
     */
    public enum State {
        BEFORE(1, "未开始", "人预约"),
        PREHEATING(3, "未开始", "人预约"),
        LIVING(4, "直播中", "人在看"),
        FINISH(5, "已结束", "人看过"),
        LOOK_BACK(6, "看回放", "人看过");


        public final int state;

        public final String displayState;

        public final String userCountString;

        State(int state, String displayState, String userCountString) {
            this.state = state;
            this.displayState = displayState;
            this.userCountString = userCountString;
        }

        /**
         * Scans values() in order and returns the first match. An unmatched value such as 0 or 2
         * gives BEFORE rather than null, so the display helpers never receive a null State.
         */
        public static State stateOfValue(int value) {
            for (State state : State.values()) {
                if (state.state == value) return state;
            }
            return BEFORE;
        }
    }
}
