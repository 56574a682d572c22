/*
 * Converts between the SDK's own UP message model and the io.rong library's model, in both
 * directions. It covers conversation types, send statuses, whole messages, message contents and
 * received-status flags, and it turns library error codes into negative integer codes. Every
 * method is static, and the class holds no state besides its log tag. Outgoing messages go through
 * getRCMessage, which hands off to getRCConversationType, getRCMessageStatus and
 * getRCMessageContent. Incoming ones go through getUPMessages or getUPMessage, which hand off to
 * getUPConversationType, getUPMessageStatus and getUPMessageContent. Each pair of integer mappings
 * must stay exact inverses of each other, or values change on a round trip.
 */
package com.velrodor.sdk.im.internal;

import android.net.Uri;

import com.velrodor.sdk.im.entity.UPFileMessageContent;
import com.velrodor.sdk.im.entity.UPImageMessageContent;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMessage;
import com.velrodor.sdk.im.entity.UPMessageContent;
import com.velrodor.sdk.im.entity.UPRecallMessageContent;
import com.velrodor.sdk.im.entity.UPReceivedStatus;
import com.velrodor.sdk.im.entity.UPTextMessageContent;
import com.velrodor.sdk.im.entity.UPUserInfo;
import com.velrodor.sdk.im.entity.UPVoiceMessageContent;
import com.velrodor.sdk.im.internal.entity.UPBaseInnerMessageContent;
import com.velrodor.sdk.im.internal.entity.UPGroupGoldResearchMsg;
import com.velrodor.sdk.im.internal.entity.UPGroupGoldStrategyMsg;
import com.velrodor.sdk.im.internal.entity.UPGroupLevelReportMsg;
import com.velrodor.sdk.im.internal.entity.UPGroupNotifyMsg;
import com.velrodor.sdk.im.internal.entity.UPGroupRenewMsg;
import com.velrodor.sdk.im.internal.entity.UPGroupSmartExpressStockMsg;
import com.velrodor.sdk.im.internal.entity.UPGroupStockMsg;
import com.velrodor.sdk.im.internal.entity.UPGroupWelcomeMsg;
import com.velrodor.sdk.im.internal.entity.UPRewardMessageContent;
import com.velrodor.sdk.im.internal.entity.UPRichTextMessageContent;
import com.velrodor.sdk.im.internal.entity.UPTxtVelroDorMsg;
import com.velrodor.sdk.im.internal.entity.UPURLLinkMessageContent;
import com.velrodor.sdk.im.util.UPIMLog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public class UPIMAdapter {
    /**
     * Log tag, used only by getUPErrorCode.
     */
    private final static String TAG = UPIMAdapter.class.getSimpleName();

    /**
     * Maps the SDK's integer conversation type to the library enum: 1 GROUP, 2 DISCUSSION, 3
     * PRIVATE, 4 CHATROOM, 5 SYSTEM. Any other value, such as 0 or -1, becomes NONE rather than
     * failing.
     */
    public static Conversation.ConversationType getRCConversationType(int type) {
        Conversation.ConversationType ret;
        switch (type) {
            case 4:
                ret = Conversation.ConversationType.CHATROOM;
                break;
            case 2:
                ret = Conversation.ConversationType.DISCUSSION;
                break;
            case 1:
                ret = Conversation.ConversationType.GROUP;
                break;
            case 3:
                ret = Conversation.ConversationType.PRIVATE;
                break;
            case 5:
                ret = Conversation.ConversationType.SYSTEM;
                break;
            default:
                ret = Conversation.ConversationType.NONE;
        }

        return ret;
    }

    /**
     * Inverse of getRCConversationType. NONE, null or any enum value outside the five listed gives
     * -1, which getRCConversationType turns back into NONE; a CHATROOM goes out as 4 and comes
     * back as CHATROOM.
     */
    public static int getUPConversationType(Conversation.ConversationType type) {
        int ret = -1;

        if (type == Conversation.ConversationType.GROUP) {
            ret = 1;
        } else if (type == Conversation.ConversationType.DISCUSSION) {
            ret = 2;
        } else if (type == Conversation.ConversationType.PRIVATE) {
            ret = 3;
        } else if (type == Conversation.ConversationType.CHATROOM) {
            ret = 4;
        } else if (type == Conversation.ConversationType.SYSTEM) {
            ret = 5;
        }

        return ret;
    }

    /**
     * Builds library content for an outgoing message from the four sendable SDK kinds: text,
     * image, voice and file. Anything else, including UPInnerMessageContent and null, leaves
     * rcContent null and ends in IllegalArgumentException. For null input every instanceof test
     * fails, and the user-info check short-circuits on the null rcContent, so no
     * NullPointerException comes first.
     */
    public static MessageContent getRCMessageContent(UPMessageContent content) {
        MessageContent rcContent = null;

        if (content instanceof UPTextMessageContent) {
            UPTextMessageContent textContent = (UPTextMessageContent) content;
            // Only text carries its extra string across; the image, voice and file branches set no
            // extra on the outgoing content.
            rcContent = TextMessage.obtain(textContent.content);
            ((TextMessage) rcContent).setExtra(textContent.extra);
        } else if (content instanceof UPImageMessageContent) {
            UPImageMessageContent imageContent = (UPImageMessageContent) content;
            // The image is built only from the thumbnail URI, the local URI and the isFull flag;
            // the SDK object's remote URL and upload flag are not passed.
            rcContent = ImageMessage.obtain(imageContent.thumbnailUri, imageContent.localMediaUrl, imageContent.isFull);
        } else if (content instanceof UPVoiceMessageContent) {
            UPVoiceMessageContent voiceContent = (UPVoiceMessageContent) content;
            rcContent = VoiceMessage.obtain(voiceContent.url, voiceContent.duration);
        } else if (content instanceof UPFileMessageContent) {
            UPFileMessageContent fileContent = (UPFileMessageContent) content;
            // A null result from FileMessage.obtain is handled: the name, size and type setters
            // are skipped and the method then throws below.
            rcContent = FileMessage.obtain(fileContent.localMediaUrl);
            if (rcContent != null) {
                ((FileMessage)rcContent).setName(fileContent.name);
                ((FileMessage)rcContent).setSize(fileContent.size);
                ((FileMessage)rcContent).setType(fileContent.fileType);
            }
        }

        // Sender info is copied onto whichever of the four kinds was built, as a UserInfo made of
        // cid, nickname and avatar.
        if (rcContent != null && content.getUserInfo() != null) {
            rcContent.setUserInfo(new UserInfo(content.getUserInfo().cid, content.getUserInfo().nickName, content.getUserInfo().avatar));
        }

        // Reached both for unsupported content types and for a null file result.
        if (rcContent == null) {
            throw new IllegalArgumentException("Unsupported message type!");
        }
        return rcContent;
    }

    /**
     * Converts a batch through getUPMessage and keeps its order. A null list gives an empty,
     * mutable list, and a null element becomes a null entry rather than being dropped.
     */
    public static List<UPMessage> getUPMessages(List<Message> messages) {
        List<UPMessage> retMessages = new ArrayList<>();
        if (messages != null) {
            for (Message msg : messages) {
                retMessages.add(getUPMessage(msg));
            }
        }
        return retMessages;
    }

    /**
     * Copies the envelope fields one to one and converts conversation type, send status and
     * content through the helpers; null input returns null.
     */
    public static UPMessage getUPMessage(Message msg) {
        if (msg == null) {
            return null;
        }

        UPMessage upMsg = new UPMessage();
        // An unknown conversation type arrives here as -1.
        upMsg.type = getUPConversationType(msg.getConversationType());
        upMsg.messageId = msg.getMessageId();
        upMsg.targetId = msg.getTargetId();
        upMsg.receivedTime = msg.getReceivedTime();
        upMsg.sentTime = msg.getSentTime();
        upMsg.senderUserId = msg.getSenderUserId();
        upMsg.objectName = msg.getObjectName();
        // A null or unlisted status becomes 5, the same code as SENDING.
        upMsg.status = getUPMessageStatus(msg.getSentStatus());
        if (msg.getContent() != null) {
            // Without library content, messageContent stays unset. With content,
            // getUPMessageContent never returns null, so an unknown kind arrives as a plain
            // UPMessageContent with type -1.
            upMsg.messageContent = getUPMessageContent(msg.getContent());
        }
        // Wraps the library's received-status value in the SDK type; getRCReceivedStatus does the
        // reverse.
        upMsg.receivedStatus = new UPReceivedStatus(msg.getReceivedStatus());
        return upMsg;
    }

    /**
     * Converts incoming library content into SDK content by testing concrete classes in order and
     * copying each kind's fields. The built-in kinds get fixed messageContentType values: text 0,
     * image 1, voice 2, file 3, recall 4. Inner SDK message classes instead take their type from
     * getInnerMessageType. Because the tests form an else-if chain, a subclass of a class tested
     * earlier takes that earlier branch.
     */
    public static UPMessageContent getUPMessageContent(MessageContent rcContent) {
        if (rcContent == null) {
            return null;
        }

        UPMessageContent upContent = null;
        if (rcContent instanceof TextMessage) {
            upContent = new UPTextMessageContent();
            ((UPTextMessageContent)upContent).content = ((TextMessage)rcContent).getContent();
            ((UPTextMessageContent)upContent).extra = ((TextMessage)rcContent).getExtra();
            upContent.messageContentType = 0;
        } else if (rcContent instanceof ImageMessage) {
            // Incoming images bring back more than outgoing ones send: both local and remote URIs,
            // the upload flag and the extra.
            upContent = new UPImageMessageContent();
            ((UPImageMessageContent)upContent).localMediaUrl = ((ImageMessage)rcContent).getLocalUri();
            ((UPImageMessageContent)upContent).remoteMediaUrl = ((ImageMessage)rcContent).getRemoteUri();
            ((UPImageMessageContent)upContent).isFull = ((ImageMessage)rcContent).isFull();
            ((UPImageMessageContent)upContent).thumbnailUri = ((ImageMessage)rcContent).getThumUri();
            ((UPImageMessageContent)upContent).upLoadExp = ((ImageMessage)rcContent).isUpLoadExp();
            ((UPImageMessageContent)upContent).extra = ((ImageMessage)rcContent).getExtra();
            upContent.messageContentType = 1;
        } else if (rcContent instanceof VoiceMessage) {
            upContent = new UPVoiceMessageContent();
            ((UPVoiceMessageContent)upContent).url = ((VoiceMessage)rcContent).getUri();
            ((UPVoiceMessageContent)upContent).duration = ((VoiceMessage)rcContent).getDuration();
            ((UPVoiceMessageContent)upContent).extra = ((VoiceMessage)rcContent).getExtra();
            upContent.messageContentType = 2;
        } else if (rcContent instanceof FileMessage) {
            upContent = new UPFileMessageContent();
            ((UPFileMessageContent)upContent).name = ((FileMessage)rcContent).getName();
            ((UPFileMessageContent)upContent).localMediaUrl = ((FileMessage)rcContent).getLocalPath();
            ((UPFileMessageContent)upContent).remoteMediaUrl = ((FileMessage)rcContent).getFileUrl();
            ((UPFileMessageContent)upContent).size = ((FileMessage)rcContent).getSize();
            ((UPFileMessageContent)upContent).extra = ((FileMessage)rcContent).getExtra();
            upContent.messageContentType = 3;
        } else if (rcContent instanceof RecallNotificationMessage) {
            // Recall notices keep who recalled, when, and the object name of the recalled message;
            // no extra is copied for them.
            upContent = new UPRecallMessageContent();
            ((UPRecallMessageContent)upContent).operatorId = ((RecallNotificationMessage)rcContent).getOperatorId();
            ((UPRecallMessageContent)upContent).recallTime = ((RecallNotificationMessage)rcContent).getRecallTime();
            ((UPRecallMessageContent)upContent).originalObjectName = ((RecallNotificationMessage)rcContent).getOriginalObjectName();
            upContent.messageContentType = 4;
        } else if (rcContent instanceof UPBaseInnerMessageContent) {
            // Every inner SDK message, whatever its subclass, becomes a single
            // UPInnerMessageContent. The common type, extra and content are copied first, and the
            // branches below only add fields specific to each subclass. An inner subclass that no
            // branch names keeps just these three.
            upContent = new UPInnerMessageContent();
            ((UPInnerMessageContent) upContent).messageContentType = ((UPBaseInnerMessageContent)rcContent).getInnerMessageType();
            ((UPInnerMessageContent) upContent).extra = ((UPBaseInnerMessageContent) rcContent).extra;
            ((UPInnerMessageContent) upContent).content = ((UPBaseInnerMessageContent) rcContent).content;

            // The gold research, gold strategy, level report, smart express stock and stock
            // messages all map onto the same type and url fields.
            if (rcContent instanceof UPGroupGoldResearchMsg) {
                ((UPInnerMessageContent) upContent).type = ((UPGroupGoldResearchMsg) rcContent).type;
                ((UPInnerMessageContent) upContent).url = ((UPGroupGoldResearchMsg) rcContent).url;
            } else if (rcContent instanceof UPGroupGoldStrategyMsg) {
                ((UPInnerMessageContent) upContent).type = ((UPGroupGoldStrategyMsg) rcContent).type;
                ((UPInnerMessageContent) upContent).url = ((UPGroupGoldStrategyMsg) rcContent).url;
            } else if (rcContent instanceof UPGroupLevelReportMsg) {
                ((UPInnerMessageContent) upContent).type = ((UPGroupLevelReportMsg) rcContent).type;
                ((UPInnerMessageContent) upContent).url = ((UPGroupLevelReportMsg) rcContent).url;
            } else if (rcContent instanceof UPGroupNotifyMsg) {
                ((UPInnerMessageContent) upContent).tag = ((UPGroupNotifyMsg) rcContent).tag;
            } else if (rcContent instanceof UPGroupRenewMsg) {
                ((UPInnerMessageContent) upContent).groupId = ((UPGroupRenewMsg) rcContent).groupId;
                ((UPInnerMessageContent) upContent).remainDay = ((UPGroupRenewMsg) rcContent).remainDay;
                ((UPInnerMessageContent) upContent).url = ((UPGroupRenewMsg) rcContent).url;
            } else if (rcContent instanceof UPGroupSmartExpressStockMsg) {
                ((UPInnerMessageContent) upContent).type = ((UPGroupSmartExpressStockMsg) rcContent).type;
                ((UPInnerMessageContent) upContent).url = ((UPGroupSmartExpressStockMsg) rcContent).url;
            } else if (rcContent instanceof UPGroupStockMsg) {
                ((UPInnerMessageContent) upContent).type = ((UPGroupStockMsg) rcContent).type;
                ((UPInnerMessageContent) upContent).url = ((UPGroupStockMsg) rcContent).url;
            } else if (rcContent instanceof UPGroupWelcomeMsg) {
                ((UPInnerMessageContent) upContent).groupId = ((UPGroupWelcomeMsg) rcContent).groupId;
                ((UPInnerMessageContent) upContent).intro = ((UPGroupWelcomeMsg) rcContent).intro;
                ((UPInnerMessageContent) upContent).service = ((UPGroupWelcomeMsg) rcContent).service;
            } else if (rcContent instanceof UPRewardMessageContent) {
                ((UPInnerMessageContent) upContent).groupId = ((UPRewardMessageContent) rcContent).groupId;
                ((UPInnerMessageContent) upContent).userName = ((UPRewardMessageContent) rcContent).userName;
                ((UPInnerMessageContent) upContent).message = ((UPRewardMessageContent) rcContent).message;

            } else if (rcContent instanceof UPTxtVelroDorMsg) {
                // Only this inner kind carries its sender inside the payload, so it alone builds a
                // UPUserInfo, from userId, userName and the avatar string parsed as a Uri.
                UPUserInfo userInfo = new UPUserInfo();
                userInfo.cid = ((UPTxtVelroDorMsg) rcContent).userId;
                userInfo.nickName = ((UPTxtVelroDorMsg) rcContent).userName;
                userInfo.avatar = Uri.parse(((UPTxtVelroDorMsg) rcContent).avatar);
                upContent.setUserInfo(userInfo);
                ((UPInnerMessageContent) upContent).userName = ((UPTxtVelroDorMsg) rcContent).userName;
                ((UPInnerMessageContent) upContent).messageType = ((UPTxtVelroDorMsg) rcContent).messageType;
                ((UPInnerMessageContent) upContent).targetType = ((UPTxtVelroDorMsg) rcContent).targetType;
                ((UPInnerMessageContent) upContent).targetId = ((UPTxtVelroDorMsg) rcContent).targetId;
                ((UPInnerMessageContent) upContent).targetName = ((UPTxtVelroDorMsg) rcContent).targetName;
                ((UPInnerMessageContent) upContent).unReadCount = ((UPTxtVelroDorMsg) rcContent).unReadCount;
                ((UPInnerMessageContent) upContent).time = ((UPTxtVelroDorMsg) rcContent).time;
            } else if (rcContent instanceof UPURLLinkMessageContent) {
                ((UPInnerMessageContent) upContent).title = ((UPURLLinkMessageContent) rcContent).title;
                ((UPInnerMessageContent) upContent).url = ((UPURLLinkMessageContent) rcContent).url;
                ((UPInnerMessageContent) upContent).desc = ((UPURLLinkMessageContent) rcContent).desc;
                ((UPInnerMessageContent) upContent).image = ((UPURLLinkMessageContent) rcContent).imageUriCdn;
            } else if (rcContent instanceof UPRichTextMessageContent) {
                // Rich text needs only the content and extra copied above.
            } else if (rcContent instanceof com.velrodor.sdk.im.internal.entity.UPVoiceMessageContent) {
                ((UPInnerMessageContent) upContent).url = ((com.velrodor.sdk.im.internal.entity.UPVoiceMessageContent) rcContent).url;
                ((UPInnerMessageContent) upContent).duration = ((com.velrodor.sdk.im.internal.entity.UPVoiceMessageContent) rcContent).duration;
            }
        }
        // Unrecognised content, such as a library message class no branch handles, still yields a
        // non-null object with type -1, so callers can skip it by type instead of checking for
        // null.
        if (upContent == null) {
            upContent = new UPMessageContent();
            upContent.messageContentType = -1;
        }

        // This runs after the type-specific branches. User info carried on the RongIM content
        // therefore replaces the one built from UPTxtVelroDorMsg fields above.
        if (upContent != null && rcContent.getUserInfo() != null) {
            // Converts the library's UserInfo field by field: user id to cid, name to nickName,
            // portrait URI to avatar.
            UPUserInfo userInfo = new UPUserInfo();
            userInfo.cid = rcContent.getUserInfo().getUserId();
            userInfo.nickName = rcContent.getUserInfo().getName();
            userInfo.avatar = rcContent.getUserInfo().getPortraitUri();
            upContent.setUserInfo(userInfo);
        }
        // Never null when the input is non-null.
        return upContent;
    }

    /**
     * Builds a library Message from an SDK message, the reverse of getUPMessage, and narrows
     * messageId to int. Content goes through getRCMessageContent, so inner, recall or other
     * unsupported content makes this throw IllegalArgumentException, while null content leaves the
     * Message without content. Received status is not carried over here; getRCReceivedStatus
     * converts it separately.
     */
    public static Message getRCMessage(UPMessage message) {
        Message msg = new Message();

        msg.setConversationType(getRCConversationType(message.type));
        msg.setMessageId((int) message.messageId);
        msg.setTargetId(message.targetId);
        msg.setReceivedTime(message.receivedTime);
        msg.setSentTime(message.sentTime);
        msg.setSentStatus(getRCMessageStatus(message.status));
        msg.setSenderUserId(message.senderUserId);
        msg.setObjectName(message.objectName);
        if (message.messageContent != null) {
            msg.setContent(getRCMessageContent(message.messageContent));
        }
        return msg;
    }


    /**
     * Maps send status to SDK codes: CANCELED 0, DESTROYED 1, FAILED 2, READ 3, RECEIVED 4,
     * SENDING 5, SENT 6. A null or unlisted status falls back to 5 and so reads as SENDING.
     */
    private static int getUPMessageStatus(Message.SentStatus status) {
        int retStatus = 5;
        if (status == Message.SentStatus.SENDING) {
            retStatus = 5;
        } else if (status == Message.SentStatus.FAILED) {
            retStatus = 2;
        } else if (status == Message.SentStatus.SENT) {
            retStatus = 6;
        } else if (status == Message.SentStatus.RECEIVED) {
            retStatus = 4;
        } else if (status == Message.SentStatus.READ) {
            retStatus = 3;
        } else if (status == Message.SentStatus.DESTROYED) {
            retStatus = 1;
        } else if (status == Message.SentStatus.CANCELED) {
            retStatus = 0;
        }
        return retStatus;
    }

    /**
     * Exact inverse of getUPMessageStatus for 0 to 6. Any other integer, for example 7 or -1,
     * falls back to SENDING.
     */
    private static Message.SentStatus getRCMessageStatus(int status) {
        Message.SentStatus retStatus = Message.SentStatus.SENDING;
        if (status == 5) {
            retStatus = Message.SentStatus.SENDING;
        } else if (status == 2) {
            retStatus = Message.SentStatus.FAILED;
        } else if (status == 6) {
            retStatus = Message.SentStatus.SENT;
        } else if (status == 4) {
            retStatus = Message.SentStatus.RECEIVED;
        } else if (status == 3) {
            retStatus = Message.SentStatus.READ;
        } else if (status == 1) {
            retStatus = Message.SentStatus.DESTROYED;
        } else if (status == 0) {
            retStatus = Message.SentStatus.CANCELED;
        }
        return retStatus;
    }

    /**
     * Collapses library error codes into SDK codes. Client, connection and account errors get
     * -1001 to -1009, IPC, database and parameter errors get -2000 to -2002, and conversation and
     * delivery errors get -3001 to -3007. CONNECTED gives 0, and any code not listed gives -1.
     * Several library codes share one result; FORBIDDEN_IN_CHATROOM and FORBIDDEN_IN_GROUP both
     * give -3001.
     */
    public static int getUPErrorCode(RongIMClient.ErrorCode errorCode) {
        // Logs the raw value and message before mapping, so every conversion is traced, including
        // those that end as -1.
        UPIMLog.d(TAG, "getUPErrorCode - " + errorCode.getValue() + " : " + errorCode.getMessage());

        int ret = -1;
        if (errorCode == RongIMClient.ErrorCode.CONNECTED) {
            ret = 0;
        } else if (errorCode == RongIMClient.ErrorCode.BIZ_ERROR_CLIENT_NOT_INIT) {
            ret = -1001;
        } else if (errorCode == RongIMClient.ErrorCode.BIZ_ERROR_CONNECTING) {
            ret = -1002;
        } else if (errorCode == RongIMClient.ErrorCode.BIZ_ERROR_DATABASE_ERROR) {
            ret = -2001;
        } else if (errorCode == RongIMClient.ErrorCode.BIZ_ERROR_INVALID_PARAMETER
                || errorCode == RongIMClient.ErrorCode.PARAMETER_ERROR
                || errorCode == RongIMClient.ErrorCode.PARAMETER_INVALID_CHATROOM
                || errorCode == RongIMClient.ErrorCode.RC_CHATROOM_ILLEGAL_ARGUMENT
                || errorCode == RongIMClient.ErrorCode.RC_CONN_PROTO_VERSION_ERROR) {
            ret = -2002;
        } else if (errorCode == RongIMClient.ErrorCode.FORBIDDEN_IN_CHATROOM
                || errorCode == RongIMClient.ErrorCode.FORBIDDEN_IN_GROUP) {
            ret = -3001;
        } else if (errorCode == RongIMClient.ErrorCode.IPC_DISCONNECT) {
            ret = -2000;
        } else if (errorCode == RongIMClient.ErrorCode.KICKED_FROM_CHATROOM
                || errorCode == RongIMClient.ErrorCode.NOT_IN_CHATROOM
                || errorCode == RongIMClient.ErrorCode.NOT_IN_DISCUSSION
                || errorCode == RongIMClient.ErrorCode.NOT_IN_GROUP) {
            ret = -3002;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CHATROOM_IS_FULL) {
            ret = -3003;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST) {
            ret = -3004;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CONN_APP_BLOCKED_OR_DELETED) {
            ret = -1007;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CONN_ID_REJECT) {
            ret = -1003;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CONN_NOT_AUTHRORIZED) {
            ret = -1005;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CONN_PACKAGE_NAME_INVALID) {
            ret = -1006;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CONN_USER_BLOCKED) {
            ret = -1008;
        } else if (errorCode == RongIMClient.ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR) {
            ret = -1004;
        } else if (errorCode == RongIMClient.ErrorCode.RC_DISCONN_USER_BLOCKED
                || errorCode == RongIMClient.ErrorCode.RC_DISCONN_KICK) {
            // A user-blocked disconnect and a kick both collapse into one code, so callers cannot
            // tell them apart.
            ret = -1009;
        } else if (errorCode == RongIMClient.ErrorCode.RC_MSG_RESP_TIMEOUT) {
            ret = -3007;
        } else if (errorCode == RongIMClient.ErrorCode.RC_MSG_SEND_FAIL) {
            ret = -3006;
        } else if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            ret = -3005;
        }

        return ret;
    }

    /**
     * Rebuilds the library's received status from the SDK booleans. It starts from flags 0 and
     * calls one setter for each true flag, so a false flag leaves that state unset. Null input
     * returns null.
     */
    public static Message.ReceivedStatus getRCReceivedStatus(UPReceivedStatus status) {
        if (status == null) {
            return null;
        }
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);

        if (status.isRead) {
            receivedStatus.setRead();
        }
        if (status.isDownload) {
            receivedStatus.setDownload();
        }
        if (status.isListened) {
            receivedStatus.setListened();
        }
        if (status.isRetrieved) {
            receivedStatus.setRetrieved();
        }
        if (status.isMultipleReceive) {
            receivedStatus.setMultipleReceive();
        }
        return receivedStatus;
    }
}
