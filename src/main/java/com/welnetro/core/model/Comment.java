/*
 * Models one comment as Gson reads it from JSON, with the writer nested as a User and as an
 * Author, and passes it between screens as a Parcelable. Only likeCount, liked and supportCount
 * have setters, so a screen can change them in place, for example after a like, without parsing
 * the comment again. Everything else is read-only once built.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.user.User;

/**
 * A comment: its text, who wrote it (user or author), whom it answers (originAuthor, the id of the
 * user it replies to, 0 for none) and its likes.
 */
public class Comment implements Parcelable {

    private int id;
    private String content;
    private User user;
    private Author author;
    @SerializedName("origin_author")
    private int originAuthor;
    @SerializedName("replay_person_id")
    private int replayPersonId;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_liked")
    private boolean liked;
    @SerializedName("support_count")
    private int supportCount;
    @SerializedName("is_top")
    private boolean top;
    @SerializedName("can_delete")
    private boolean canDelete;
    @SerializedName("is_teacher")
    private boolean teacher;
    private long postd;
    private long time;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }

    public Author getAuthor() {
        return author;
    }

    public int getOriginAuthor() {
        return originAuthor;
    }

    public int getReplayPersonId() {
        return replayPersonId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Nothing here ties this count to the liked flag; code that toggles a like has to set both
     * itself.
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

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public long getPostd() {
        return postd;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        // User and Author go in as nested Parcelables through writeParcelable. A null one is
        // written as null and comes back as null from readParcelable.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(author, flags);
        dest.writeInt(originAuthor);
        dest.writeInt(replayPersonId);
        dest.writeInt(likeCount);
        // Each boolean travels as one byte, 1 for true and 0 for false; on reading, any non-zero
        // byte gives true.
        dest.writeByte(liked ? (byte) 1 : (byte) 0);
        dest.writeInt(supportCount);
        dest.writeByte(top ? (byte) 1 : (byte) 0);
        dest.writeByte(canDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(teacher ? (byte) 1 : (byte) 0);
        dest.writeLong(postd);
        dest.writeLong(time);
    }

    public Comment() {
    }

    protected Comment(Parcel in) {
        id = in.readInt();
        content = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can rebuild that
        // type. The reads mirror writeToParcel field for field, including the types: int, String,
        // byte or long.
        user = in.readParcelable(User.class.getClassLoader());
        author = in.readParcelable(Author.class.getClassLoader());
        originAuthor = in.readInt();
        replayPersonId = in.readInt();
        likeCount = in.readInt();
        liked = in.readByte() != 0;
        supportCount = in.readInt();
        top = in.readByte() != 0;
        canDelete = in.readByte() != 0;
        teacher = in.readByte() != 0;
        postd = in.readLong();
        time = in.readLong();
    }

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
