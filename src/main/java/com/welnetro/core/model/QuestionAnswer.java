/*
 * Represents one question and its answer as parsed by Gson from snake_case JSON, with an attached
 * Tweet and, when present, a RefuseInfo. The class exposes getters only, so its state comes from
 * Gson or from the Parcel constructor and callers cannot change it. writeToParcel and the Parcel
 * constructor move the fields in one shared order, nesting Tweet and RefuseInfo as Parcelables.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuestionAnswer implements Parcelable {
    private String question;
    private Tweet tweet;
    @SerializedName("answer_person_icon")
    private String answerPersonIcon;
    @SerializedName("ask_person_icon")
    private String askPersonIcon;
    @SerializedName("onlooker_val")
    private String onlookerVal;
    @SerializedName("ask_member_id")
    private int askMemberId;
    private boolean peep;
    private double price;
    @SerializedName("ask_person_id")
    private int askPersonId;
    @SerializedName("answer_member_id")
    private int answerMemberId;
    @SerializedName("answer_person_name")
    private String answerPersonName;
    private int id;
    @SerializedName("ask_person_name")
    private String askPersonName;
    @SerializedName("answer_person_id")
    private int answerPersonId;
    @SerializedName("show_status")
    private int showStatus;
    @SerializedName("onlooker_count")
    private int onlookerCount;
    @SerializedName("answer_time")
    private long answerTime;
    @SerializedName("answer_vip_icon")
    private String answerVipIcon;
    @SerializedName("peep_price")
    private double peepPrice;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("parent_id")
    private int parentId;
    /**
     * askVipIcon, expireTime and heat are not written to the parcel, so an unparceled copy holds
     * null, 0 and null for them.
     */
    @SerializedName("ask_vip_icon")
    private String askVipIcon;
    @SerializedName("is_private")
    private boolean isPrivate;
    @SerializedName("expire_time")
    private long expireTime;
    private String heat;
    private int status;
    @SerializedName("status_val")
    private String statusVal;

    /**
     * The getter sits above the field it returns; Java allows this, and Gson still binds
     * refuse_info to the field declared below.
     */
    public RefuseInfo getRefuseInfo() {
        return refuseInfo;
    }

    @SerializedName("refuse_info")
    private RefuseInfo refuseInfo;

    public String getStatusVal() {
        return statusVal;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getHeat() {
        return heat;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getAskVipIcon() {
        return askVipIcon;
    }

    public int getParentId() {
        return parentId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getPeepPrice() {
        return peepPrice;
    }

    public String getAnswerVipIcon() {
        return answerVipIcon;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public String getQuestion() {
        return question;
    }

    public Tweet getTweet() {
        return tweet;
    }

    public String getAnswerPersonIcon() {
        return answerPersonIcon;
    }

    public String getAskPersonIcon() {
        return askPersonIcon;
    }

    public String getOnlookerVal() {
        return onlookerVal;
    }

    public int getAskMemberId() {
        return askMemberId;
    }

    public boolean isPeep() {
        return peep;
    }

    public double getPrice() {
        return price;
    }

    public int getAskPersonId() {
        return askPersonId;
    }

    public int getAnswerMemberId() {
        return answerMemberId;
    }

    public String getAnswerPersonName() {
        return answerPersonName;
    }

    public int getId() {
        return id;
    }

    public String getAskPersonName() {
        return askPersonName;
    }

    public int getAnswerPersonId() {
        return answerPersonId;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getOnlookerCount() {
        return onlookerCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-five values in the order QuestionAnswer(Parcel) reads them. Any change to one
     * list must be made to the other at the same position, or every later read picks up the wrong
     * bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question);
        // writeParcelable records Tweet's class ahead of its data, and a null tweet is written as
        // null.
        dest.writeParcelable(this.tweet, flags);
        dest.writeString(this.answerPersonIcon);
        dest.writeString(this.askPersonIcon);
        dest.writeString(this.onlookerVal);
        dest.writeInt(this.askMemberId);
        // peep and isPrivate go out as one byte each, 1 or 0; the constructor turns any nonzero
        // byte back into true.
        dest.writeByte(peep ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.price);
        dest.writeInt(this.askPersonId);
        dest.writeInt(this.answerMemberId);
        dest.writeString(this.answerPersonName);
        dest.writeInt(this.id);
        dest.writeString(this.askPersonName);
        dest.writeInt(this.answerPersonId);
        dest.writeInt(this.showStatus);
        dest.writeInt(this.onlookerCount);
        dest.writeLong(this.answerTime);
        dest.writeString(this.answerVipIcon);
        dest.writeDouble(this.peepPrice);
        dest.writeLong(this.createTime);
        dest.writeInt(this.parentId);
        dest.writeByte(isPrivate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeString(this.statusVal);
        dest.writeParcelable(this.refuseInfo, flags);
    }

    public QuestionAnswer() {
    }

    /**
     * Mirrors writeToParcel. Each read takes the next value in sequence, so the read type must
     * also match the write type, such as readDouble for price and readLong for answerTime.
     */
    protected QuestionAnswer(Parcel in) {
        this.question = in.readString();
        // The class loader given here lets readParcelable resolve the Tweet class recorded by
        // writeParcelable; refuseInfo below uses its own loader the same way.
        this.tweet = in.readParcelable(Tweet.class.getClassLoader());
        this.answerPersonIcon = in.readString();
        this.askPersonIcon = in.readString();
        this.onlookerVal = in.readString();
        this.askMemberId = in.readInt();
        this.peep = in.readByte() != 0;
        this.price = in.readDouble();
        this.askPersonId = in.readInt();
        this.answerMemberId = in.readInt();
        this.answerPersonName = in.readString();
        this.id = in.readInt();
        this.askPersonName = in.readString();
        this.answerPersonId = in.readInt();
        this.showStatus = in.readInt();
        this.onlookerCount = in.readInt();
        this.answerTime = in.readLong();
        this.answerVipIcon = in.readString();
        this.peepPrice = in.readDouble();
        this.createTime = in.readLong();
        this.parentId = in.readInt();
        this.isPrivate = in.readByte() != 0;
        this.status = in.readInt();
        this.statusVal = in.readString();
        this.refuseInfo = in.readParcelable(RefuseInfo.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild QuestionAnswer objects, and arrays of them, from
     * a Parcel.
     */
    public static final Parcelable.Creator<QuestionAnswer> CREATOR = new Parcelable.Creator<QuestionAnswer>() {
        @Override
        public QuestionAnswer createFromParcel(Parcel source) {
            return new QuestionAnswer(source);
        }

        @Override
        public QuestionAnswer[] newArray(int size) {
            return new QuestionAnswer[size];
        }
    };
}
