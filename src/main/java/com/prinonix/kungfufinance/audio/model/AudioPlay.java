/*
 * Holds one audio's stored fields, which Room maps column for column onto the audio table, and two
 * flags kept only in memory. Room builds instances through the implicit no-argument constructor
 * and the setters; other code can fill one through the nested Builder instead.
 */
package com.prinonix.kungfufinance.audio.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * One playable audio of a queue (a genre): where it plays from and what the player shows. The
 * length is in seconds. Kept in the "audio" table as the last queue that was played.
 */
@Entity(tableName = "audio")
public class AudioPlay {
    /**
     * Primary key taken as given and not produced by the database; two objects with the same id
     * map to the same row.
     */
    @PrimaryKey
    private int id;
    /**
     * Every int field is stored as INTEGER NOT NULL, so one that was never set is written as 0.
     */
    private int detailId;
    private int type;
    /**
     * String fields are nullable TEXT; a title that was never set is stored as NULL.
     */
    private String title;
    private String subTitle;
    private String audio;
    private String author;
    private String thumb;
    private int audioSize;
    private int length;
    private String genre;
    private int genreId;
    private int genreType;
    private String genreName;
    private String genreThumb;
    /**
     * List state of the download screens (picked for deletion, listened to); not stored.
     */
    @Ignore
    private boolean selected;
    @Ignore
    private boolean read;

    /**
     * Room reaches the private fields through these accessor pairs; renaming a field renames its
     * column, which then no longer matches the version-1 schema.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getDetailId() { return detailId; }
    public void setDetailId(int detailId) { this.detailId = detailId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getAudio() { return audio; }
    public void setAudio(String audio) { this.audio = audio; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public int getAudioSize() { return audioSize; }
    public void setAudioSize(int audioSize) { this.audioSize = audioSize; }
    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public int getGenreId() { return genreId; }
    public void setGenreId(int genreId) { this.genreId = genreId; }
    public int getGenreType() { return genreType; }
    public void setGenreType(int genreType) { this.genreType = genreType; }
    public String getGenreName() { return genreName; }
    public void setGenreName(String genreName) { this.genreName = genreName; }
    public String getGenreThumb() { return genreThumb; }
    public void setGenreThumb(String genreThumb) { this.genreThumb = genreThumb; }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }

    /**
     * Writes straight into a single AudioPlay, and build() returns that same object. A second
     * build() gives the same instance, and setter calls after build() still change it; fields
     * never set keep 0 or null.
     */
    public static class Builder {
        private final AudioPlay play = new AudioPlay();

        public Builder setId(int id) { play.id = id; return this; }
        public Builder setDetailId(int detailId) { play.detailId = detailId; return this; }
        public Builder setType(int type) { play.type = type; return this; }
        public Builder setTitle(String title) { play.title = title; return this; }
        public Builder setSubTitle(String subTitle) { play.subTitle = subTitle; return this; }
        public Builder setAudio(String audio) { play.audio = audio; return this; }
        public Builder setAuthor(String author) { play.author = author; return this; }
        public Builder setThumb(String thumb) { play.thumb = thumb; return this; }
        public Builder setAudioSize(int audioSize) { play.audioSize = audioSize; return this; }
        public Builder setLength(int length) { play.length = length; return this; }
        public Builder setGenre(String genre) { play.genre = genre; return this; }
        public Builder setGenreId(int genreId) { play.genreId = genreId; return this; }
        public Builder setGenreType(int genreType) { play.genreType = genreType; return this; }
        public Builder setGenreName(String genreName) { play.genreName = genreName; return this; }
        public Builder setGenreThumb(String genreThumb) { play.genreThumb = genreThumb; return this; }

        public AudioPlay build() {
            return play;
        }
    }
}
