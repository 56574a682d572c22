/*
 * Data model for a book list, filled from JSON through Gson and passed between Android components
 * as a Parcelable. The Parcel constructor reads exactly the sequence that writeToParcel writes:
 * ints, strings, the follow flag as a byte, a double, the nested Parcelables, then the book and
 * comment lists rebuilt through their own CREATORs. The two methods must therefore change
 * together. Comment is a nested model for one user comment and keeps the same write-then-read
 * pairing. Everything else is plain getters and setters with no validation.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.welnetro.pay.model.PaymentBase;
import com.welnetro.core.model.Teacher;
import java.util.List;

/**
 * 书单
 */
public class BookList extends PaymentBase implements Parcelable {
    private int id;
    private int type;
    private String name;
    private String brief;
    private String head;
    private String thumb;
    /**
     * Gson fills this from the JSON key author_photo rather than the field name, and the other
     * SerializedName fields here map snake_case keys the same way.
     */
    @SerializedName("author_photo")
    private String authorPhoto;
    private String recommend;
    /**
     * Prices are kept as the strings received, so this class does no numeric parsing or rounding,
     * and callers that compare or format them must parse them first.
     */
    private String price;
    @SerializedName("channel_price")
    private String channelPrice;
    /**
     * Stays false when the JSON omits it, since Gson leaves unset primitives at their Java
     * defaults.
     */
    private boolean followed;
    @SerializedName("share_make_money")
    private double shareMakeMoney;
    @SerializedName("gift_tip")
    private GiftTip giftTip;
    private Teacher teacher;
    @SerializedName("share_thumb")
    private String shareThumb;
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * Stays null if the JSON has no items key. A null list survives parcelling as null, because
     * writeTypedList writes a -1 length that createTypedArrayList turns back into null.
     */
    private List<Book> items;
    private List<Comment> comments;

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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAuthorPhoto() {
        return authorPhoto;
    }

    public void setAuthorPhoto(String authorPhoto) {
        this.authorPhoto = authorPhoto;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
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

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public double getShareMakeMoney() {
        return shareMakeMoney;
    }

    public void setShareMakeMoney(double shareMakeMoney) {
        this.shareMakeMoney = shareMakeMoney;
    }

    public GiftTip getGiftTip() {
        return giftTip;
    }

    public void setGiftTip(GiftTip giftTip) {
        this.giftTip = giftTip;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public void setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<Book> getItems() {
        return items;
    }

    public void setItems(List<Book> items) {
        this.items = items;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public BookList() {
    }

    /**
     * Rebuilds the object from a Parcel by reading fields in the same order and types that
     * writeToParcel used. Any mismatch shifts every later read and corrupts the object.
     */
    protected BookList(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.brief = in.readString();
        this.head = in.readString();
        this.thumb = in.readString();
        this.authorPhoto = in.readString();
        this.recommend = in.readString();
        this.price = in.readString();
        this.channelPrice = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        this.followed = in.readByte() != 0;
        this.shareMakeMoney = in.readDouble();
        // Each nested object is read with its own class's loader so the Parcel can find that
        // type's CREATOR. A null written by writeParcelable reads back as null.
        this.giftTip = in.readParcelable(GiftTip.class.getClassLoader());
        this.teacher = in.readParcelable(Teacher.class.getClassLoader());
        this.shareThumb = in.readString();
        this.shareUrl = in.readString();
        // Each list is rebuilt element by element through the element type's CREATOR, so Book must
        // supply a CREATOR compatible with how writeTypedList wrote it.
        this.items = in.createTypedArrayList(Book.CREATOR);
        this.comments = in.createTypedArrayList(Comment.CREATOR);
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
        dest.writeString(this.head);
        dest.writeString(this.thumb);
        dest.writeString(this.authorPhoto);
        dest.writeString(this.recommend);
        dest.writeString(this.price);
        dest.writeString(this.channelPrice);
        // The boolean goes out as a byte because that is the primitive the Parcel constructor
        // reads back.
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.shareMakeMoney);
        dest.writeParcelable(this.giftTip, flags);
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.shareThumb);
        dest.writeString(this.shareUrl);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.comments);
    }

    /**
     * Android looks up this static field by name to recreate BookList objects and arrays from a
     * Parcel.
     */
    public static final Creator<BookList> CREATOR = new Creator<BookList>() {
        @Override
        public BookList createFromParcel(Parcel source) {
            return new BookList(source);
        }

        @Override
        public BookList[] newArray(int size) {
            return new BookList[size];
        }
    };

    /**
     * One user comment attached to the list: an id, the text, and the commenter's name and photo,
     * read from user_name and user_photo in the JSON.
     */
    public static class Comment implements Parcelable {
        private int id;
        private String content;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_photo")
        private String userPhoto;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public Comment() {
        }

        /**
         * Reads the four fields in the order writeToParcel writes them: id, content, userName,
         * userPhoto.
         */
        protected Comment(Parcel in) {
            this.id = in.readInt();
            this.content = in.readString();
            this.userName = in.readString();
            this.userPhoto = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.content);
            dest.writeString(this.userName);
            dest.writeString(this.userPhoto);
        }

        /**
         * Static factory that lets Parcel recreate Comment objects, including those inside
         * BookList's comments list.
         */
        public static final Creator<Comment> CREATOR = new Creator<Comment>() {
            @Override
            public Comment createFromParcel(Parcel source) {
                return new Comment(source);
            }

            @Override
            public Comment[] newArray(int size) {
                return new Comment[size];
            }
        };
    }
}
