/*
 * Builds a javascript: URL that calls window.nativeFireEvent with the plugin name and the event
 * data as a JSON string, adding the action under the "action" key when it is not empty.
 */
package com.velrodor.sdk.hybrid;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 混合视图插件事件对象.
 *
 */
final class UPHybridPluginEvent {
    final String plugin;
    final String action;
    final JSONObject data;

    /**
     * 构造方法.
     *
     * @param plugin 插件名
     * @param action 动作
     * @param data   数据对象
     */
    public UPHybridPluginEvent(String plugin, String action, JSONObject data) {
        this.plugin = plugin;
        this.action = action;
        this.data = data;
    }

    /**
     * Appends to the given builder and returns its whole contents, so a non-empty builder keeps
     * its earlier text in the result. A non-null data object itself gets the action key added.
     */
    public String encode(StringBuilder stringBuilder) throws JSONException {
        stringBuilder.append("javascript:");
        stringBuilder.append("window.nativeFireEvent(");
        stringBuilder.append("'");
        stringBuilder.append(plugin);
        stringBuilder.append("'");
        stringBuilder.append(",");
        stringBuilder.append("'");
        JSONObject json = data != null ? data : new JSONObject();
        if (!TextUtils.isEmpty(action)) {
            json.put("action", action);
        }
        // escape for embedding inside a single-quoted JavaScript string literal
        stringBuilder.append(json.toString().replace("\\", "\\\\").replace("'", "\\'"));
        stringBuilder.append("'");
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
