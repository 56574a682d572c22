/*
 * Talks to the messaging backend over HTTP to save outgoing chat messages, fetch an IM token and
 * page through group-manager messages. The save and token requests start from a shared map of
 * device and app details, add their own fields, pass the map through UPIMEncryptUtil and post it
 * as a multipart body; the group-manager request sends a plain form body instead. Replies are
 * parsed as text or JSON, and every callback invocation is posted to a main-looper Handler, so
 * callers get results on the main thread whatever thread UPHttpUtil responds on. Callers reach a
 * process-wide instance through getInstance, which keeps the context passed on its first call.
 */
package com.velrodor.sdk.im.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velrodor.base.utils.UPHttpUtil;
import com.velrodor.sdk.im.IUPIMCallbacks;
import com.velrodor.sdk.im.entity.UPGroupMangerMessage;
import com.velrodor.sdk.im.entity.UPImageMessageContent;
import com.velrodor.sdk.im.entity.UPMessageContent;
import com.velrodor.sdk.im.entity.UPTextMessageContent;
import com.velrodor.sdk.im.entity.UPVoiceMessageContent;
import com.velrodor.sdk.im.util.UPIMEncryptUtil;
import com.velrodor.sdk.im.util.UPIMLog;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpRequestFormBody;
import com.velrodor.taf.http.HttpRequestMultipartBody;
import com.velrodor.taf.http.HttpResponse;
import com.velrodor.taf.util.TAFRemoteLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UPIMUPServer {

    private static final String TAG = UPIMUPServer.class.getSimpleName();

    /**
     * Values for the type field of a saved message, mapped from conversation types 3 and 1 in
     * sendMessageToUPServer.
     */
    private static final String TYPE_PRIVATE = "1";
    private static final String TYPE_GROUP = "2";

    /**
     * The server's success code; replies are compared to it case-insensitively.
     */
    private static final String RET_RESULT_OK = "0000";

    private static final String KEY_RESULT_CODE = "resultCode";
    private static final String KEY_RESULT_MSG = "resultMsg";
    private static final String KEY_RESULT_DATA = "resultData";
    private static final String KEY_RESULT = "result";
    private static final String KEY_TOKEN = "token";

    private static final String KEY_TYPE = "type";
    /**
     * The upid argument of getToken is sent under the key upName.
     */
    private static final String KEY_UPID = "upName";
    private static final String KEY_NAME = "name";
    private static final String KEY_PORTRAIT_URI = "portraitUri";
    private static final String KEY_REFRESH_FLAG = "refreshFlag";
    private static final String KEY_NIU_GROUP_ID = "niuGroupId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_FROM_USER = "fromUser";
    private static final String KEY_TO_USER = "toUser";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_STATUS = "status";
    private static final String KEY_IMAGE_URL = "imgs";
    private static final String KEY_THUMBNAILS = "thumbnails";
    /**
     * sendMessageToUPServer marks every saved message with this unread status.
     */
    private static final String MESSAGE_STATUS_UNREAD = "0";
    private static final String MESSAGE_STATUS_READ = "1";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile UPIMUPServer sInstance;
    /**
     * Static and bound to the main looper, so one Handler serves every instance and all callbacks
     * run on the UI thread.
     */
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Used for package info, the channel lookup and error logging; it is stored as passed, without
     * switching to the application context.
     */
    private Context mAppContext;

    /**
     * Reports whether the server accepted the message, together with the server's message or a
     * local error text.
     */
    interface UPSaveMessageCallback extends IUPIMCallbacks.UPIMBaseCallback {
        void onComplete(boolean success, String info);
    }

    /**
     * Double-checked locking creates the instance once; the context of any later call is ignored.
     */
    public static UPIMUPServer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPIMUPServer.class) {
                if (sInstance == null) {
                    sInstance = new UPIMUPServer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Public, so callers can also build separate instances that bypass the shared one.
     */
    public UPIMUPServer(Context appContext) {
        mAppContext = appContext;
    }

    /**
     * Maps the conversation type, pulls the payload out of the message, builds and encrypts the
     * parameters, and posts them to the save endpoint. An unsupported conversation or message type
     * ends early with onComplete(false, ...) and sends no request.
     */
    void sendMessageToUPServer(final int uiConversationType, final String groupId, final String senderId,
                               final UPMessageContent message, final UPSaveMessageCallback callback) {
        String type;
        // conversation type 3 is a private chat, 1 is a group chat
        if (uiConversationType == 3) {
            type = TYPE_PRIVATE;
        } else if (uiConversationType == 1) {
            type = TYPE_GROUP;
        } else {
            UPIMLog.e(TAG, "sendMessageToUPServer - Unsupported conversation type!");
            if (null != callback) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(false, "不支持的会话类型！");
                    }
                });
            }
            return;
        }

        // Empty defaults let the isEmpty checks below drop the fields a message type does not use:
        // text and voice fill only content, and images fill only imgs and thumbnails.
        String content = "";
        String imageUrl = "";
        String imageThumbnails = "";
        if (message instanceof UPTextMessageContent) {
            content = ((UPTextMessageContent) message).content;
        } else if (message instanceof UPImageMessageContent) {
            UPImageMessageContent imageMessage = (UPImageMessageContent) message;
            imageUrl = imageMessage.remoteMediaUrl != null ? imageMessage.remoteMediaUrl.toString() : "";
            imageThumbnails = imageMessage.thumbnailUri != null ? imageMessage.thumbnailUri.toString() : "";
        } else if (message instanceof UPVoiceMessageContent) {
            UPVoiceMessageContent voiceMessage = (UPVoiceMessageContent) message;
            content = voiceMessage.url.toString();
        } else {
            UPIMLog.e(TAG, "sendMessageToUPServer - Unsupported message type!");
            if (null != callback) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(false, "不支持的消息类型！");
                    }
                });
            }
            return;
        }

        // getAppInfoParam returns a new map on each call, so adding fields here cannot leak into
        // other requests.
        Map<String, Object> params = getAppInfoParam();
        if (!TextUtils.isEmpty(content)) {
            params.put(KEY_CONTENT, content);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            params.put(KEY_IMAGE_URL, imageUrl);
        }
        if (!TextUtils.isEmpty(imageThumbnails)) {
            params.put(KEY_THUMBNAILS, imageThumbnails);
        }
        // Without user info, neither userId nor fromUser is sent; with it, both carry the same
        // cid.
        if (null != message.getUserInfo()) {
            params.put(KEY_USER_ID, message.getUserInfo().cid);
            params.put(KEY_FROM_USER, message.getUserInfo().cid);
        }
        params.put(KEY_NIU_GROUP_ID, groupId);
        params.put(KEY_TO_USER, senderId);
        params.put(KEY_TYPE, type);
        params.put(KEY_STATUS, MESSAGE_STATUS_UNREAD);

        // The request body is built from the map this call returns, not from params.
        Map<String, String> httpParams = UPIMEncryptUtil.encryptHttpParams(params);

        HttpRequestMultipartBody requestBody = new HttpRequestMultipartBody();
        for (Map.Entry<String, String> entry : httpParams.entrySet()) {
            requestBody.add(entry.getKey(), entry.getValue());
        }

        // The path is appended to the base address that UPIMAddress returns.
        HttpRequest request = HttpRequest.post(UPIMAddress.getUPServerAddress() + "/niuGroupContent/pushNiuGroupContent", requestBody);
        UPHttpUtil.send(request, new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                // When there is no callback, the body is never read and only an error is logged.
                if (null != callback) {
                    try {
                        String result = response.string();
                        UPIMLog.d(TAG, "sendMessageToUPServer - result : " + result);

                        JSONObject json = new JSONObject(result);
                        // getString throws when a key is missing, so a reply without resultCode or
                        // resultMsg lands in the catch and reports failure. For example,
                        // {"resultCode":"0000","resultMsg":"ok"} yields onComplete(true, "ok").
                        final String resultCode = json.getString(KEY_RESULT_CODE);
                        final String resultMsg = json.getString(KEY_RESULT_MSG);

                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Any code other than 0000 reports false, but the server's message
                                // is passed through either way.
                                callback.onComplete(RET_RESULT_OK.equalsIgnoreCase(resultCode), resultMsg);
                            }
                        });
                    } catch (Exception e) {
                        UPIMLog.e(mAppContext, TAG, e);
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(false, "保存消息到服务器失败");
                            }
                        });
                    }
                } else {
                    UPIMLog.e(mAppContext, TAG, "sendMessageToUPServer - Callback is null!");
                }
            }
        });
    }

    /**
     * Posts user details plus the shared device and app fields, then reads the token at
     * resultData.result.token. A non-empty token goes to onSuccess; every other outcome ends in
     * onError(-1010, "").
     */
    public void getToken(String userId, String name, String upid, String portraitUri, boolean refreshFlag,
                         final IUPIMCallbacks.UPIMDataCallback<String> callback) {
        Map<String, Object> params = getAppInfoParam();
        params.put(KEY_USER_ID, userId);
        params.put(KEY_NAME, name);
        params.put(KEY_UPID, upid);
        params.put(KEY_PORTRAIT_URI, portraitUri);
        // When refreshFlag is false the key is left out entirely rather than sent as 0; when true
        // it is sent as the integer 1.
        if (refreshFlag) {
            params.put(KEY_REFRESH_FLAG, 1);
        }

        Map<String, String> httpParams = UPIMEncryptUtil.encryptHttpParams(params);
        HttpRequestMultipartBody requestBody = new HttpRequestMultipartBody();
        for (Map.Entry<String, String> entry : httpParams.entrySet()) {
            requestBody.add(entry.getKey(), entry.getValue());
        }

        HttpRequest request = HttpRequest.post(UPIMAddress.getUPServerAddress() + "/userInfo/getToken", requestBody);
        UPHttpUtil.send(request, new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                if (null != callback) {
                    try {
                        // A response that is not successful only logs its status code and falls
                        // through to the shared error post below.
                        if (response.isSuccessful()) {
                            String result = response.string();
                            UPIMLog.d(TAG, "getToken - result : " + result);
                            TAFRemoteLog.log("[UPIMUPServer]", "getToken Result: " + result);

                            // Checked before parsing so an empty body reports the error without
                            // building a JSONObject; the return keeps the shared error post from
                            // firing a second time.
                            if (TextUtils.isEmpty(result)) {
                                mMainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onError(-1010, "");
                                    }
                                });
                                return;
                            }

                            JSONObject json = new JSONObject(result);
                            String resultCode = json.getString(KEY_RESULT_CODE);
                            // A non-OK code, or an empty token, skips the success post and falls
                            // out to the shared error post.
                            if (resultCode.equalsIgnoreCase(RET_RESULT_OK)) {

                                JSONObject data = json.getJSONObject(KEY_RESULT_DATA);
                                // getJSONObject throws when resultData or result is absent, so
                                // those cases reach the catch rather than this check.
                                if (null != data) {
                                    JSONObject dataResult = data.getJSONObject(KEY_RESULT);
                                    final String token = dataResult.getString(KEY_TOKEN);
                                    if (!TextUtils.isEmpty(token)) {
                                        mMainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                callback.onSuccess(token);
                                            }
                                        });
                                        // The return is needed: without it the callback would get
                                        // onSuccess and then onError from the trailing post.
                                        return;
                                    }
                                }
                            }
                        } else {
                            TAFRemoteLog.log("[UPIMUPServer]", "getToken Error: " + response.code);
                        }
                    } catch (Exception e) {
                        UPIMLog.e(mAppContext, TAG, e);
                        TAFRemoteLog.log("[UPIMUPServer]", e.toString());
                    }

                    // The single failure exit, reached after an unsuccessful response, an
                    // exception, a non-OK code or an empty token.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(-1010, "");
                        }
                    });
                } else {
                    UPIMLog.e(mAppContext, TAG, "getToken - Callback is null!");
                }
            }
        });
    }

    /**
     * Unlike the other requests, this one sends a plain form body with no device fields and no
     * encryption, and it sends the raw conversation number as type. A private chat therefore sends
     * type "3" here but "1" when saving. Types other than 3 or 1 report onError(-2002, ...)
     * without a request.
     */
    public void requestGroupManagerMessages(final int uiConversationType, final String groupId, String fromId, String selfUserId,
                                             int pageSize, String uniqueId, final IUPIMCallbacks.UPIMDataCallback<UPGroupMangerMessage> callback) {
        if (uiConversationType != 3 && uiConversationType != 1) {
            UPIMLog.e(TAG, "requestGroupManagerMessages - Unsupported conversation type!");
            if (null != callback) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(-2002, "不支持的会话类型！");
                    }
                });
            }
            return;
        }

        HttpRequestFormBody requestBody = new HttpRequestFormBody();

        requestBody.add("from", fromId);
        requestBody.add("to", selfUserId);
        // The page size is sent under the key flag.
        requestBody.add("flag", String.valueOf(pageSize));
        requestBody.add("referenceId", uniqueId);
        requestBody.add("groupId", groupId);
        requestBody.add("type", String.valueOf(uiConversationType));

        HttpRequest request = HttpRequest.post(UPIMAddress.getUPServerAddress() + "/niuGroupContent/getGroupManagerContent", requestBody);
        UPHttpUtil.send(request, new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                if (null != callback) {
                    try {
                        String result = response.string();
                        UPIMLog.d(TAG, "requestGroupManagerMessages - result : " + result);
                        // The whole raw body is handed to the UPGroupMangerMessage constructor; an
                        // exception from reading the body or building the message falls to the
                        // catch.
                        if (!TextUtils.isEmpty(result)) {
                            final UPGroupMangerMessage message = new UPGroupMangerMessage(result);
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(message);
                                }
                            });
                            return;
                        }
                    } catch (Exception e) {
                        UPIMLog.e(mAppContext, TAG, e);
                    }
                    // Reached for an empty body or any exception, and reports -3008.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(-3008, "请求失败");
                        }
                    });
                } else {
                    UPIMLog.e(mAppContext, TAG, "sendMessageToUPServer - Callback is null!");
                }
            }
        });
    }

    /**
     * Builds a new map on each call holding seven device and app fields, which the save and token
     * requests both start from before adding their own keys.
     */
    private Map<String, Object> getAppInfoParam() {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceType", "Android");
        params.put("appId", "up");
        params.put("appVersion", getAppVersionName(mAppContext));
        params.put("platformType", "app");
        params.put("channelNo", TAFManager.getChannel(mAppContext));
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("systemNo", Build.VERSION.RELEASE);

        return params;
    }

    /**
     * Returns an empty string when the package lookup throws; otherwise it returns the versionName
     * from the package info as is.
     */
    private String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 request only the basic package info, which is enough to read versionName.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // version name stays empty when the package info is unavailable
        }
        return versionName;
    }
}
