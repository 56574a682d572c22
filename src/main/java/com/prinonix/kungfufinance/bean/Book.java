/*
 * Holds one book as parsed from JSON and passes it between components as a Parcel, with its audio
 * entries in a nested Item list. The Parcel constructor and writeToParcel walk the same fields in
 * the same order: three ints, nine strings, one int, six booleans as bytes, three strings and then
 * the typed Item list. Only fields declared in Book are written; nothing from PaymentBase goes
 * into the Parcel here. Item follows the same pattern on its own fields, so a Book parcel carries
 * its items inline.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.welnetro.pay.model.PaymentBase;
import java.util.List;

/**
 * 书籍（听书 / 讲师书单中的一本）
 */
public class Book extends PaymentBase implements Parcelable {
    private int id;
    /**
     * Filled from article_id; the book's own id comes from the plain id key.
     */
    @SerializedName("article_id")
    private int articleId;
    /**
     * An int here, while Article keeps its type as a String.
     */
    private int type;
    private String name;
    private String title;
    private String brief;
    private String thumb;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("audio_sub_title")
    private String audioSubTitle;
    /**
     * rate, price and channelPrice are kept as the strings parsed; no arithmetic is done on them
     * here.
     */
    private String rate;
    private String price;
    @SerializedName("channel_price")
    private String channelPrice;
    @SerializedName("update_count")
    private int updateCount;
    /**
     * finished, subed, free and followed default to false when their keys are missing.
     */
    private boolean finished;
    private boolean subed;
    private boolean free;
    private boolean followed;
    /**
     * Mapped from is_new; the getter is isNew() and the setter setNew(), and parsing reads the
     * field directly rather than through either.
     */
    @SerializedName("is_new")
    private boolean isNew;
    /**
     * Has no annotation, so it is filled only from a JSON key named selected and otherwise stays
     * false; it is parceled like the other flags.
     */
    private boolean selected;
    @SerializedName("book_list_author")
    private String bookListAuthor;
    private String recommend;
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * Null when the JSON has no items; writeTypedList and createTypedArrayList carry that null
     * through a Parcel.
     */
    private List<Item> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAudioSubTitle() {
        return audioSubTitle;
    }

    public void setAudioSubTitle(String audioSubTitle) {
        this.audioSubTitle = audioSubTitle;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(String channelPrice) {
        this.channelPrice = channelPrice;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isSubed() {
        return subed;
    }

    public void setSubed(boolean subed) {
        this.subed = subed;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBookListAuthor() {
        return bookListAuthor;
    }

    public void setBookListAuthor(String bookListAuthor) {
        this.bookListAuthor = bookListAuthor;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Restores the no-arg constructor that Book(Parcel) would otherwise remove; Gson and new
     * Book() use it.
     */
    public Book() {
    }

    /**
     * Reads in exactly writeToParcel's order; a field added to only one side shifts every value
     * after it.
     */
    protected Book(Parcel in) {
        this.id = in.readInt();
        this.articleId = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
        this.brief = in.readString();
        this.thumb = in.readString();
        this.authorName = in.readString();
        this.audioSubTitle = in.readString();
        this.rate = in.readString();
        this.price = in.readString();
        this.channelPrice = in.readString();
        this.updateCount = in.readInt();
        // Each boolean is one byte, and any nonzero byte reads as true.
        this.finished = in.readByte() != 0;
        this.subed = in.readByte() != 0;
        this.free = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.bookListAuthor = in.readString();
        this.recommend = in.readString();
        this.shareUrl = in.readString();
        // Uses Item.CREATOR to rebuild each element, so Item must stay Parcelable.
        this.items = in.createTypedArrayList(Item.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.articleId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.brief);
        dest.writeString(this.thumb);
        dest.writeString(this.authorName);
        dest.writeString(this.audioSubTitle);
        dest.writeString(this.rate);
        dest.writeString(this.price);
        dest.writeString(this.channelPrice);
        dest.writeInt(this.updateCount);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.subed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.free ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.bookListAuthor);
        dest.writeString(this.recommend);
        dest.writeString(this.shareUrl);
        // Writes the list last, after all of Book's scalar fields, using each Item's own
        // writeToParcel.
        dest.writeTypedList(this.items);
    }

    /**
     * Android looks up this static CREATOR by name; newArray makes typed arrays of Book.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel source) {
            return new Book(source);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    /**
     * A single audio entry of the book, parsed from the items array and parceled inline within
     * Book; it is static, so it can be built without a Book.
     */
    public static class Item implements Parcelable {
        private int id;
        private String name;
        private String title;
        private String audio;
        /**
         * audio_length and audio_size map to ints, and absent keys give 0.
         */
        @SerializedName("audio_length")
        private int audioLength;
        @SerializedName("audio_size")
        private int audioSize;
        private boolean tryout;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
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

        public boolean isTryout() {
            return tryout;
        }

        public void setTryout(boolean tryout) {
            this.tryout = tryout;
        }

        public Item() {
        }

        /**
         * Mirrors the order of Item.writeToParcel: one int, three strings, two ints and one flag
         * byte.
         */
        protected Item(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.title = in.readString();
            this.audio = in.readString();
            this.audioLength = in.readInt();
            this.audioSize = in.readInt();
            this.tryout = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.title);
            dest.writeString(this.audio);
            dest.writeInt(this.audioLength);
            dest.writeInt(this.audioSize);
            // The flag byte is written last, so any new field must go in the same place in both
            // methods.
            dest.writeByte(this.tryout ? (byte) 1 : (byte) 0);
        }

        /**
         * Book's Parcel constructor passes this CREATOR to createTypedArrayList.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}
