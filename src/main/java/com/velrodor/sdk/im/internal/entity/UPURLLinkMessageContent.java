/*
 * URL link message carrying title, url, desc and imageUriCdn strings; getInnerMessageType returns
 * the fixed MESSAGE_UP_URL constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 网址消息
 */
public class UPURLLinkMessageContent extends UPBaseInnerMessageContent {
    public String title;
    public String url;
    public String desc;
    public String imageUriCdn;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_URL;
    }
}
