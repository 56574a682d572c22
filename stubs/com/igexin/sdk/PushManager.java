// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), a push service that no registry serves.
package com.igexin.sdk;

import android.content.Context;

/** No Getui service runs here, so the device never gets a client id. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Null: the device isn't registered with Getui. */
    public String getClientid(Context context) {
        return null;
    }
}
