/*
 * Represents one row of a search result list, used both for results parsed from JSON and for
 * category header rows built in code. The result fields (id, type, name, brief, thumb, question,
 * teacher name, answer time and heat) map from JSON. The fields itemType, tagResId and hasNext
 * have no SerializedName; they are set by the header constructor or by setters. The whole object
 * can be passed through a Parcel, with writeToParcel and the Parcel constructor handling all
 * twelve fields in one shared order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * 搜索结果条目；itemType 1 为分类标题，其余为各类结果
 */
public class SearchItem implements Parcelable {
    private int id;
    private int type;
    private String name;
    private String brief;
    private String thumb;
    private String question;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("answer_time")
    private long answerTime;
    private String heat;
    private int itemType;
    /**
     * Stays 0 for rows that are parsed from JSON, because only the header constructor or
     * setTagResId assigns it.
     */
    private int tagResId;
    private boolean hasNext;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTagResId() {
        return tagResId;
    }

    public void setTagResId(int tagResId) {
        this.tagResId = tagResId;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public SearchItem() {
    }

    /**
     * 分类标题
     */
    public SearchItem(int tagResId, String name, int itemType, boolean hasNext) {
        // Leaves id, type, answerTime and every text field except name at 0 or null. A header row
        // therefore carries only name, tagResId, itemType and hasNext.
        this.tagResId = tagResId;
        this.name = name;
        this.itemType = itemType;
        this.hasNext = hasNext;
    }

    protected SearchItem(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on one side only shifts every later read and corrupts the object.
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.brief = in.readString();
        this.thumb = in.readString();
        this.question = in.readString();
        this.teacherName = in.readString();
        // answerTime is a long, so it must be read with readLong to stay aligned with writeLong.
        this.answerTime = in.readLong();
        this.heat = in.readString();
        this.itemType = in.readInt();
        this.tagResId = in.readInt();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false. Any
        // non-zero byte reads back as true.
        this.hasNext = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.brief);
        dest.writeString(this.thumb);
        dest.writeString(this.question);
        dest.writeString(this.teacherName);
        dest.writeLong(this.answerTime);
        dest.writeString(this.heat);
        dest.writeInt(this.itemType);
        dest.writeInt(this.tagResId);
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
    }

    public static final Creator<SearchItem> CREATOR = new Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel source) {
            return new SearchItem(source);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };
}
