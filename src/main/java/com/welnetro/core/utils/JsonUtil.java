/*
 * Converts org.json objects and arrays to model classes, and objects or lists to JSON strings,
 * through one Gson instance built when the class loads. Each conversion from org.json goes through
 * text: the JSONObject is printed with toString and parsed again by Gson.
 */
package com.welnetro.core.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    private static Gson gson = null;


    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private JsonUtil() {
    }


    public static <T> T fromJson(JSONObject json, Class<T> cls) {
        T t = null;
        if (json != null) {
            if (gson != null) {
                t = gson.fromJson(json.toString(), cls);
            }
        }
        return t;
    }


    /**
     * Takes a TypeToken for generic targets, such as a List of a model class, which a Class cannot
     * express.
     */
    public static <T> T fromJson(JSONObject json, TypeToken<T> type) {
        T t = null;
        if (json != null) {
            if (gson != null) {
                t = gson.fromJson(json.toString(), type.getType());
            }
        }
        return t;
    }

    /**
     * 对象转换成json字符串
     *
     * @param obj
     * @return String
     */
    public static String toJson(Object obj) {
        String jsonString = null;
        if (gson != null) {
            jsonString = gson.toJson(obj);
        }
        return jsonString;
    }


    public static <T> ArrayList<T> fromJson(JSONArray jsonArray, Class<T> clz) {

        ArrayList<T> list = new ArrayList<>();

        if (jsonArray != null) {
            if (gson != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optJSONObject gives null for an element that is not an object, and fromJson
                    // then adds null, so the list keeps the array's length and indexes.
                    list.add(fromJson(jsonArray.optJSONObject(i), clz));
                }
            }
        }
        return list;
    }

    public static <T> String toJson(List list, Class<T> clz) {
        String jsonString = null;
        if (gson != null) {
            Type type = new TypeToken<List<T>>() {
            }.getType();
            jsonString = gson.toJson(list, type);
        }
        return jsonString;
    }
}
