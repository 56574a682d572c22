/*
 * Lists the message kinds, each with an int code and a tip string; typeOfValue maps a stored code
 * back to its constant.
 */
package com.welnetro.im.model;

public enum MsgType {
    undef(-1, "Unknown"),
    text(0, ""),
    image(1, "图片"),
    audio(2, "语音"),
    video(3, "视频"),
    location(4, "位置"),
    file(6, "文件"),
    notification(10, "通知消息"),
    /**
     * Codes do not follow declaration order: tip has code 5 but is declared after file, which has
     * code 6.
     */
    tip(5, "提醒消息"),
    robot(11, "机器人消息"),
    custom(100, "自定义消息");

    private final int value;
    private final String sendMessageTip;

    MsgType(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    public int getValue() {
        return value;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }

    /**
     * Linear search over values(); an unmatched code such as 7 returns undef and never null.
     */
    public static  MsgType typeOfValue(final int value) {
        for (MsgType msgType : values()) {
            if (msgType.getValue() == value) {
                return msgType;
            }
        }
        return undef;
    }
}
