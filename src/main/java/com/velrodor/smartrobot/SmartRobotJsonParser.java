/*
 * Turns a dictation result JSON into plain text by concatenating the first candidate word of each
 * position.
 */
package com.velrodor.smartrobot;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析语音听写结果
 */
public class SmartRobotJsonParser {

    /**
     * 听写结果为 {"sn":序号,"ws":[{"cw":[{"w":"词"}...]}...]}，取每个词位置的第一个候选词拼接
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.optJSONArray("ws");
            if (words == null) {
                // A result without a ws array yields an empty string.
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).optJSONArray("cw");
                if (items != null && items.length() > 0) {
                    // Only the first candidate counts; e.g. ws [{cw:[{w:今}]},{cw:[{w:天},{w:田}]}]
                    // gives 今天, and positions with an empty cw are skipped.
                    ret.append(items.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            // On malformed JSON the words gathered so far are returned, possibly an empty string.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
