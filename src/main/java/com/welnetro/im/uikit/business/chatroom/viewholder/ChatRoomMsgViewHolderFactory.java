/*
 * Chooses which chat room view holder class renders a message, keyed by the message's attachment
 * class. A static map, filled in the static block, holds the attachment-to-holder pairs, and
 * register can add or replace pairs later. Lookup handles text messages first. It then walks up
 * the attachment's class and interface hierarchy until it finds a registered type, and falls back
 * to the unknown holder.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import com.welnetro.im.model.LinkAttachment;
import com.welnetro.im.model.RewardAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Nim视图缓存的缓存、类型索引
 */
public class ChatRoomMsgViewHolderFactory {

    /**
     * Keys are exact attachment classes, and each key holds one holder class, so a later
     * registration for the same key replaces the earlier one.
     */
    private static HashMap<Class<? extends MsgAttachment>, Class<? extends ChatRoomMsgViewHolderBase>> viewHolders = new HashMap<>();

    static {
        register(RobotAttachment.class, ChatRoomMsgViewHolderRobot.class);
        register(ImageAttachment.class, ChatRoomMsgViewHolderPicture.class);
        register(FileAttachment.class, ChatRoomMsgViewHolderFile.class);
        register(LinkAttachment.class, ChatRoomMsgViewHolderLink.class);
        register(RewardAttachment.class, ChatRoomMsgViewHolderReward.class);
    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends ChatRoomMsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /**
     * Text messages get the text holder without any look at the attachment. Otherwise the search
     * starts at the attachment's runtime class. For example, with an unregistered subclass of
     * ImageAttachment the first lookup misses, getSuperClass yields ImageAttachment, and the
     * picture holder is returned.
     */
    public static Class<? extends ChatRoomMsgViewHolderBase> getViewHolderByType(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return ChatRoomMsgViewHolderText.class;
        }

        Class<? extends MsgAttachment> attach = null;
        Class<? extends ChatRoomMsgViewHolderBase> viewHolder = null;

        // With no attachment the search loop is skipped and the unknown holder is returned.
        if (message.getAttachment() != null) {
            attach = message.getAttachment().getClass();
        }
        // Ends as soon as a holder is found, or when getSuperClass returns null because the
        // hierarchy has no further MsgAttachment type.
        while (viewHolder == null && attach != null) {
            viewHolder = viewHolders.get(attach);
            if (viewHolder == null) {
                attach = getSuperClass(attach);
            }
        }

        if (viewHolder == null) {
            viewHolder = ChatRoomMsgViewHolderUnknown.class;
        }

        return viewHolder;
    }

    /**
     * Steps one level up: the superclass if it is itself a MsgAttachment type, otherwise the first
     * declared interface that is one, checked in declaration order; null when neither exists.
     */
    private static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> clazz) {
        Class<?> superClass = clazz.getSuperclass();

        if (superClass != null && MsgAttachment.class.isAssignableFrom(superClass)) {
            return (Class<? extends MsgAttachment>) superClass;
        }

        Class<?>[] interfaces = clazz.getInterfaces();
        for (Class i : interfaces) {
            if (MsgAttachment.class.isAssignableFrom(i)) {
                return i;
            }
        }

        return null;
    }

    /**
     * Collects the registered holder values first, in the HashMap's unspecified iteration order,
     * then appends the fixed classes below.
     */
    public static List<Class<? extends ChatRoomMsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends ChatRoomMsgViewHolderBase>> list = new ArrayList<>();
        list.addAll(viewHolders.values());
        // 这两种类型的消息没有附件，因此不在Attach中，需要主动增加。
        list.add(ChatRoomMsgViewHolderUnknown.class);
        list.add(ChatRoomMsgViewHolderText.class);
        list.add(ChatRoomMsgViewHolderPicture.class);
        list.add(ChatRoomMsgViewHolderReward.class);

        return list;
    }
}
