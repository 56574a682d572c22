/*
 * A Parcelable value holder for two chat room ids plus display, level and sharing fields, so that
 * one object can travel through a Fragment's argument Bundle. writeToParcel and the protected
 * Parcel constructor handle the same eleven fields in the same order, and CREATOR rebuilds an
 * instance from a Parcel through that constructor.
 */
package com.welnetro.im.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomData implements Parcelable {
    private String roomId1;
    private String roomId2;
    /**
     * Defaults to 0 with either public constructor, because neither of them sets it.
     */
    private int level;
    private String levelIcon;
    private String name;
    private String avatar;
    private String shareUrl;
    private String shareName;
    private String shareInfo;
    /**
     * Kept as plain strings; nothing in this class gives meaning to their values.
     */
    private String banned;
    private String noMobile;

    /**
     * Sets only the two room ids, so every other String field stays null and level stays 0.
     */
    public ChatRoomData(String roomId1, String roomId2) {
        this.roomId1 = roomId1;
        this.roomId2 = roomId2;
    }

    /**
     * Sets the ids, the share fields and the two flag strings, but leaves level, levelIcon, name
     * and avatar unset (0 or null).
     */
    public ChatRoomData(String roomId1, String roomId2, String shareUrl, String shareName, String shareInfo, String banned, String noMobile) {
        this.roomId1 = roomId1;
        this.roomId2 = roomId2;
        this.shareUrl = shareUrl;
        this.shareName = shareName;
        this.shareInfo = shareInfo;
        this.banned = banned;
        this.noMobile = noMobile;
    }

    public String getBanned() {
        return banned;
    }

    public void setBanned(String banned) {
        this.banned = banned;
    }

    public String getNoMobile() {
        return noMobile;
    }

    public void setNoMobile(String noMobile) {
        this.noMobile = noMobile;
    }

    public String getRoomId1() {
        return roomId1;
    }

    public void setRoomId1(String roomId1) {
        this.roomId1 = roomId1;
    }

    public String getRoomId2() {
        return roomId2;
    }

    public void setRoomId2(String roomId2) {
        this.roomId2 = roomId2;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in ChatRoomData(Parcel). A field added in
        // only one of the two places, or at a different position, shifts every later value into
        // the wrong field. writeString accepts null, so unset fields come back as null.
        dest.writeString(this.roomId1);
        dest.writeString(this.roomId2);
        dest.writeInt(this.level);
        dest.writeString(this.levelIcon);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareName);
        dest.writeString(this.shareInfo);
        dest.writeString(this.banned);
        dest.writeString(this.noMobile);
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR rather than by calling this
     * directly.
     */
    protected ChatRoomData(Parcel in) {
        this.roomId1 = in.readString();
        this.roomId2 = in.readString();
        this.level = in.readInt();
        this.levelIcon = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.shareUrl = in.readString();
        this.shareName = in.readString();
        this.shareInfo = in.readString();
        this.banned = in.readString();
        this.noMobile = in.readString();
    }

    /**
     * Parcelable requires this static field by name. LiveChatRoomFragment relies on it when it
     * reads its argument back with Bundle.getParcelable.
     */
    public static final Parcelable.Creator<ChatRoomData> CREATOR = new Parcelable.Creator<ChatRoomData>() {
        @Override
        public ChatRoomData createFromParcel(Parcel source) {
            return new ChatRoomData(source);
        }

        @Override
        public ChatRoomData[] newArray(int size) {
            // The array has the requested length and holds only nulls.
            return new ChatRoomData[size];
        }
    };
}
