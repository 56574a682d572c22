/*
 * Holds one timeline entry: a time, a label from type_string, text content, an Article item, and
 * int values for book, channel and channel_type. Every field has a getter and setter.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 动态
 */
public class Timeline {
    private long time;
    @SerializedName("type_string")
    private String typeString;
    private String content;
    /**
     * Article has no import, so it resolves from this same package. The field stays null when the
     * entry has no item.
     */
    private Article item;
    /**
     * book and channel are plain ints, so a missing JSON value reads as 0.
     */
    private int book;
    private int channel;
    @SerializedName("channel_type")
    private int channelType;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Article getItem() {
        return item;
    }

    public void setItem(Article item) {
        this.item = item;
    }

    public int getBook() {
        return book;
    }

    public void setBook(int book) {
        this.book = book;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

}
