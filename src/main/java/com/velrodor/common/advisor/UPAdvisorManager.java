/*
 * Builds and sends the requests for following or unfollowing an advisor and for fetching
 * recommended advisors, then turns each response into a UPAdvisorResponse handed to a Callback.
 * Every request URL or form carries the user's cid when a user is logged in; the follow URL also
 * gets device and app details through addExtraParamToURL, whose encoded values are cached in
 * static fields after the first non-empty read. Network results are moved to the main looper
 * through sUIHandler before toasts are shown or callbacks run, so callers can touch UI in
 * onComplete.
 */
package com.velrodor.common.advisor;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPHttpUtil;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpRequestFormBody;
import com.velrodor.taf.http.HttpResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UP投顾管理
 *
 */
public class UPAdvisorManager {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread regardless of which
     * thread the HTTP callback uses.
     */
    private static Handler sUIHandler = new Handler(Looper.getMainLooper());
    /**
     * These four caches hold URL-encoded values; an empty result is not cached, so the lookup is
     * retried on the next call.
     */
    private static String sAppVersion;
    private static String sManufacturer;
    private static String sRelease;
    private static String sIMEI;

    /**
     * 获取AppVersion
     *
     * @param context : 上下文
     * @return : AppVersion
     */
    private static String getAppVersion(Context context) {
        if (TextUtils.isEmpty(sAppVersion)) {
            // Stored already encoded, so callers can append it to a query string directly.
            sAppVersion = encode(UPAndroidUtil.getVersionName(context));
        }
        return sAppVersion;
    }

    /**
     * 获取Manufacturer
     *
     * @return : Manufacturer
     */
    private static String getManufacturer() {
        if (TextUtils.isEmpty(sManufacturer)) {
            sManufacturer = encode(Build.MANUFACTURER);
        }
        return sManufacturer;
    }

    /**
     * 获取System
     *
     * @return : System
     */
    private static String getRelease() {
        if (TextUtils.isEmpty(sRelease)) {
            sRelease = encode(Build.VERSION.RELEASE);
        }
        return sRelease;
    }

    /**
     * 获取IMEI
     *
     * @param context : 上下文
     * @return : IMEI
     */
    private static String getIMEI(Context context) {
        if (TextUtils.isEmpty(sIMEI)) {
            sIMEI = encode(UPAndroidUtil.getDeviceId(context));
        }
        return sIMEI;
    }

    /**
     * 对字符串进行URL编码
     *
     * @param str : 要进行编码的字符串
     * @return : 要进行编码的字符串经过URL编码后的字符串
     */
    private static String encode(String str) {
        // Null or empty input becomes "", which keeps the static caches empty and retried rather
        // than holding "null".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // Spaces become "+" and reserved characters are percent-escaped, e.g. "a b&c" becomes
            // "a+b%26c".
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the raw string; UTF-8 is always supported on the platform, so this
            // branch is not expected to run.
            return str;
        }
    }

    /**
     * 给添加额外的参数
     *
     * @param context : 上下文
     * @param url     : 请求地址
     * @return 添加参数后的请求地址
     */
    private static String addExtraParamToURL(Context context, String url) {
        // Every parameter is appended with a leading "&", so the incoming url must already contain
        // a "?" query part, as the follow URL does.
        url += "&platform=android&device=android" +
                "&appId=up" +
                "&appVersion=" + getAppVersion(context) +
                "&manufacturer=" + getManufacturer() +
                "&system=" + getRelease() +
                "&iMei=" + getIMEI(context);
        UPUser user = UPUserManager.getUser(context);
        if (user != null) {
            // Only the first element of the returned array is sent as cidToken.
            url += "&cid=" + encode(user.cid) +
                    "&cidToken=" + encode(user.getCidTokenAndSign()[0]);
        }
        return url;
    }

    /**
     * 关注/取消
     *
     * @param context    : 上下文
     * @param tgId       : 投顾ID
     * @param isFollowed : true(flag)：当前状态已经关注，需要执行取消关注操作。false(flag)：当前状态未关注，需要执行关注操作
     * @param callback   : 回调函数
     */
    public static void followAdvisor(final Context context, String tgId, final boolean isFollowed, final Callback callback) {
        UPUser user = UPUserManager.getUser(context);
        // Without a logged-in user the method shows a login prompt and opens the login screen; the
        // callback is never invoked on this path.
        if (user == null) {
            Toast.makeText(context, R.string.up_common_advisor_login, Toast.LENGTH_SHORT).show();
            UPRouterUtil.gotoUserLoginActivity(context);
            return;
        }
        // An empty cid also returns silently without calling the callback.
        if (TextUtils.isEmpty(user.cid)) {
            return;
        }

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(UPH5Address.ADVISOR_HOST).append("/tg/follow")
                .append("?userid=").append(encode(user.cid))
                .append("&tgid=").append(encode(tgId))
                .append("&type=").append(isFollowed ? "0" : "1");
        UPHttpUtil.send(HttpRequest.get(addExtraParamToURL(context, urlBuilder.toString())), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                final boolean isOk = response.isSuccessful();
                // Status and body are read here and only plain values are posted, so
                // dealFollowResult never touches the HttpResponse.
                final String result = response.string();
                // 回调在主线程执行
                sUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dealFollowResult(context, isOk, result, isFollowed, callback);
                    }
                });
            }
        });
    }

    /**
     * 处理关注/取消接口响应结果
     *
     * @param context    : 上下文
     * @param success    : 关注/取消接口响应状态，true(flag)：成功，false(flag)：失败
     * @param content    : 关注/取消接口响应结果
     * @param isFollowed : true(flag)：当前是已经关注状态，false(flag)：当前是未关注状态
     * @param callback   : 回调函数
     */
    private static void dealFollowResult(Context context, boolean success, String content, boolean isFollowed, Callback callback) {
        // Starts with retCode -1, so every path except a "0000" reply reaches the callback as a
        // failure.
        UPAdvisorResponse option = new UPAdvisorResponse();
        if (success && !TextUtils.isEmpty(content)) {
            try {
                JSONObject value = new JSONObject(content);
                // Success is the string "0000" in iRet, compared as text rather than as a number.
                if ("0000".equals(value.optString("iRet"))) {
                    option.setRetCode(0);
                    // The new state is the opposite of the old one, e.g. isFollowed=true with a
                    // "0000" reply yields isFollowed()==false and the cancel toast.
                    option.setFollowed(!isFollowed);
                    if (isFollowed) {
                        Toast.makeText(context, R.string.up_common_advisor_cancel_follow, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.up_common_advisor_follow_success, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A server error shows its message only when one is present; a JSON parse
                    // failure shows no toast at all.
                    if (!value.isNull("message")) {
                        Toast.makeText(context, value.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
            }
        } else {
            Toast.makeText(context, R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
        }
        // Reached on every path past the login checks, so a non-null callback gets exactly one
        // call per request.
        if (callback != null) {
            callback.onComplete(option);
        }
    }

    /**
     * 获取首页推荐投顾
     *
     * @param context  : 上下文
     * @param callback : 结果回调函数
     */
    public static void getRecommendTg(final Context context, final Callback callback) {
        String url = UPH5Address.ADVISOR_HOST + "/api/tg/recommend";
        UPUser user = UPUserManager.getUser(context);
        // Anonymous or cid-less users are sent as userid "0" instead of being rejected.
        String uin = "0";
        if (user != null && !TextUtils.isEmpty(user.cid)) {
            uin = user.cid;
        }

        HttpRequestFormBody body = new HttpRequestFormBody();
        body.add("userid", uin);
        UPHttpUtil.send(HttpRequest.post(url, body), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                UPAdvisorResponse resp = new UPAdvisorResponse();
                // Any exception while parsing is caught so the callback still fires, carrying
                // retCode -1.
                try {
                    JSONArray value = dealRecommendResult(response);
                    if (value != null) {
                        resp.setRetCode(0);
                        resp.setRecommendTg(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 回调在主线程执行
                if (callback != null) {
                    callbackOnUIThread(callback, resp);
                }
            }
        });
    }

    /**
     * 处理首页推荐投顾接口响应结果
     *
     * @param response ： 接口响应结果
     * @return ： 推荐的投顾信息
     * @throws JSONException
     */
    private static JSONArray dealRecommendResult(HttpResponse response) throws JSONException {
        if (!response.isSuccessful()) {
            return null;
        }
        String content = response.string();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        JSONObject result = new JSONObject(content);
        // Here iRet is read as an integer and must equal 0; a missing key defaults to -1 and
        // fails.
        if (result.optInt("iRet", -1) != 0) {
            return null;
        }
        JSONObject value = result.optJSONObject("value");
        if (value == null) {
            return null;
        }
        JSONArray list = value.optJSONArray("list");
        if (list == null || list.length() == 0) {
            return null;
        }

        JSONArray recommendList = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject tg = list.optJSONObject(i);
            // A missing relation also reads as 0 and is accepted; entries that are not objects are
            // skipped.
            if (tg != null && tg.optInt("relation") == 0) {
                recommendList.put(tg);
            }
            // Stops at two picks, e.g. relations [1,0,1,0,0] take indices 1 and 3 and ignore index
            // 4.
            if (recommendList.length() >= 2) {
                break;
            }
        }

        // Fewer than two matches counts as no result, so a successful callback always carries
        // exactly two advisors.
        if (recommendList.length() < 2) {
            return null;
        }

        return recommendList;
    }

    /**
     * Posts the callback to the main looper so onComplete runs on the UI thread; callers check for
     * null before using it.
     */
    private static void callbackOnUIThread(final Callback callback, final UPAdvisorResponse response) {
        sUIHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(response);
            }
        });
    }

    /**
     * Receives one UPAdvisorResponse per completed request; check isSuccess() before reading the
     * follow state or recommendation list.
     */
    public interface Callback {
        /**
         * 数据获取完毕后的回调，数据和返回码都在response中
         */
        void onComplete(UPAdvisorResponse response);
    }
}
