/*
 * Plain Gson model for one daily item, carrying ids, title, author name and brief, two images, and
 * audio length, size, subtitle and picture. Unlike Daily, it does not implement Parcelable, so
 * passing it between Android components needs some other mechanism.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 日报条目
 */
public class DailyBase {
    private int id;
    private int item;
    private String type;
    private String title;
    /**
     * author_name and author_brief map to these fields, and absent keys leave them null.
     */
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("author_brief")
    private String authorBrief;
    /**
     * picture takes the place of Daily's thumb field, while audio_picture below is a separate
     * image field read from its own key.
     */
    private String picture;
    private String banner;
    /**
     * length and size are plain ints with no units or checks applied here, and missing keys leave
     * them at 0.
     */
    private int length;
    private int size;
    @SerializedName("audio_sub_title")
    private String audioSubTitle;
    @SerializedName("audio_picture")
    private String audioPicture;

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

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorBrief() {
        return authorBrief;
    }

    public void setAuthorBrief(String authorBrief) {
        this.authorBrief = authorBrief;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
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

}
