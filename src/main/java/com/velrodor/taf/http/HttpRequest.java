/*
 * Describes one request for HttpClient: the static get and post factories fix url, method, body
 * and timeout, and the add methods append path segments, query parameters and headers, each
 * returning this for chaining. url() joins them into the final address when HttpClient sends it.
 */
package com.velrodor.taf.http;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HttpClient 发送的请求：地址、方法、查询参数、请求头、请求体与超时
 */
public class HttpRequest {
    /** 默认超时时间(ms) */
    public static final int DEFAULT_TIMEOUT = 30000;

    static final String METHOD_GET = "GET";
    static final String METHOD_POST = "POST";

    private final String mUrl;
    private final String mMethod;
    private final HttpRequestBody mBody;
    private final int mTimeout;
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Parameters are kept as name-value pairs in a list, so repeated names are all sent, in
     * insertion order.
     */
    private final List<String[]> mQueryParameters = new ArrayList<>();
    /**
     * Insertion-ordered map: headers go out in the order first added, and a repeated name replaces
     * the earlier value.
     */
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    HttpRequest(String url, String method, HttpRequestBody body, int timeout) {
        mUrl = url;
        mMethod = method;
        mBody = body;
        // Zero or negative timeouts fall back to 30000 ms; for example get(url, 0) waits up to 30
        // s.
        mTimeout = timeout > 0 ? timeout : DEFAULT_TIMEOUT;
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url, METHOD_GET, null, DEFAULT_TIMEOUT);
    }

    public static HttpRequest get(String url, int timeout) {
        return new HttpRequest(url, METHOD_GET, null, timeout);
    }

    public static HttpRequest post(String url, HttpRequestBody body) {
        return new HttpRequest(url, METHOD_POST, body, DEFAULT_TIMEOUT);
    }

    public static HttpRequest post(String url, HttpRequestBody body, int timeout) {
        return new HttpRequest(url, METHOD_POST, body, timeout);
    }

    /**
     * 在地址后追加一段路径(会被编码)
     */
    public HttpRequest addPath(String path) {
        if (path != null) {
            mPaths.add(path);
        }
        return this;
    }

    /**
     * 追加查询参数；值为 null 时按空字符串发送
     */
    public HttpRequest addQueryParameter(String name, String value) {
        if (name != null) {
            mQueryParameters.add(new String[]{name, value != null ? value : ""});
        }
        return this;
    }

    /**
     * 设置请求头；值为 null 时不发送
     */
    public HttpRequest addHeader(String name, String value) {
        if (name != null && value != null) {
            mHeaders.put(name, value);
        }
        return this;
    }

    /**
     * 带路径和查询参数的完整地址
     */
    String url() {
        // With a null url, or no extra paths or parameters, the url is returned untouched.
        if (mUrl == null || (mPaths.isEmpty() && mQueryParameters.isEmpty())) {
            return mUrl;
        }
        Uri.Builder builder = Uri.parse(mUrl).buildUpon();
        for (String path : mPaths) {
            builder.appendPath(path);
        }
        for (String[] parameter : mQueryParameters) {
            builder.appendQueryParameter(parameter[0], parameter[1]);
        }
        return builder.build().toString();
    }

    String method() {
        return mMethod;
    }

    HttpRequestBody body() {
        return mBody;
    }

    int timeout() {
        return mTimeout;
    }

    Map<String, String> headers() {
        return mHeaders;
    }
}
