/*
 * A value object that copies the avatar and nick from a chat room member. equals and hashCode both
 * use those two fields and treat null as a value, so lists can find the same person with contains
 * and remove even when the instances differ.
 */
package com.welnetro.im.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class OnlinePeople {
    private String avatar;
    private String nick;

    public OnlinePeople(ChatRoomMember roomMember) {
        this.avatar = roomMember.getAvatar();
        this.nick = roomMember.getNick();
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnlinePeople people = (OnlinePeople) o;

        // Two null avatars count as equal; a null avatar and a non-null avatar do not.
        if (avatar != null ? !avatar.equals(people.avatar) : people.avatar != null)
            return false;
        return nick != null ? nick.equals(people.nick) : people.nick == null;

    }

    @Override
    public int hashCode() {
        // Combines both fields with the multiplier 31, and a null field adds 0, which keeps the
        // result consistent with equals.
        int result = avatar != null ? avatar.hashCode() : 0;
        result = 31 * result + (nick != null ? nick.hashCode() : 0);
        return result;
    }
}
