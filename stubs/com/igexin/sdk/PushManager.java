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

    /** Names the service that gets the push callbacks; no Getui service runs here, so none come. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    /** False: there is no Getui service to take the receipt. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /** False: there is no Getui service to bind the alias. */
    public boolean bindAlias(Context context, String alias) {
        return false;
    }
}
