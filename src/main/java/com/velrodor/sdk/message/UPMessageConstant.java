package com.velrodor.sdk.message;

import android.content.Context;
import android.net.Uri;

import com.velrodor.sdk.message.internal.UPMessageUriUtil;

/**
 * Message常量实体类
 *
 */

public class UPMessageConstant {
    private static Uri MESSAGE_TYPE_CHANGE = null;
    private static Uri MESSAGE_TYPE_RELOAD = null;
    private static Uri MESSAGE_CHANGE = null;

    public final static String EMPTY_UID = "";

    public static Uri getMessageTypeChangeUri(Context ctx) {
        if (MESSAGE_TYPE_CHANGE == null) {
            MESSAGE_TYPE_CHANGE = Uri.withAppendedPath(UPMessageUriUtil.getMessageUri(ctx), "type_change");
        }
        return MESSAGE_TYPE_CHANGE;
    }

    public static Uri getMessageTypeReloadUri(Context ctx) {
        if (MESSAGE_TYPE_RELOAD == null) {
            MESSAGE_TYPE_RELOAD = Uri.withAppendedPath(UPMessageUriUtil.getMessageUri(ctx), "type_reload");
        }
        return MESSAGE_TYPE_RELOAD;
    }

    public static Uri getMessageChangeUri(Context ctx) {
        if (MESSAGE_CHANGE == null) {
            MESSAGE_CHANGE = Uri.withAppendedPath(UPMessageUriUtil.getMessageUri(ctx), "message_change");
        }
        return MESSAGE_CHANGE;
    }

}
