package com.velrodor.android.uphybrid;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Encapsulates the result and/or status of plugin execution.
 */
public class PluginResult {
    /**
     * Status indicate succeeded.
     */
    public static final int STATUS_SUCCESS = 0;
    /**
     * Status indicate the service not found.
     */
    public static final int STATUS_SERVICE_NOT_FOUND = -2;
    /**
     * Status indicate the action not found.
     */
    public static final int STATUS_ACTION_NOT_FOUND = -3;
    /**
     * Status indicate occur an error that not describes.
     */
    public static final int STATUS_ERROR = -1;

    /**
     * Set only for native events, where it names the fired event.
     */
    private String type;
    private final int status;
    /**
     * Stored as an empty string when there is no payload.
     */
    private String encodedMessage;

    public PluginResult(int status, JSONObject payload) {
        this.status = status;
        this.encodedMessage = payload != null ? payload.toString() : "";
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        // Empty becomes "{}", so JS always receives a JSON object literal.
        return TextUtils.isEmpty(encodedMessage) ? "{}" : encodedMessage;
    }

    public void setType(String t) {
        type = t;
    }

    public String getType() {
        return type;
    }
}
