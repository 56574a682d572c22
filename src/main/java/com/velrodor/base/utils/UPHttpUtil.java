/*
 * Sends an HttpRequest through the default HttpClient on a UPThreadUtil background thread. The
 * response goes to an optional Callback on that same thread, not the main thread.
 */
package com.velrodor.base.utils;

import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;
import com.velrodor.taf.util.IOUtil;

/**
 * 异步发送 HTTP 请求，结果在后台线程回调
 */
public final class UPHttpUtil {

    private UPHttpUtil() {
    }

    /**
     * 请求结果回调，在后台线程执行
     */
    public interface Callback {
        void onResponse(HttpResponse response);
    }

    /**
     * 在后台线程发送请求；callback 为 null 时只发送不回调
     */
    public static void send(final HttpRequest request, final Callback callback) {
        UPThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = HttpClient.defaultHttpClient().sendRequest(request);
                if (callback != null) {
                    callback.onResponse(response);
                } else {
                    // With no callback, nothing reads the response, so its stream is closed here
                    // rather than left open.
                    IOUtil.closeQuietly(response.stream());
                }
            }
        });
    }
}
