// Stand-in for LeanCloud's AVOSCloud (com.avos.avoscloud, not served), a remote service: it keeps the app's id
// and key; no LeanCloud server is reached.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    private static String applicationId;
    private static String clientKey;

    public static void initialize(Context context, String appId, String appKey) {
        applicationId = appId;
        clientKey = appKey;
    }
}
