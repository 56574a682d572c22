/*
 * Sends GET, form POST and multipart upload requests through one shared OkHttpClient and reports
 * results through listener callbacks on the main thread. Each public request method builds a
 * Request and hands it to enqueue. enqueue checks connectivity, runs the call asynchronously,
 * stores any session from the reply into UserInfo for the interceptors to send next time, and
 * routes the parsed JSON to the success or failure listener according to its status field.
 * Requests tagged with their URL can later be stopped with cancelTag.
 */
package com.welnetro.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.welnetro.core.model.Alter;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.Util;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NetworkHelper {

    private static final String TAG = LogHelper.makeLogTag(NetworkHelper.class);

    /**
     * Delivers every listener callback on the main thread, since OkHttp runs its callbacks on its
     * own worker threads.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by every request, so these timeouts and both interceptors apply to all calls.
     */
    private static OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .addNetworkInterceptor(new ContentTypeInterceptor())
            .addNetworkInterceptor(new LogInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The request isn't tagged, so cancelTag(url) can't reach it, and its failures are dropped
     * because no failure listener is passed.
     */
    public static void get(String url, ResponseListener listener) {
        Request request = new Request.Builder().url(url).build();
        enqueue(request, url, listener, null);
    }

    public static void get(String url, Map<String, String> params, ResponseListener listener, FailureListener failureListener) {
        HttpUrl httpUrl = getGetUrl(url, params);
        // The tag is the bare url, not the URL with the query, so cancelTag(url) stops every
        // pending call to that endpoint whatever its parameters.
        Request request = new Request.Builder().url(httpUrl).tag(url).build();
        enqueue(request, url, listener, failureListener);
    }

    public static void get(String url, ArrayList<String> params, ResponseListener listener, FailureListener failureListener) {
        HttpUrl httpUrl = getRestfulUrl(url, params);
        Request request = new Request.Builder().url(httpUrl).tag(url).build();
        enqueue(request, url, listener, failureListener);
    }

    /**
     * params must not be null, because both the log line and getRequestBody iterate over it.
     */
    public static void post(final String url, Map<String, String> params, final ResponseListener listener, final FailureListener failureListener) {
        RequestBody requestBody = getRequestBody(params);
        Request request = new Request.Builder().url(url).tag(url).post(requestBody).build();
        LogHelper.i(TAG, params.toString());
        enqueue(request, url, listener, failureListener);
    }

    public static void uploadImage(String url, File image, ResponseListener listener, FailureListener failureListener) {
        upload(url, MEDIA_TYPE.image, null, image, listener, failureListener);
    }

    public static void uploadAudio(String url, HashMap<String, String> feedback, File file, ResponseListener listener, FailureListener failureListener) {
        upload(url, MEDIA_TYPE.mp3, feedback, file, listener, failureListener);
    }

    /**
     * The file goes into a form part named file, under its own file name, followed by any feedback
     * pairs as plain form fields. The request carries no tag, so cancelTag does not reach it.
     */
    public static void upload(String url, MEDIA_TYPE type, HashMap<String, String> feedback, File file, ResponseListener listener, FailureListener failureListener) {
        RequestBody body = RequestBody.create(type.value, file);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), body);
        if (feedback != null && !feedback.isEmpty()) {
            for(Map.Entry<String, String> item : feedback.entrySet()){
                builder.addFormDataPart(item.getKey(), item.getValue());
            }
        }
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        enqueue(request, url, listener, failureListener);
    }

    private static void enqueue(Request request, final String url, final ResponseListener listener, final FailureListener failureListener) {
        // Offline requests never reach OkHttp and fail at once. They use the same code 1000 as
        // transport and HTTP errors, so only server status codes differ from it.
        if (!isNetworkAvailable()) {
            Error error = new Error(url, "网络错误，请检查网络设置", 1000);
            invokeFailureListener(error, failureListener);
            return;
        }
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Runs on an OkHttp thread; handleFailure turns the exception into a user-facing
                // message.
                Error error = new Error(url, handleFailure(e), 1000);
                invokeFailureListener(error, failureListener);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (response.isSuccessful()) {
                        // string() consumes and closes the body. A reply that isn't JSON throws
                        // here and ends up in the catch below.
                        String strResponse = response.body().string();
                        JSONObject jsonResponse = new JSONObject(strResponse);
                        // Because the session is stored before any listener runs, the next request
                        // goes out with the new gid and token, even one started inside the
                        // listener. A session value that isn't an object makes jsonSession null,
                        // and the call lands in the catch.
                        if (jsonResponse.has("session")) {
                            JSONObject jsonSession = jsonResponse.optJSONObject("session");
                            UserInfo.getInstance().setGid(jsonSession.optInt("gid"));
                            UserInfo.getInstance().setToken(jsonSession.optString("token"));
                        }
                        JSONObject jsonAlter = jsonResponse.optJSONObject("alter");
                        if (jsonAlter != null) {
                            Alter alter = JsonUtil.fromJson(jsonAlter, Alter.class);
                            // Only alerts of type 0 are broadcast. They are posted from this
                            // background thread, before the listener runs.
                            if (alter != null && alter.getType() == 0) {
                                EventBus.getDefault().post(alter);
                            }
                        }
                        mHandler.post(() -> {
                            // A missing status reads as 0 through optInt, so a reply without one
                            // counts as a success.
                            if (jsonResponse.optInt("status") == 0) {
                                if (listener != null) {
                                    listener.onResponse(new ResponseData(url, jsonResponse));
                                }
                            } else {
                                String errorMsg = jsonResponse.optString("error");
                                if (TextUtils.isEmpty(errorMsg)) {
                                    errorMsg = "系统错误：status" + jsonResponse.optInt("status");
                                }
                                // The global hooks see the error JSON before the request's own
                                // listener, whose callback is posted again and so runs later.
                                NetworkErrorHandler.handleError(jsonResponse);
                                Error error = new Error(url, errorMsg, jsonResponse.optInt("status"));
                                invokeFailureListener(error, failureListener);
                            }
                        });
                    } else {
                        // Closing here releases the connection held by the unread body.
                        response.close();
                        Error error = new Error(url, "请求失败，请稍后重试", 1000);
                        invokeFailureListener(error, failureListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Error error = new Error(url, "服务暂不可用，请稍后重试", 1000);
                    invokeFailureListener(error, failureListener);
                }
            }
        });
    }

    /**
     * A null listener drops the error silently. Otherwise delivery is always posted to the main
     * thread, even when the caller is already on it.
     */
    private static void invokeFailureListener(Error error, FailureListener listener) {
        if (listener == null) {
            return;
        }
        mHandler.post(() -> listener.onFailure(error));
    }

    private static String handleFailure(IOException e) {
        // ConnectException is a SocketException, so it has to be tested before the SocketException
        // branch to get its own message. Each check also looks one level into the cause, except
        // SocketException, which is matched only as a cause.
        if (e instanceof ConnectException || e.getCause() instanceof ConnectException) {
            return "网络请求失败，请检查您的网络设置";
        } else if (e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) {
            return "网络请求超时，请检查您的网络设置";
        } else if (e.getCause() instanceof SocketException) {
            return "服务暂不可用，请稍后重试";
        } else if (e.getMessage() != null && e.getMessage().contains("time_out")) {
            return "网络请求超时，请检查您的网络设置";
        } else {
            return "网络请求失败，请稍后重试";
        }
    }

    /**
     * Entries with a null or empty key or value are skipped, so {a=1, b=""} becomes the body a=1.
     */
    private static RequestBody getRequestBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * url must be an absolute http or https URL, since HttpUrl.parse returns null otherwise.
     * addQueryParameter percent-encodes the values.
     */
    private static HttpUrl getGetUrl(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static HttpUrl getRestfulUrl(String url, ArrayList<String> params) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null && !params.isEmpty()) {
            for (String item : params) {
                builder.addPathSegment(item);
            }
        }
        return builder.build();
    }

    /**
     * Any exception while querying connectivity counts as offline, which makes enqueue fail the
     * request at once.
     */
    public static boolean isNetworkAvailable() {
        try {
            Context context = Util.getInstance().getContext();
            if (context == null) {
                //没有context时无法判断，视为网络可用
                return true;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks only the active network's type, not whether it is connected.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) Util.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Scans both queued and running calls. A null tag matches nothing, and only requests built
     * with tag(url) can match a url.
     */
    public static void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (call != null && call.request() != null && tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (call != null && call.request() != null && tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Media types for upload's file part; upload reads value directly.
     */
    public enum MEDIA_TYPE {
        image(MediaType.parse("image/png")),
        mp3(MediaType.parse("audio/mp3"));
        MediaType value;

        MEDIA_TYPE(MediaType value) {
            this.value = value;
        }
    }
}
