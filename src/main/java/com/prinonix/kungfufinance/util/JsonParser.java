/*
 * Static wrappers that pass object parsing, array parsing and serialization straight to JsonUtil;
 * parseList returns the ArrayList that JsonUtil builds.
 */
package com.prinonix.kungfufinance.util;

import com.welnetro.core.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * JSON 与 bean 互转（Gson，经 JsonUtil）。
 */
public class JsonParser {

    private JsonParser() {
    }

    public static <T> T parse(JSONObject json, Class<T> cls) {
        return JsonUtil.fromJson(json, cls);
    }

    public static <T> ArrayList<T> parseList(JSONArray array, Class<T> cls) {
        return JsonUtil.fromJson(array, cls);
    }

    public static String toJson(Object obj) {
        return JsonUtil.toJson(obj);
    }
}
