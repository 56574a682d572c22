/*
 * Models one community post as Gson builds it from JSON. It holds the post kind in TYPE, its
 * content pieces (an Image list, a nested Audio and Post, the writing User), counts, first
 * comments, sharing data and permission flags. hideBottom and query are transient, so Gson neither
 * reads nor writes them, and writeToParcel leaves them out, so they are lost when a Tweet goes to
 * another screen. generateModuleType reduces the module_type string to MODULE_TYPE. writeToParcel
 * and the Parcel constructor carry every other field in one fixed order.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.user.User;

import java.util.List;

/**
 * A community post: text with images, an audio or a linked article, its author, likes and first
 * comments, and what sharing it needs. Homework posts open another detail screen than plain ones.
 */
public class Tweet implements Parcelable {

    public enum TYPE {
        @SerializedName("text") TEXT,
        @SerializedName("image") IMAGE,
        @SerializedName("post") POST,
        @SerializedName("audio") AUDIO
    }

    /**
     * Not read from JSON; generateModuleType derives it from the moduleType string each time it is
     * called.
     */
    public enum MODULE_TYPE {
        TWEET,
        HOMEWORK
    }

    /**
     * The only module_type value that gives HOMEWORK. The comparison is exact and case-sensitive.
     */
    private static final String MODULE_HOMEWORK = "homework";

    private int id;
    private String text;
    /**
     * May be null after parsing or after unparcelling; getType turns null into TEXT, so read the
     * type through it rather than through the field.
     */
    private TYPE type;
    private List<Image> images;
    private Audio audio;
    private Post post;
    private User user;
    private long time;
    @SerializedName("last_time")
    private long lastTime;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_liked")
    private boolean liked;
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("comment_items")
    private List<Comment> commentItems;
    @SerializedName("module_type")
    private String moduleType;
    @SerializedName("community_id")
    private int communityId;
    @SerializedName("community_name")
    private String communityName;
    @SerializedName("source_info")
    private SourceInfo sourceInfo;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("share_image")
    private String shareImage;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_wechat_info")
    private ShareWechatInfo shareWechatInfo;
    @SerializedName("forbid_share")
    private boolean forbidShare;
    /**
     * The answer may be given again (Q&A).
     */
    @SerializedName("is_redo")
    private boolean redo;
    /**
     * 1 public, 2 not public.
     */
    private int overt;
    @SerializedName("can_overt")
    private boolean canOvert;
    @SerializedName("can_delete")
    private boolean canDelete;
    @SerializedName("no_mobile")
    private boolean noMobile;
    @SerializedName("is_joined")
    private boolean joined;
    @SerializedName("is_hot")
    private boolean hot;
    @SerializedName("is_top")
    private boolean top;
    private String watermark;
    /**
     * Set by the screen, not the server: hide the like/comment bar; the search words to highlight.
     */
    private transient boolean hideBottom;
    private transient String query;

    public Tweet() {
    }

    /**
     * Homework posts (module_type "homework") are HOMEWORK; all others are TWEET.
     */
    public MODULE_TYPE generateModuleType() {
        // Calling equals on the constant copes with a null moduleType: a missing module_type, an
        // empty string or any other text all give TWEET.
        return MODULE_HOMEWORK.equals(moduleType) ? MODULE_TYPE.HOMEWORK : MODULE_TYPE.TWEET;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public TYPE getType() {
        // Example: a post whose JSON had type "video", or no type at all, has a null field, and
        // this returns TEXT.
        return type == null ? TYPE.TEXT : type;
    }

    public List<Image> getImages() {
        return images;
    }

    public Audio getAudio() {
        return audio;
    }

    public Post getPost() {
        return post;
    }

    public User getUser() {
        return user;
    }

    public long getTime() {
        return time;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * likeCount and liked each have a setter so a like can be shown at once. The two are
     * independent, so code that toggles a like must set both.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * commentCount is a separate number and is not derived from this list. The list is null when
     * the JSON has no comment_items.
     */
    public List<Comment> getCommentItems() {
        return commentItems;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ShareWechatInfo getShareWechatInfo() {
        return shareWechatInfo;
    }

    public boolean isForbidShare() {
        return forbidShare;
    }

    public boolean isRedo() {
        return redo;
    }

    public int getOvert() {
        return overt;
    }

    public boolean isCanOvert() {
        return canOvert;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isNoMobile() {
        return noMobile;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isTop() {
        return top;
    }

    public String getWatermark() {
        return watermark;
    }

    public boolean isHideBottom() {
        return hideBottom;
    }

    public void setHideBottom(boolean hideBottom) {
        this.hideBottom = hideBottom;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * An audio post's sound: its url and length in seconds.
     */
    public static class Audio implements Parcelable {
        private String url;
        private int duration;

        public String getUrl() {
            return url;
        }

        public int getDuration() {
            return duration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeInt(duration);
        }

        public Audio() {
        }

        /**
         * Audio and Post are read as nested Parcelables inside Tweet's own read sequence, each in
         * the order its own writeToParcel wrote its fields.
         */
        protected Audio(Parcel in) {
            url = in.readString();
            duration = in.readInt();
        }

        public static final Creator<Audio> CREATOR = new Creator<Audio>() {
            @Override
            public Audio createFromParcel(Parcel source) {
                return new Audio(source);
            }

            @Override
            public Audio[] newArray(int size) {
                return new Audio[size];
            }
        };
    }

    /**
     * The article a post links to.
     */
    public static class Post implements Parcelable {
        private String title;
        private String thumb;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(thumb);
            dest.writeString(url);
        }

        public Post() {
        }

        protected Post(Parcel in) {
            title = in.readString();
            thumb = in.readString();
            url = in.readString();
        }

        public static final Creator<Post> CREATOR = new Creator<Post>() {
            @Override
            public Post createFromParcel(Parcel source) {
                return new Post(source);
            }

            @Override
            public Post[] newArray(int size) {
                return new Post[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
        // type goes as its ordinal, with -1 standing for null, so IMAGE is written as 1.
        // Reordering TYPE's constants changes what each number means, so this write and the read
        // below must see the same enum.
        dest.writeInt(type == null ? -1 : type.ordinal());
        // writeTypedList writes each Image through its own writeToParcel without class names.
        // createTypedArrayList with Image.CREATOR reads them back, and a null list stays null.
        dest.writeTypedList(images);
        // writeParcelable records the class name before each object, so readParcelable can rebuild
        // Audio, Post, User, SourceInfo and ShareWechatInfo, or return null for a null field.
        dest.writeParcelable(audio, flags);
        dest.writeParcelable(post, flags);
        dest.writeParcelable(user, flags);
        dest.writeLong(time);
        dest.writeLong(lastTime);
        dest.writeInt(likeCount);
        dest.writeByte(liked ? (byte) 1 : (byte) 0);
        dest.writeInt(commentCount);
        // Comments use the same typed-list form as the images and are read back with
        // Comment.CREATOR.
        dest.writeTypedList(commentItems);
        dest.writeString(moduleType);
        dest.writeInt(communityId);
        dest.writeString(communityName);
        dest.writeParcelable(sourceInfo, flags);
        dest.writeString(shareTitle);
        dest.writeString(shareText);
        dest.writeString(shareImage);
        dest.writeString(shareUrl);
        dest.writeParcelable(shareWechatInfo, flags);
        dest.writeByte(forbidShare ? (byte) 1 : (byte) 0);
        dest.writeByte(redo ? (byte) 1 : (byte) 0);
        dest.writeInt(overt);
        dest.writeByte(canOvert ? (byte) 1 : (byte) 0);
        dest.writeByte(canDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(noMobile ? (byte) 1 : (byte) 0);
        dest.writeByte(joined ? (byte) 1 : (byte) 0);
        dest.writeByte(hot ? (byte) 1 : (byte) 0);
        dest.writeByte(top ? (byte) 1 : (byte) 0);
        // hideBottom and query are not written, so a Tweet read back from a Parcel has them at
        // false and null.
        dest.writeString(watermark);
    }

    protected Tweet(Parcel in) {
        id = in.readInt();
        text = in.readString();
        int typeOrdinal = in.readInt();
        // A negative number means the field was null; any other value indexes TYPE.values(), so 3
        // gives AUDIO.
        type = typeOrdinal < 0 ? null : TYPE.values()[typeOrdinal];
        images = in.createTypedArrayList(Image.CREATOR);
        audio = in.readParcelable(Audio.class.getClassLoader());
        post = in.readParcelable(Post.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        time = in.readLong();
        lastTime = in.readLong();
        likeCount = in.readInt();
        liked = in.readByte() != 0;
        commentCount = in.readInt();
        commentItems = in.createTypedArrayList(Comment.CREATOR);
        moduleType = in.readString();
        communityId = in.readInt();
        communityName = in.readString();
        sourceInfo = in.readParcelable(SourceInfo.class.getClassLoader());
        shareTitle = in.readString();
        shareText = in.readString();
        shareImage = in.readString();
        shareUrl = in.readString();
        shareWechatInfo = in.readParcelable(ShareWechatInfo.class.getClassLoader());
        forbidShare = in.readByte() != 0;
        redo = in.readByte() != 0;
        overt = in.readInt();
        canOvert = in.readByte() != 0;
        canDelete = in.readByte() != 0;
        noMobile = in.readByte() != 0;
        joined = in.readByte() != 0;
        hot = in.readByte() != 0;
        top = in.readByte() != 0;
        // This is the last read, matching the last write. Every field in between must keep the
        // same order and type as in writeToParcel, or later values land in the wrong fields.
        watermark = in.readString();
    }

    public static final Creator<Tweet> CREATOR = new Creator<Tweet>() {
        @Override
        public Tweet createFromParcel(Parcel source) {
            return new Tweet(source);
        }

        @Override
        public Tweet[] newArray(int size) {
            return new Tweet[size];
        }
    };
}
