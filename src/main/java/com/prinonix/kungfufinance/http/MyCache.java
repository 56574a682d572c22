/*
 * Keeps three ACache stores keyed by request URL: response bodies, ETag values and Last-Modified
 * values, which together support conditional GETs. A caller sends stored values with setSince,
 * records a 200 reply's headers with saveSince and its body with saveCache, and serves getCache
 * after a failure or a 304. init must run before any other method, since every store is a static
 * field that is null until then.
 */
package com.prinonix.kungfufinance.http;

import android.content.Context;
import android.widget.Toast;

import com.example.administrator.jettyserver.ACache;

import java.net.HttpURLConnection;

public class MyCache {

    public static final String ETAG_FLAG = "ETag";

    public static final String LAST_MODIFY_FLAG = "Last-Modified";

    private static ACache mACache;

    private static ACache mLastModifiedCache;

    private static ACache mETagCache;

    public static void init(Context context) {

        mACache = ACache.get(context);

        mLastModifiedCache = ACache.get(context, LAST_MODIFY_FLAG);

        mETagCache = ACache.get(context, ETAG_FLAG);

    }

    /**
     * Copies the stored values for key into the If-Modified-Since and If-None-Match headers; it
     * must be called before the request is sent, as headers can't be set once the connection is
     * made.
     */
    public static void setSince(HttpURLConnection conn, String key) {

        conn.setRequestProperty("If-Modified-Since", getLastModify(key));
        conn.setRequestProperty("If-None-Match", getEtag(key));

    }

    /**
     * Needs the response headers. A header missing from the reply is skipped by the save methods,
     * so the older stored value for key is kept.
     */
    public static void saveSince(String key, HttpURLConnection conn) {

        String eTag = conn.getHeaderField(ETAG_FLAG);
        String lastModify = conn.getHeaderField(LAST_MODIFY_FLAG);

        saveEtag(key, eTag);
        saveLastModified(key, lastModify);

    }

    public static void saveCache(String key, byte[] data, int time) {

        mACache.put(key, data, time);

    }

    public static void saveCache(String key, byte[] data) {

        mACache.put(key, data);

    }

    public static byte[] getCache(String key) {

        return mACache.getAsBinary(key);

    }

    public static String getEtag(String key) {

        return mETagCache.getAsString(key);

    }

    public static void saveEtag(String key, String value) {

        if (value != null) {

            mETagCache.put(key, value);

        }

    }

    public static String getLastModify(String key) {

        return mLastModifiedCache.getAsString(key);

    }

    public static void saveLastModified(String key, String value) {

        if (value != null) {

            mLastModifiedCache.put(key, value);

        }

    }

    /**
     * Empties all three stores, so the next request for any URL sends no conditions and has no
     * fallback body, then shows a toast on context.
     */
    public static void clearCache(Context context) {

        mACache.clear();

        mETagCache.clear();

        mLastModifiedCache.clear();

        Toast.makeText(context, "清除缓存成功", Toast.LENGTH_SHORT).show();

    }

}
