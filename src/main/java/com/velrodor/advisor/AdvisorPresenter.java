/*
 * Sends GET requests to the advisor host and hands each response to a weakly held callback on the
 * main thread. Every request URL gets client, device and, when a user is logged in, account query
 * parameters appended by buildURLParam. Each HTTP response is wrapped in a Message posted to a
 * main-looper Handler, and handleMessage turns it into one onComplete call. Calling detach drops
 * the callback, so responses that arrive later are ignored.
 */
package com.velrodor.advisor;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPHttpUtil;
import com.velrodor.common.UPH5Address;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

public class AdvisorPresenter implements Handler.Callback {
    /**
     * Request codes, sent as Message.what and passed back as the what argument of onComplete.
     */
    public static final int REQ_ADV_ID = 1001;
    public static final int REQ_ADV_INFO = 1002;
    public static final int ENTER_GROUP = 1003;
    public static final int EXIT_GROUP = 1004;
    public static final int AUTH_GROUP = 1005;

    private Handler mHandler;
    private WeakReference<Callback> mCallbackRef;

    /**
     * Process-wide cache of already URL-encoded values. An empty result is fetched again on the
     * next call, because the getters test with isEmpty.
     */
    private static String sAppVersion;
    private static String sIMEI;

    private static String getAppVersion(Context context) {
        if (TextUtils.isEmpty(sAppVersion)) {
            sAppVersion = encode(UPAndroidUtil.getVersionName(context));
        }
        return sAppVersion;
    }

    private static String getIMEI(Context context) {
        if (TextUtils.isEmpty(sIMEI)) {
            sIMEI = encode(UPAndroidUtil.getDeviceId(context));
        }
        return sIMEI;
    }

    /**
     * Returns "" for null or empty input. If UTF-8 encoding throws, the raw value is returned
     * unencoded.
     */
    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Appends with "&", so url must already hold "?" and one parameter. For example,
     * ".../api/tg/id?liveid=7" becomes
     * ".../api/tg/id?liveid=7&platform=android&device=android&...". The cid and cidToken
     * parameters are added only when getUser returns a user; the token is element 0 of
     * getCidTokenAndSign.
     */
    public static String buildURLParam(Context context, String url) {
        String param = url;
        param += "&platform=android"
                + "&device=android"
                + "&appId=up"
                + "&appVersion=" + getAppVersion(context)
                + "&manufacturer=" + encode(Build.MANUFACTURER)
                + "&system=" + encode(Build.VERSION.RELEASE)
                + "&iMei=" + getIMEI(context);
        UPUser user = UPUserManager.getUser(context);
        if (user != null) {
            param += "&cid=" + encode(user.cid)
                    + "&cidToken=" + encode(user.getCidTokenAndSign()[0]);
        }
        return param;
    }

    public AdvisorPresenter(Callback callback) {
        mCallbackRef = new WeakReference<>(callback);
        // Binding to the main looper makes handleMessage, and so onComplete, run on the UI thread,
        // whatever thread delivers onResponse.
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Messages already queued are still handled, but handleMessage finds no callback and returns
     * before reporting anything.
     */
    void detach() {
        mCallbackRef.clear();
    }

    @Override
    public boolean handleMessage(Message msg) {
        Callback callback = mCallbackRef.get();
        if (callback == null) {
            return false;
        }

        // A String body counts as success when arg1 is 0 rather than -1, and arg2 carries the HTTP
        // status as resultCode. A missing body is reported as failure with a null result and
        // resultCode -1. innerCode is -1 on both paths.
        if (msg.obj != null && msg.obj instanceof String) {
            callback.onComplete(msg.what, msg.arg1 >= 0, (String) msg.obj, msg.arg2, -1);
        } else {
            callback.onComplete(msg.what, false, null, -1, -1);
        }
        return false;
    }

    public void reqAdvisorId(Context context, int type, String id) {
        String url;
        // Type 1 looks up by live id and type 2 by group id. Any other type returns without
        // sending a request, so no onComplete follows.
        if (type == 1) {
            url = UPH5Address.ADVISOR_HOST + "/api/tg/id?liveid=" + encode(id);
        } else if (type == 2) {
            url = UPH5Address.ADVISOR_HOST + "/api/tg/id?groupid=" + encode(id);
        } else {
            return;
        }
        UPHttpUtil.send(HttpRequest.get(buildURLParam(context, url)), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                // arg1 is 0 when the response is successful and -1 otherwise, arg2 is the status
                // code, and obj is the body text read here on the response thread.
                mHandler.obtainMessage(REQ_ADV_ID, response.isSuccessful() ? 0 : -1, response.code, response.string()).sendToTarget();
            }
        });
    }

    public void reqAdvisorInfo(Context context, String id) {
        String url = UPH5Address.ADVISOR_HOST + "/live/header?tg_id=" + encode(id);
        UPHttpUtil.send(HttpRequest.get(buildURLParam(context, url)), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                mHandler.obtainMessage(REQ_ADV_INFO, response.isSuccessful() ? 0 : -1, response.code, response.string()).sendToTarget();
            }
        });
    }

    public void enterGroup(Context context, String cid, String advid) {
        String url = UPH5Address.ADVISOR_HOST + "/api/group/enter?userid=" + encode(cid) + "&groupid=" + encode(advid);
        UPHttpUtil.send(HttpRequest.get(buildURLParam(context, url)), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                mHandler.obtainMessage(AdvisorPresenter.ENTER_GROUP, response.isSuccessful() ? 0 : -1, response.code, response.string()).sendToTarget();
            }
        });
    }

    public void exitGroup(Context context, String cid, String advid) {
        String url = UPH5Address.ADVISOR_HOST + "/api/group/exit?userid=" + encode(cid) + "&groupid=" + encode(advid);
        UPHttpUtil.send(HttpRequest.get(buildURLParam(context, url)), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                mHandler.obtainMessage(AdvisorPresenter.EXIT_GROUP, response.isSuccessful() ? 0 : -1, response.code, response.string()).sendToTarget();
            }
        });
    }

    public void authGroup(Context context, String cid, String advid) {
        String url = UPH5Address.ADVISOR_HOST + "/api/authority/group?userid=" + encode(cid) + "&groupid=" + encode(advid);
        UPHttpUtil.send(HttpRequest.get(buildURLParam(context, url)), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                mHandler.obtainMessage(AdvisorPresenter.AUTH_GROUP, response.isSuccessful() ? 0 : -1, response.code, response.string()).sendToTarget();
            }
        });
    }

    public interface Callback {

        /**
         * what is one of the REQ_ADV_ID to AUTH_GROUP codes, and result is the raw response body.
         */
        void onComplete(int what, boolean success, String result, int resultCode, int innerCode);

    }
}
