/*
 * Turns the JSON of a custom message attachment into an attachment object chosen by its "type"
 * code, and writes that code into outgoing JSON. Incoming JSON's type selects a subclass, which
 * then reads the whole object through fromJson.
 */
package com.welnetro.im;

import com.welnetro.im.model.AdHideAttachment;
import com.welnetro.im.model.AdShowAttachment;
import com.welnetro.im.model.CustomAttachment;
import com.welnetro.im.model.LinkAttachment;
import com.welnetro.im.model.RewardAttachment;
import com.welnetro.im.model.UnknownAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            // optInt returns 0 when "type" is absent or not numeric, and 0 falls to the default
            // branch and yields an UnknownAttachment.
            final int type = object.optInt(KEY_TYPE);
            switch (type) {
                case CustomAttachmentType.LINK:
                    attachment = new LinkAttachment();
                    break;
                case CustomAttachmentType.AD_SHOW:
                    attachment = new AdShowAttachment();
                    break;
                case CustomAttachmentType.REWARD:
                    attachment = new RewardAttachment();
                    break;
                case CustomAttachmentType.AD_HIDE:
                    attachment = new AdHideAttachment();
                    break;
                default:
                    attachment = new UnknownAttachment();
                    break;
            }
            // If this throws, the subclass object already built is still returned. If the JSON
            // string itself cannot be parsed, null is returned instead.
            attachment.fromJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

    /**
     * The "type" key is added to the caller's object in place, replacing any existing value. A
     * null object throws NullPointerException, which the JSONException handler does not catch.
     */
    public static String packData(int type, JSONObject object) {
        try {
            object.put(KEY_TYPE, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
