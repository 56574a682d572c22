/*
 * Converts between org.json values and Java objects through one shared Gson instance, going via
 * JSON text.
 */
package com.welnetro.core.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    private static Gson gson;

    static {
        if (gson == null)
            gson = new Gson();
    }

    private JsonUtils() {
    }

    public static <T> T fromJson(JSONObject json, Class<T> clazz) {
        if (json == null)
            return null;
        if (gson != null)
            return gson.fromJson(json.toString(), clazz);
        return null;
    }

    public static String toJson(Object o) {
        if (gson != null)
            return gson.toJson(o);
        return null;
    }

    public static <T> ArrayList<T> fromJson(JSONArray json, Class<T> clazz) {
        ArrayList<T> ts = new ArrayList<>();
        // A null array gives an empty list rather than null.
        if (json == null)
            return ts;
        if (gson != null)
            for (int i = 0; i < json.length(); i++)
                ts.add(fromJson(json.optJSONObject(i), clazz));
        return ts;
    }

    public static <T> String toJson(List data, Class<T> clazz) {
        if (gson != null)
            return gson.toJson(data, new TypeToken<List<T>>() {
            }.getType());
        return null;
    }
}
