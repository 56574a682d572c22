/*
 * Chat message model passed between Android components as a Parcelable. Direction and type are
 * stored as raw ints and mapped to enums when read. The sender's level chooses the bubble
 * background and the text colour, and the two methods are kept in step so that the text stays
 * readable on its background.
 */
package com.welnetro.im.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.welnetro.im.R;

public class Message implements Parcelable {
    private int id;

    /**
     * Gson fills this from the JSON key "body" rather than "attachment".
     */
    @SerializedName("body")
    private Attachment attachment;

    /**
     * Kept as a raw int; getDirection converts it through MsgDirection on every call.
     */
    private int direction;

    private long time;

    private int type;

    private User user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public MsgDirection getDirection() {
        return MsgDirection.directionOfValue(direction);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * A code with no matching constant, such as 7, comes back as MsgType.undef.
     */
    public MsgType getType() {
        return MsgType.typeOfValue(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the Drawable resolved through ContextCompat. A null user, level 0, or any level
     * outside 1 to 5 (for example -1 or 6) gets shape_chat_bg. Levels 1 to 3 get member_chat_bg,
     * and levels 4 and 5 share the yellow rounded shape.
     */
    public Drawable getBackgroundResId(Context context) {
        int bgResId;
        if (user == null) {
            bgResId = com.welnetro.im.R.drawable.shape_chat_bg;
        } else {
            switch (user.getLevel()) {
                case 0:
                    bgResId = com.welnetro.im.R.drawable.shape_chat_bg;
                    break;
                case 1:
                case 2:
                case 3:
                    bgResId = com.welnetro.im.R.drawable.member_chat_bg;
                    break;
                case 4:
                    bgResId = com.welnetro.im.R.drawable.shape_rectangle_round_solid_yellow;
                    break;
                case 5:
                    bgResId = com.welnetro.im.R.drawable.shape_rectangle_round_solid_yellow;
                    break;
                default:
                    bgResId = com.welnetro.im.R.drawable.shape_chat_bg;
                    break;
            }
        }
        return ContextCompat.getDrawable(context, bgResId);
    }

    /**
     * Matches getBackgroundResId level by level. Black is used for a null user, level 0 or an
     * out-of-range level, and white for levels 1 to 5, which sit on the member and yellow
     * backgrounds.
     */
    public int getTextColor(Context context) {
        int colorResId;
        if (user == null) {
            colorResId = R.color.black;
        } else {
            switch (user.getLevel()) {
                case 0:
                    colorResId = R.color.black;
                    break;
                case 1:
                case 2:
                case 3:
                    colorResId = R.color.white;
                    break;
                case 4:
                    colorResId = R.color.white;
                    break;
                case 5:
                    colorResId = R.color.white;
                    break;
                default:
                    colorResId = R.color.black;
                    break;
            }
        }
        return ContextCompat.getColor(context, colorResId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Message(Parcel); swapping any two
        // fields would misread the parcel.
        dest.writeInt(this.id);
        // Attachment and User are written as nested Parcelables, and each is restored with its own
        // class's loader.
        dest.writeParcelable(this.attachment, flags);
        dest.writeInt(this.direction);
        dest.writeLong(this.time);
        dest.writeInt(this.type);
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Leaves every field at its default: id, direction, type and time are 0, and attachment and
     * user are null.
     */
    public Message() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected Message(Parcel in) {
        this.id = in.readInt();
        this.attachment = in.readParcelable(Attachment.class.getClassLoader());
        this.direction = in.readInt();
        this.time = in.readLong();
        this.type = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild Message instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
