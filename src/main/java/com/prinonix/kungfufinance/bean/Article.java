/*
 * Holds one article entry as parsed from JSON, with snake_case keys mapped to fields by
 * @SerializedName, and lets it travel in a Parcel. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them, so a new field must go at the same place in both.
 * unlockInfo is written as a nested Parcelable.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * 文章
 */
public class Article implements Parcelable {
    private int id;
    private int item;
    private String type;
    private String name;
    private String title;
    private String thumb;
    private String picture;
    /**
     * The JSON key author_name fills this field; fields without an annotation, such as postd and
     * published, take their key from the field name.
     */
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("author_pic")
    private String authorPic;
    private long postd;
    private long published;
    private int length;
    private int size;
    private String banner;
    @SerializedName("sub_type")
    private String subType;
    @SerializedName("cut_audio_time")
    private String cutAudioTime;
    /**
     * Stored in the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean tryout;
    /**
     * Must be Parcelable, because writeToParcel passes it to writeParcelable; null is allowed and
     * reads back as null.
     */
    @SerializedName("unlock_info")
    private UnlockInfo unlockInfo;
    @SerializedName("view_mode")
    private String viewMode;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public long getPostd() {
        return postd;
    }

    public void setPostd(long postd) {
        this.postd = postd;
    }

    public long getPublished() {
        return published;
    }

    public void setPublished(long published) {
        this.published = published;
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

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getCutAudioTime() {
        return cutAudioTime;
    }

    public void setCutAudioTime(String cutAudioTime) {
        this.cutAudioTime = cutAudioTime;
    }

    public boolean isTryout() {
        return tryout;
    }

    public void setTryout(boolean tryout) {
        this.tryout = tryout;
    }

    public UnlockInfo getUnlockInfo() {
        return unlockInfo;
    }

    public void setUnlockInfo(UnlockInfo unlockInfo) {
        this.unlockInfo = unlockInfo;
    }

    public String getViewMode() {
        return viewMode;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * Restores the no-arg constructor that declaring Article(Parcel) removes; Gson and callers of
     * new Article() use it.
     */
    public Article() {
    }

    /**
     * Reads the same 19 values in the same order as writeToParcel; a mismatch shifts every field
     * that follows.
     */
    protected Article(Parcel in) {
        this.id = in.readInt();
        this.item = in.readInt();
        this.type = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.thumb = in.readString();
        this.picture = in.readString();
        this.authorName = in.readString();
        this.authorPic = in.readString();
        // postd and published are longs, so readLong pairs with the writeLong calls.
        this.postd = in.readLong();
        this.published = in.readLong();
        this.length = in.readInt();
        this.size = in.readInt();
        this.banner = in.readString();
        this.subType = in.readString();
        this.cutAudioTime = in.readString();
        // Any nonzero byte reads as true.
        this.tryout = in.readByte() != 0;
        // UnlockInfo's class loader is passed so that the nested object's class can be found and
        // the object rebuilt.
        this.unlockInfo = in.readParcelable(UnlockInfo.class.getClassLoader());
        this.viewMode = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.item);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeString(this.picture);
        dest.writeString(this.authorName);
        dest.writeString(this.authorPic);
        dest.writeLong(this.postd);
        dest.writeLong(this.published);
        dest.writeInt(this.length);
        dest.writeInt(this.size);
        dest.writeString(this.banner);
        dest.writeString(this.subType);
        dest.writeString(this.cutAudioTime);
        dest.writeByte(this.tryout ? (byte) 1 : (byte) 0);
        // flags are passed on, so the nested object is written under the same write flags.
        dest.writeParcelable(this.unlockInfo, flags);
        dest.writeString(this.viewMode);
    }

    /**
     * Android finds this static CREATOR by name to rebuild Articles from a Parcel; newArray makes
     * typed arrays of them.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
