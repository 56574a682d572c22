/*
 * Parcelable and Gson-mapped record for one downloadable audio entry. It carries ids, titles, the
 * audio reference, size and length, download progress and state, a try-out flag, a selection flag,
 * and parent metadata. Instances come from Gson, from BatchDownload's Book constructor, or from a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BatchDownloadItem implements Parcelable {

    private int id;

    /**
     * Filled by BatchDownload with the parent book id, the same value given to parentId.
     */
    private int detailId;

    private String title;

    private String subTitle;

    private String audio;

    private String author;

    private String genre;

    @SerializedName("audio_length")
    private int audioLength;

    @SerializedName("audio_size")
    private int audioSize;

    /**
     * Gson uses the public no-arg constructor, so when "download_progress" is missing the value
     * stays -1, not 0.
     */
    @SerializedName("download_progress")
    private int downloadProgress = -1;

    /**
     * Has no SerializedName, so Gson still maps it from a JSON key named "selected".
     */
    private boolean selected;

    /**
     * Set to 0 or 1 by BatchDownload's Book constructor, based on the DAO lookup.
     */
    @SerializedName("download_state")
    private int downloadState;

    @SerializedName("try_out")
    private boolean tryOut;

    private String image;

    @SerializedName("audio_type")
    private int audioType;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("parent_name")
    private String parentName;

    @SerializedName("parent_thumb")
    private String parentThumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAuthor() {
        return author;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public int getAudioSize() {
        return audioSize;
    }

    public void setAudioSize(int audioSize) {
        this.audioSize = audioSize;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public boolean isTryOut() {
        return tryOut;
    }

    public void setTryOut(boolean tryOut) {
        this.tryOut = tryOut;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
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

    public String getParentThumb() {
        return parentThumb;
    }

    public void setParentThumb(String parentThumb) {
        this.parentThumb = parentThumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written in sequence, with no keys; detailId comes after parentName, so a
        // new field must be added at the same spot here and in the reader.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.audio);
        dest.writeString(this.author);
        dest.writeString(this.genre);
        dest.writeInt(this.audioLength);
        dest.writeInt(this.audioSize);
        dest.writeInt(this.downloadProgress);
        // Booleans are written as single bytes, 1 or 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.downloadState);
        dest.writeByte(this.tryOut ? (byte) 1 : (byte) 0);
        dest.writeString(this.image);
        dest.writeInt(this.audioType);
        dest.writeInt(this.parentId);
        dest.writeString(this.parentName);
        dest.writeInt(this.detailId);
        dest.writeString(this.parentThumb);
    }

    public BatchDownloadItem() {
    }

    /**
     * Reads in exactly the write order; a mismatch would shift every later value, for example
     * putting a title into the audio field.
     */
    protected BatchDownloadItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.audio = in.readString();
        this.author = in.readString();
        this.genre = in.readString();
        this.audioLength = in.readInt();
        this.audioSize = in.readInt();
        this.downloadProgress = in.readInt();
        // Any nonzero byte reads as true.
        this.selected = in.readByte() != 0;
        this.downloadState = in.readInt();
        this.tryOut = in.readByte() != 0;
        this.image = in.readString();
        this.audioType = in.readInt();
        this.parentId = in.readInt();
        this.parentName = in.readString();
        this.detailId = in.readInt();
        this.parentThumb = in.readString();
    }

    /**
     * Parcelable lookup needs this static CREATOR; newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<BatchDownloadItem> CREATOR = new Creator<BatchDownloadItem>() {
        @Override
        public BatchDownloadItem createFromParcel(Parcel source) {
            return new BatchDownloadItem(source);
        }

        @Override
        public BatchDownloadItem[] newArray(int size) {
            return new BatchDownloadItem[size];
        }
    };
}
