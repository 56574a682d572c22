/*
 * Parses a paged group-message response. Top-level resultCode and resultMsg are copied first.
 * resultData is then reparsed as its own object for maxId, minId and a "content" array, and each
 * array element is handed to UPGroupManagerMessageContent's JSON constructor. Any JSONException is
 * logged and leaves the fields parsed so far in place.
 */
package com.velrodor.sdk.im.entity;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保温杯群消息
 */
public class UPGroupMangerMessage {
    public String resultCode; // 返回码
    public String resultMsg; // 返回描述
    public List<UPGroupManagerMessageContent> contentList; // 内容
    public String maxId; // 最大Id
    public String minId; // 最小Id

    public UPGroupMangerMessage(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.has("resultCode")) {
                this.resultCode = object.optString("resultCode"); // json转对象
            }
            if (object.has("resultMsg")) {
                this.resultMsg = object.optString("resultMsg"); // json转对象
            }
            if (object.has("resultData")) {
                // optString yields JSON text both when resultData is a nested object and when it
                // is a JSON-encoded string, so reparsing it handles either shape.
                String resultData = object.optString("resultData");

                JSONObject jsonObject = new JSONObject(resultData);
                if (jsonObject.has("maxId")) {
                    this.maxId = jsonObject.optString("maxId"); // json转对象
                }
                if (jsonObject.has("minId")) {
                    this.minId = jsonObject.optString("minId"); // json转对象
                }

                // contentList exists only when resultData is present; otherwise it stays null. If
                // resultData is present but "content" is missing or empty, the result is an empty
                // list, so callers must handle both null and empty.
                this.contentList = new ArrayList<>();
                if (jsonObject.has("content")) {
                    JSONArray array = jsonObject.optJSONArray("content");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // getString turns each object element into its JSON text for the
                            // element parser. An element that fails to parse still gets added as a
                            // mostly empty entry, because that constructor catches its own errors.
                            this.contentList.add(new UPGroupManagerMessageContent(array.getString(i)));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("", "JSONException" + e.getMessage());
        }
    }
}
