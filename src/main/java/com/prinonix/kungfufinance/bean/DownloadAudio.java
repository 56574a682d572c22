/*
 * Record of an audio item kept for download, combining descriptive data (title, author, url,
 * thumbnail, genre) with progress data (download state, bytes read, read flag). It is Parcelable,
 * and the Parcel constructor reads the seventeen fields in exactly the order writeToParcel writes
 * them. Builder fills the descriptive fields on one instance and returns that instance. The
 * progress fields can be set only through the ordinary setters.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载的音频
 */
public class DownloadAudio implements Parcelable {
    private int id;
    private int detailId;
    private int type;
    private String title;
    private String subTitle;
    private String author;
    private String url;
    private String thumb;
    private int size;
    private int length;
    private int genreType;
    private int genreId;
    private String genreName;
    private String genreThumb;
    /**
     * The download state is kept as a raw int with no range check, and this class defines no
     * constants for its values.
     */
    private int downloadState;
    /**
     * bytesRead is an int, so progress beyond 2,147,483,647 bytes cannot be represented, and
     * nothing here compares it with size.
     */
    private int bytesRead;
    /**
     * Because the field is named isRead, the accessors are isRead() and setRead(). A new object
     * starts unread.
     */
    private boolean isRead;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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

    public int getGenreType() {
        return genreType;
    }

    public void setGenreType(int genreType) {
        this.genreType = genreType;
    }

    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getGenreThumb() {
        return genreThumb;
    }

    public void setGenreThumb(String genreThumb) {
        this.genreThumb = genreThumb;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(int bytesRead) {
        this.bytesRead = bytesRead;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public DownloadAudio() {
    }

    /**
     * Reads the seventeen fields in writeToParcel's order. isRead comes from a single byte, and
     * any nonzero value means true.
     */
    protected DownloadAudio(Parcel in) {
        this.id = in.readInt();
        this.detailId = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.author = in.readString();
        this.url = in.readString();
        this.thumb = in.readString();
        this.size = in.readInt();
        this.length = in.readInt();
        this.genreType = in.readInt();
        this.genreId = in.readInt();
        this.genreName = in.readString();
        this.genreThumb = in.readString();
        this.downloadState = in.readInt();
        this.bytesRead = in.readInt();
        this.isRead = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.detailId);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.author);
        dest.writeString(this.url);
        dest.writeString(this.thumb);
        dest.writeInt(this.size);
        dest.writeInt(this.length);
        dest.writeInt(this.genreType);
        dest.writeInt(this.genreId);
        dest.writeString(this.genreName);
        dest.writeString(this.genreThumb);
        dest.writeInt(this.downloadState);
        dest.writeInt(this.bytesRead);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Static factory Android uses to recreate DownloadAudio objects and arrays from a Parcel.
     */
    public static final Creator<DownloadAudio> CREATOR = new Creator<DownloadAudio>() {
        @Override
        public DownloadAudio createFromParcel(Parcel source) {
            return new DownloadAudio(source);
        }

        @Override
        public DownloadAudio[] newArray(int size) {
            return new DownloadAudio[size];
        }
    };

    /**
     * Fluent builder that writes straight into one DownloadAudio. Each setter returns the builder
     * so calls chain, for example new Builder().setId(3).setTitle(t).build().
     */
    public static class Builder {

        /**
         * Created once per builder, and every setter mutates this same object, so one builder
         * yields one audio.
         */
        private final DownloadAudio audio = new DownloadAudio();

        public Builder setId(int id) {
            audio.id = id;
            return this;
        }

        public Builder setDetailId(int detailId) {
            audio.detailId = detailId;
            return this;
        }

        public Builder setType(int type) {
            audio.type = type;
            return this;
        }

        public Builder setTitle(String title) {
            audio.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            audio.subTitle = subTitle;
            return this;
        }

        public Builder setAuthor(String author) {
            audio.author = author;
            return this;
        }

        public Builder setUrl(String url) {
            audio.url = url;
            return this;
        }

        public Builder setThumb(String thumb) {
            audio.thumb = thumb;
            return this;
        }

        public Builder setSize(int size) {
            audio.size = size;
            return this;
        }

        public Builder setLength(int length) {
            audio.length = length;
            return this;
        }

        public Builder setGenreType(int genreType) {
            audio.genreType = genreType;
            return this;
        }

        public Builder setGenreId(int genreId) {
            audio.genreId = genreId;
            return this;
        }

        public Builder setGenreName(String genreName) {
            audio.genreName = genreName;
            return this;
        }

        public Builder setGenreThumb(String genreThumb) {
            audio.genreThumb = genreThumb;
            return this;
        }

        /**
         * Returns the shared instance itself, not a copy, so calling build twice gives the same
         * object, and setters called after build change the object already returned.
         * downloadState, bytesRead and isRead are never set by the builder and stay 0, 0 and
         * false.
         */
        public DownloadAudio build() {
            return audio;
        }
    }
}
