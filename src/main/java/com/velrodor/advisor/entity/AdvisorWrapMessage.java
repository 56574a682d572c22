/*
 * Wraps a UPMessage for display by copying its core fields and deriving a holder type, sender
 * name, avatar, group id and image address. The constructor copies the fields first, then
 * classifies the message by content type and sender, then reads the JSON extra string. If extra is
 * not valid JSON, the parse error is swallowed. Name and avatar from user info are kept, but the
 * extra-derived fields stay unset.
 */
package com.velrodor.advisor.entity;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPMessage;
import com.velrodor.sdk.im.entity.UPUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包装的消息数据
 *
 */
public class AdvisorWrapMessage extends UPMessage {
    /**
     * 消息类型
     */
    public int holderType;
    /**
     * 错误提示
     */
    public String errorNotice;
    /**
     * 发送人昵称
     */
    public String sendName;
    /**
     * 头像地址
     */
    public String avatar;
    /**
     * 加载失败
     */
    public boolean loadFailed;
    /**
     * 是否显示时间，对投顾消息分组
     */
    public boolean showTime;
    /**
     * 群聊内显示对话相关
     */
    public String groupId;
    /**
     * 图片消息保存服务器的图片地址
     */
    public String extraImage;

    /**
     * cid is compared with the sender id to tell the user's own messages from others; context is
     * used only to look up notice strings.
     */
    public AdvisorWrapMessage(Context context, String cid, UPMessage item) {
        this.messageId = item.messageId;
        this.type = item.type;
        this.receivedTime = item.receivedTime;
        this.sentTime = item.sentTime;
        this.messageContent = item.messageContent;
        this.status = item.status;
        this.objectName = item.objectName;
        this.targetId = item.targetId;
        this.senderUserId = item.senderUserId;
        this.receivedStatus = item.receivedStatus;
        // Must run after the field copies because it reads messageContent and senderUserId.
        initHoldType(context, cid);
        // Both steps parse the same extra string, so a parse failure in the first one also skips
        // the image step.
        try {
            initSendNameAndAvatar();
            initImageMessageImageURL();
        } catch (JSONException e) {
        }
    }

    /**
     * Pairs are chosen by ownership, with the odd value for the user's own message: type 108 sent
     * by cid gives 9, and from anyone else gives 8; types 2, 3, 4, 103, 107 and 109 map to 1
     * without a notice.
     */
    private void initHoldType(Context context, String cid) {
        if (messageContent == null) {
            holderType = 1;
            errorNotice = context.getString(R.string.up_advisor_message_content_empty);
            return;
        }
        int type = messageContent.messageContentType;
        // TextUtils.equals treats two nulls as equal, so a null cid matches a null sender id.
        boolean isMeSelf = TextUtils.equals(cid, senderUserId);
        if (type == 0) {
            holderType = isMeSelf ? 3 : 2;
        } else if (type == 1) {
            holderType = isMeSelf ? 5 : 4;
        } else if (type == 2) {
            holderType = 1;
        } else if (type == 3) {
            holderType = 1;
        } else if (type == 4) {
            holderType = 1;
        } else if (type == 100) {
            holderType = isMeSelf ? 7 : 6;
        } else if (type == 101) {
            holderType = isMeSelf ? 7 : 6;
        } else if (type == 102) {
            holderType = isMeSelf ? 7 : 6;
        } else if (type == 103) {
            holderType = 1;
        } else if (type == 104) {
            holderType = isMeSelf ? 7 : 6;
        } else if (type == 105) {
            holderType = isMeSelf ? 7 : 6;
        } else if (type == 106) {
            holderType = isMeSelf ? 7 : 6;
        } else if (type == 107) {
            holderType = 1;
        } else if (type == 108) {
            holderType = isMeSelf ? 9 : 8;
        } else if (type == 109) {
            holderType = 1;
        } else if (type == 110) {
            holderType = isMeSelf ? 11 : 10;
        } else if (type == 111) {
            holderType = isMeSelf ? 13 : 12;
        } else if (type == 112) {
            holderType = isMeSelf ? 15 : 14;
        } else {
            holderType = 1;
            errorNotice = context.getString(R.string.up_advisor_new_version_notice);
        }
    }

    /**
     * Nickname and avatar from the user info take priority; the extra JSON only fills whichever is
     * still empty, while groupId comes solely from the JSON.
     */
    private void initSendNameAndAvatar() throws JSONException {
        if (messageContent == null) {
            return;
        }
        UPUserInfo userInfo = messageContent.getUserInfo();
        if (userInfo != null) {
            sendName = userInfo.nickName;
            if (userInfo.avatar != null) {
                avatar = userInfo.avatar.toString();
            }
        }
        if (TextUtils.isEmpty(messageContent.extra)) {
            return;
        }
        // Throws JSONException when extra is not a JSON object; the constructor catches it.
        JSONObject json = new JSONObject(messageContent.extra);
        if (TextUtils.isEmpty(sendName)) {
            // The isNull check also skips a JSON null, which optString would turn into the text
            // "null".
            if (!json.isNull("name")) {
                sendName = json.optString("name");
            }
        }
        if (TextUtils.isEmpty(avatar)) {
            if (!json.isNull("portraitUri")) {
                avatar = json.optString("portraitUri");
            }
        }
        if (!json.isNull("groupId")) {
            groupId = json.optString("groupId");
        }
    }

    /**
     * Only content type 1 with a non-empty extra gets extraImage, read from the imageUriCdn key.
     */
    private void initImageMessageImageURL() throws JSONException {
        if (messageContent == null) {
            return;
        }
        if (messageContent.messageContentType != 1) {
            return;
        }
        if (TextUtils.isEmpty(messageContent.extra)) {
            return;
        }
        JSONObject json = new JSONObject(messageContent.extra);
        if (!json.isNull("imageUriCdn")) {
            extraImage = json.optString("imageUriCdn");
        }
    }
}
