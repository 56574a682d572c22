/*
 * Model for one daily audio entry, filled from JSON by Gson and passed between Android components
 * as a Parcelable. Snake_case JSON keys reach camelCase fields through SerializedName, and the
 * other fields use their own names as keys. The Parcel constructor must read the twenty fields in
 * the same order and types that writeToParcel writes them (ints, strings and one long), so the two
 * methods change together.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * 日报音频
 */
public class Daily implements Parcelable {
    private int id;
    private int item;
    private String type;
    private String title;
    private String thumb;
    private String banner;
    @SerializedName("author_name")
    private String authorName;
    /**
     * length and size are ints, so each is capped at 2,147,483,647 in whatever unit the server
     * sends, and neither is checked or converted here.
     */
    private int length;
    private int size;
    @SerializedName("audio_sub_title")
    private String audioSubTitle;
    @SerializedName("audio_picture")
    private String audioPicture;
    /**
     * audioType arrives as an int, while audioTypeVal holds the separate string from
     * audio_type_val, and nothing in this class keeps the two consistent.
     */
    @SerializedName("audio_type")
    private int audioType;
    @SerializedName("audio_type_val")
    private String audioTypeVal;
    @SerializedName("sub_type")
    private String subType;
    private String genre;
    @SerializedName("view_count")
    private int viewCount;
    /**
     * This is the only long field, so it is parcelled with writeLong and readLong. Reading it as
     * an int would misalign every field after it.
     */
    private long postd;
    /**
     * parentId, parentName and parentLogo hold the parent_id, parent_name and parent_logo values
     * as sent, and stay 0 or null when those keys are absent.
     */
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("parent_name")
    private String parentName;
    @SerializedName("parent_logo")
    private String parentLogo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getAudioSubTitle() {
        return audioSubTitle;
    }

    public void setAudioSubTitle(String audioSubTitle) {
        this.audioSubTitle = audioSubTitle;
    }

    public String getAudioPicture() {
        return audioPicture;
    }

    public void setAudioPicture(String audioPicture) {
        this.audioPicture = audioPicture;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getAudioTypeVal() {
        return audioTypeVal;
    }

    public void setAudioTypeVal(String audioTypeVal) {
        this.audioTypeVal = audioTypeVal;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public long getPostd() {
        return postd;
    }

    public void setPostd(long postd) {
        this.postd = postd;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentLogo() {
        return parentLogo;
    }

    public void setParentLogo(String parentLogo) {
        this.parentLogo = parentLogo;
    }

    public Daily() {
    }

    /**
     * Restores every field in writeToParcel's order and types. A null string written there reads
     * back as null, with no empty-string substitution.
     */
    protected Daily(Parcel in) {
        this.id = in.readInt();
        this.item = in.readInt();
        this.type = in.readString();
        this.title = in.readString();
        this.thumb = in.readString();
        this.banner = in.readString();
        this.authorName = in.readString();
        this.length = in.readInt();
        this.size = in.readInt();
        this.audioSubTitle = in.readString();
        this.audioPicture = in.readString();
        this.audioType = in.readInt();
        this.audioTypeVal = in.readString();
        this.subType = in.readString();
        this.genre = in.readString();
        this.viewCount = in.readInt();
        // Must stay a long read at this position, matching writeLong in writeToParcel.
        this.postd = in.readLong();
        this.parentId = in.readInt();
        this.parentName = in.readString();
        this.parentLogo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.item);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeString(this.banner);
        dest.writeString(this.authorName);
        dest.writeInt(this.length);
        dest.writeInt(this.size);
        dest.writeString(this.audioSubTitle);
        dest.writeString(this.audioPicture);
        dest.writeInt(this.audioType);
        dest.writeString(this.audioTypeVal);
        dest.writeString(this.subType);
        dest.writeString(this.genre);
        dest.writeInt(this.viewCount);
        dest.writeLong(this.postd);
        dest.writeInt(this.parentId);
        dest.writeString(this.parentName);
        dest.writeString(this.parentLogo);
    }

    /**
     * Static factory that Android reads by name to recreate Daily objects and arrays from a
     * Parcel.
     */
    public static final Creator<Daily> CREATOR = new Creator<Daily>() {
        @Override
        public Daily createFromParcel(Parcel source) {
            return new Daily(source);
        }

        @Override
        public Daily[] newArray(int size) {
            return new Daily[size];
        }
    };
}
