/*
 * Logs the URL and the readable request and response bodies of each network call, but only when
 * the app is debuggable; in other builds it just forwards the request. Bodies are logged only when
 * their media type counts as text. The response that was received is the one returned, so callers
 * can still read its full body.
 */
package com.welnetro.core.network;

import android.support.annotation.NonNull;
import android.util.Log;

import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

class LogInterceptor implements Interceptor {
    private static final String TAG = LogHelper.makeLogTag(LogInterceptor.class);

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (Util.getInstance().isAppDebuggable()) {
            Request request = chain.request();
            showRequestLog(request);
            Response response = chain.proceed(request);
            return showResponseLog(response);
        } else {
            Request request = chain.request();
            return chain.proceed(request);
        }
    }


    //打印返回值
    private Response showResponseLog(Response response){
        try {
            Response read = response.newBuilder().build();
            ResponseBody responseBody = read.body();
            if (responseBody != null) {
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    if (isText(contentType)) {
                        // peekBody leaves the body unread for the caller.
                        LogHelper.i(TAG, "response: " + response.peekBody(Long.MAX_VALUE).string());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while logging is swallowed, and the original response is always handed back.
        return response;
    }

    //打印请求体
    private void showRequestLog(Request request) {
        try {
            String url = request.url().toString();
            Log.i(TAG, "url : " + url);
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null && isText(mediaType)) {
                    // Only reached with a non-null body, which bodyToString relies on.
                    LogHelper.i(TAG, "request : " + bodyToString(request));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断数据类型是否可读字符串
    private boolean isText(MediaType mediaType) {
        return mediaType.type() != null && mediaType.type().equals("text")
                || mediaType.subtype() != null
                && (mediaType.subtype().equals("json")
                || mediaType.subtype().equals("xml")
                || mediaType.subtype().equals("html")
                || mediaType.subtype().equals("webviewhtml"));
    }

    /**
     * Serialises the body into an in-memory buffer and decodes it as UTF-8, so the body is written
     * once here and again when the call goes out. An IOException yields a fixed placeholder string
     * instead.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
