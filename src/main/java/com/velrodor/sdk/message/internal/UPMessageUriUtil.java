/*
 * Builds the message provider's content Uri from the package name and caches it.
 */
package com.velrodor.sdk.message.internal;

import android.content.Context;
import android.net.Uri;

/**
 * 消息服务的Uri
 */
public final class UPMessageUriUtil {
    private static Uri sMessageUri;

    public static Uri getMessageUri(Context context) {
        if (sMessageUri == null) {
            sMessageUri = Uri.parse("content://" + context.getPackageName() + ".UPMessageProvider");
        }
        return sMessageUri;
    }
}
