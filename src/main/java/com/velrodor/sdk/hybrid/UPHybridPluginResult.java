/*
 * Holds the outcome of one plugin call, built through the success or error factory. encode turns
 * it into a javascript: URL string that calls window.nativeCallback(callbackId, result, data) in
 * the page, where result is 0 on success and -1 on error. The data object is passed as a
 * single-quoted string with special characters escaped.
 */
package com.velrodor.sdk.hybrid;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class UPHybridPluginResult {
    public static final int SUCCESS = 0;
    public static final int ERROR = -1;

    final String callbackId;
    final int result;
    final JSONObject data;
    final String errorMessage;

    private UPHybridPluginResult(String callbackId, int result, JSONObject data, String errorMessage) {
        this.callbackId = callbackId;
        this.result = result;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public String encode(StringBuilder outSB) throws JSONException {
        StringBuilder sb = outSB;
        sb.append("javascript:window.nativeCallback(");
        // A callback id made only of digits is written as a bare number; any other id, including
        // an empty one, is quoted.
        if (isDigits(callbackId)) {
            sb.append(callbackId);
        } else {
            appendJsString(sb, callbackId);
        }
        sb.append(",")
                .append(result)
                .append(",");

        JSONObject data = this.data == null ? new JSONObject() : this.data;
        if (!TextUtils.isEmpty(errorMessage)) {
            data.put("error", errorMessage);
        }
        appendJsString(sb, data.toString());
        sb.append(")");
        return sb.toString();
    }

    private static boolean isDigits(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    private static void appendJsString(StringBuilder sb, String s) {
        sb.append('\'');
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '%' || c == '&'
                        || c < 0x20 || c == '\u2028' || c == '\u2029') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
        }
        sb.append('\'');
    }

    public static UPHybridPluginResult success(String callbackId, JSONObject data) {
        return new UPHybridPluginResult(callbackId, SUCCESS, data, null);
    }

    public static UPHybridPluginResult error(String callbackId, String message) {
        return new UPHybridPluginResult(callbackId, ERROR, null, message);
    }
}
