/*
 * Holds one page of an audio list as parsed from JSON: a flag for whether more pages follow and
 * the entries of this page. Each Item is a flat record of one entry, and only audio_sub_title
 * needs a key mapping.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 频道音频列表（分页）
 */
public class AudioList {
    /**
     * False when the JSON omits has_next, since the primitive keeps its default.
     */
    @SerializedName("has_next")
    private boolean hasNext;
    /**
     * Null when the JSON has no items key, so callers should check it before iterating.
     */
    private List<Item> items;

    /**
     * Named isHasNext after the field hasNext; parsing sets the field directly, not through this
     * getter.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }


    /**
     * Static, so Items can be created on their own without an enclosing AudioList.
     */
    public static class Item {
        private int id;
        private String name;
        private String thumb;
        private String author;
        private String audio;
        /**
         * Maps the JSON key audio_sub_title; the other fields use their own names as keys.
         */
        @SerializedName("audio_sub_title")
        private String audioSubTitle;
        private int size;
        private int length;
        /**
         * A long, while size and length are ints.
         */
        private long published;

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getAudioSubTitle() {
            return audioSubTitle;
        }

        public void setAudioSubTitle(String audioSubTitle) {
            this.audioSubTitle = audioSubTitle;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public long getPublished() {
            return published;
        }

        public void setPublished(long published) {
            this.published = published;
        }

    }
}
