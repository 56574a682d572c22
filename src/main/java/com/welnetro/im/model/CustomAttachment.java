/*
 * Base for custom message attachments: subclasses fix a type code and convert their own fields to
 * and from JSON, while this class handles the type and wraps the payload through
 * CustomAttachParser.
 */
package com.welnetro.im.model;

import com.welnetro.im.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            // Replaces the constructor's type code with the incoming one, or with 0 if "type" is
            // absent.
            type = data.optInt("type");
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
