/*
 * Converts between the IM SDK's message objects and what the advisor chat shows or sends. Outgoing
 * text messages carry the logged-in user's identity twice: as a UPUserInfo and as an "extra" JSON
 * string with userId, name, portraitUri, groupId and groupName. getExtraInfoFromMessage and
 * getSendUserIdFromMessage read those same keys back. parseMessageContentToText produces one-line
 * previews, which saveToMessageCenter also stores as message-center summaries.
 * convertHttpMessageToUPMessage turns server history items into local messages.
 */
package com.velrodor.advisor.util;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPFileMessageContent;
import com.velrodor.sdk.im.entity.UPGroupManagerMessageContent;
import com.velrodor.sdk.im.entity.UPImageMessageContent;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMediaMessageContent;
import com.velrodor.sdk.im.entity.UPMessage;
import com.velrodor.sdk.im.entity.UPMessageContent;
import com.velrodor.sdk.im.entity.UPRecallMessageContent;
import com.velrodor.sdk.im.entity.UPTextMessageContent;
import com.velrodor.sdk.im.entity.UPUserInfo;
import com.velrodor.sdk.im.entity.UPVoiceMessageContent;
import com.velrodor.sdk.message.UPMessageManager;
import com.velrodor.sdk.message.entity.UPMessageType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvisorIMUtil {

    /**
     * Holds the sender and group details collected from a message; a field stays null when neither
     * source supplies it.
     */
    public static class ExtraInfo {
        public String sendName;
        public String avatar;
        public String groupId;
        public String groupName;
    }

    /**
     * Returns null only for null content. Values from the attached UPUserInfo take priority, and
     * the extra JSON fills name and avatar only when those are still empty. The JSON is the only
     * source of groupId and groupName. Malformed JSON is logged, and whatever was gathered so far
     * is returned.
     */
    public static ExtraInfo getExtraInfoFromMessage(UPMessageContent messageContent) {
        if (messageContent == null) {
            return null;
        }
        ExtraInfo extraInfo = new ExtraInfo();
        UPUserInfo userInfo = messageContent.getUserInfo();
        if (userInfo != null) {
            extraInfo.sendName = userInfo.nickName;
            extraInfo.avatar = userInfo.avatar.toString();
        }
        if (!TextUtils.isEmpty(messageContent.extra)) {
            try {
                JSONObject jsonObject = new JSONObject(messageContent.extra);
                if (TextUtils.isEmpty(extraInfo.sendName) && !jsonObject.isNull("name")) {
                    extraInfo.sendName = jsonObject.optString("name");
                }
                if (TextUtils.isEmpty(extraInfo.avatar) && !jsonObject.isNull("portraitUri")) {
                    extraInfo.avatar = jsonObject.optString("portraitUri");
                }
                if (!jsonObject.isNull("groupId")) {
                    extraInfo.groupId = jsonObject.optString("groupId");
                }
                if (!jsonObject.isNull("groupName")) {
                    extraInfo.groupName = jsonObject.optString("groupName");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return extraInfo;
    }

    public static String getSendUserIdFromMessage(UPMessage message) {
        // Reads "userId" from the extra JSON. A null message or content, an empty extra, a missing
        // or null key and unparseable JSON all yield an empty string.
        if (message != null && message.messageContent != null) {
            if (TextUtils.isEmpty(message.messageContent.extra)) {
                return "";
            }
            try {
                JSONObject jsonObject = new JSONObject(message.messageContent.extra);
                if (!jsonObject.isNull("userId")) {
                    return jsonObject.optString("userId");
                } else {
                    return "";
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return "";
        } else {
            return "";
        }
    }

    /**
     * 根据消息实体类解析其中的文本内容返回
     *
     * @param messageType    消息类型
     * @param sendUserName   消息来源昵称
     * @param messageContent 解析的实体类
     * @return 返回的文本内容
     */
    public static String parseMessageContentToText(Context context, int messageType,
                                                   String sendUserName, UPMessageContent messageContent) {
        // Only messageType 1 gets a "name : " prefix, and only when the name is non-empty; type 3
        // and all other types get none. For example, sender "X" and text "hi" give "X : hi".
        String senderPrefix = "";
        if (messageType == 3) {
            senderPrefix = "";
        } else if (messageType == 1) {
            if (!TextUtils.isEmpty(sendUserName)) {
                senderPrefix = sendUserName + " : ";
            }
        }
        // A null content matches none of the instanceof checks and falls through to the
        // new-version notice at the end.
        if (messageContent instanceof UPTextMessageContent) {
            return senderPrefix + ((UPTextMessageContent) messageContent).content;
        } else if (messageContent instanceof UPImageMessageContent) {
            return senderPrefix + context.getString(R.string.up_advisor_chat_message_image);
        } else if (messageContent instanceof UPVoiceMessageContent) {
            return senderPrefix + context.getString(R.string.up_advisor_chat_message_voice);
        } else if (messageContent instanceof UPFileMessageContent) {
            return senderPrefix + context.getString(R.string.up_advisor_chat_message_file);
        } else if (messageContent instanceof UPRecallMessageContent) {
            return senderPrefix + context.getString(R.string.up_advisor_chat_message_recall);
        } else if (messageContent instanceof UPMediaMessageContent) {
            return senderPrefix + context.getString(R.string.up_advisor_chat_message_media);
        } else if (messageContent instanceof UPInnerMessageContent) {
            // Inner messages branch on messageContentType 100 to 112. Most return the prefix plus
            // their content, a few substitute a localized label, and any code outside this set
            // shows the new-version notice.
            int messageContentType = ((UPInnerMessageContent) messageContent).messageContentType;
            // Codes 104 and 108 build their text from string resources without the sender prefix:
            // 104 inserts remainDay into the renewal notice, and 108 inserts sendUserName into the
            // reward text.
            if (messageContentType == 100) {
                // 顾问撤回消息
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 101) {
                // 用户的通知
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 102) {
                // 加入成功
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 103) {
                // 禁言
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 104) {
                // 续费通知
                return context.getString(R.string.up_advisor_message_notify_renew,
                        ((UPInnerMessageContent) messageContent).remainDay);
            } else if (messageContentType == 105) {
                // 群成员变化通知
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 106) {
                //用户接待状态变化提醒
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 107) {
                // 禁言消息         ***已被禁言，无法发言
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 108) {
                // 打赏消息发送   ABC 打赏了您
                return context.getString(R.string.up_advisor_im_message_reward, sendUserName);
            } else if (messageContentType == 109) {
                return senderPrefix + ((UPInnerMessageContent) messageContent).content;
            } else if (messageContentType == 110) {
                // 链接消息
                return senderPrefix + context.getString(R.string.up_advisor_chat_message_link);
            } else if (messageContentType == 111) {
                // Type 111 carries HTML. Html.fromHtml strips the markup so the preview shows
                // plain text, and empty content leaves just the prefix.
                String content = ((UPInnerMessageContent) messageContent).content;
                if (!TextUtils.isEmpty(content)) {
                    return senderPrefix + Html.fromHtml(content).toString();
                } else {
                    return senderPrefix;
                }
            } else if (messageContentType == 112) {
                return senderPrefix + context.getString(R.string.up_advisor_chat_message_voice);
            } else {
                return context.getString(R.string.up_advisor_new_version_notice);
            }
        } else {
            return context.getString(R.string.up_advisor_new_version_notice);
        }
    }

    /**
     * Fills the sender from the logged-in user. With nobody logged in, each field is an empty
     * string and the avatar is Uri.parse("").
     */
    private static UPUserInfo buildUserInfo(Context context) {
        UPUserInfo userInfo = new UPUserInfo();
        userInfo.cid = AdvisorUtil.getCid(context);
        userInfo.nickName = AdvisorUtil.getNickName(context);
        userInfo.avatar = Uri.parse(AdvisorUtil.getHeadPic(context));
        return userInfo;
    }

    /**
     * userId holds the cid, not the uid. org.json's put drops a null groupId or groupName from the
     * object, so readers find the key missing and leave that field null.
     */
    private static String buildExtraInfo(Context context, String groupId, String groupName) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("userId", AdvisorUtil.getCid(context));
            dataJson.put("name", AdvisorUtil.getNickName(context));
            dataJson.put("portraitUri", AdvisorUtil.getHeadPic(context));
            dataJson.put("groupId", groupId);
            dataJson.put("groupName", groupName);
        } catch (JSONException e) {
            // 不应该出现这种情况
        }
        return dataJson.toString();
    }

    /**
     * 构建组装成功的文本消息类
     */
    public static UPTextMessageContent buildTextMessageContent(Context context, String text,
                                                               String groupId, String groupName) {
        // Both the UPUserInfo and the extra JSON describe the current user, so
        // getExtraInfoFromMessage can take the name and avatar from either source.
        UPTextMessageContent textMessage = new UPTextMessageContent();
        textMessage.content = text;
        UPUserInfo userInfo = buildUserInfo(context);
        textMessage.setUserInfo(userInfo);
        textMessage.extra = buildExtraInfo(context, groupId, groupName);
        return textMessage;
    }

    /**
     * 接口请求回来的信息实体类转换为存储在本地的消息类列表
     *
     * @param list 需要转换的List
     * @return 转换后的数据List
     */
    public static List<UPMessage> convertHttpMessageToUPMessage(List<UPGroupManagerMessageContent> list) {
        // Each history item becomes at most one message. It becomes a text message when content is
        // non-empty and not the literal string "null". Otherwise it becomes an image message when
        // thumbnailUrl passes the same test, and otherwise it is dropped. The result keeps input
        // order but can be shorter than the input list.
        List<UPMessage> messageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UPGroupManagerMessageContent item = list.get(i);
            UPMessage message = new UPMessage();
            if (!TextUtils.isEmpty(item.content)
                    && !TextUtils.equals("null", item.content)) {
                // 说明是文本消息
                UPTextMessageContent textMessageContent = new UPTextMessageContent();
                textMessageContent.content = item.content;
                textMessageContent.messageContentType = 0;
                UPUserInfo userInfo = new UPUserInfo();
                userInfo.nickName = item.userName;
                // Uri.parse needs a non-null string, so a missing item.avatar is parsed as "".
                userInfo.avatar = Uri.parse(item.avatar == null ? "" : item.avatar);
                textMessageContent.setUserInfo(userInfo);
                message.messageContent = textMessageContent;
            } else if (!TextUtils.isEmpty(item.thumbnailUrl)
                    && !TextUtils.equals("null", item.thumbnailUrl)) {
                // 图片消息
                UPImageMessageContent imageMessageContent = new UPImageMessageContent();
                // The thumbnail URL is the only media reference set on the image content.
                imageMessageContent.remoteMediaUrl = Uri.parse(item.thumbnailUrl);
                imageMessageContent.messageContentType = 1;
                UPUserInfo userInfo = new UPUserInfo();
                userInfo.nickName = item.userName;
                userInfo.avatar = Uri.parse(item.avatar == null ? "" : item.avatar);
                imageMessageContent.setUserInfo(userInfo);
                message.messageContent = imageMessageContent;
            } else {
                // 其他消息不需要出现，直接不显示
                continue;
            }
            // An unparseable createTime gives a sentTime of 0 through getDateTimeStamp.
            long sentStamp = AdvisorDateUtil.getDateTimeStamp(item.createTime);
            message.sentTime = sentStamp;
            message.senderUserId = item.userId;
            messageList.add(message);
        }
        return messageList;
    }

    /**
     * 根据状态获取状态的文本显示
     */
    public static String getStatusDescription(Context context, int status) {
        // Maps connection codes -1 to 5 to localized text; any other value gives the
        // undefined-status text.
        if (status == 0) {
            return context.getString(R.string.up_advisor_im_status_connected);
        } else if (status == 1) {
            return context.getString(R.string.up_advisor_im_status_connecting);
        } else if (status == 2) {
            return context.getString(R.string.up_advisor_im_status_disconnected);
        } else if (status == -1) {
            return context.getString(R.string.up_advisor_im_status_network_unavailable);
        } else if (status == 3) {
            return context.getString(R.string.up_advisor_im_status_kick_ass);
        } else if (status == 4) {
            return context.getString(R.string.up_advisor_im_status_token_incorrect);
        } else if (status == 5) {
            return context.getString(R.string.up_advisor_im_status_server_invalid);
        } else {
            return context.getString(R.string.up_advisor_im_status_undefined);
        }
    }


    /**
     * 将消息保存到消息中心
     */
    public static void saveToMessageCenter(Context context, String advisorId, UPMessage message) {
        // The message-center owner is the uid, while the summary's sender name is the current
        // user's nickname, so a type-1 summary starts with that nickname.
        String userId = AdvisorUtil.getUid(context);
        String userName = AdvisorUtil.getNickName(context);

        UPMessageType typeInfo = new UPMessageType();
        // Entries are filed under type 10000. For message type 3 the subType appends the advisor
        // id, giving "targetId_advisorId", so the same target under different advisors yields
        // distinct subtypes. Other types key on targetId alone.
        typeInfo.type = 10000;
        if (message.type == 3) {
            typeInfo.subType = message.targetId + "_" + advisorId;
        } else {
            typeInfo.subType = message.targetId;
        }
        typeInfo.summary = parseMessageContentToText(context, message.type, userName, message.messageContent);
        typeInfo.sendTime = message.sentTime;
        UPMessageManager.insertTypeInfo(context, userId, typeInfo);
    }

}
