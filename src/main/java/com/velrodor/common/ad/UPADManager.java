/*
 * Fetches ads for a named position from the ad server and parses the JSON reply into one
 * UPADResponse holding a list of UPADMaterial. Results for the splash and home pop-up image
 * positions go to UPADImgManager. Results for all other positions go to the caller's callback on
 * the main thread. A request is cached by position until a 200 reply arrives, and the cache is
 * resent whenever connectivity returns. Click and exposure reports go out fire-and-forget. init
 * must run before the position strings are used.
 */
package com.velrodor.common.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPHttpUtil;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPSecretConfig;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UPADManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UPADManager sInstance;

    private Context mContext;
    private Handler mHandler;
    /**
     * One pending request per position; a newer request for the same position replaces the older
     * entry. Entries leave only on a 200 reply or when their callback has been collected.
     */
    private ConcurrentHashMap<String, MyRequest> mCachedReq = new ConcurrentHashMap<>();
    private BroadcastReceiver mReceiver;

    /**
     * Position identifiers filled from string resources by init; they stay null until init
     * succeeds.
     */
    public static String MINE_TEXT;
    public static String HQ_INDUSTRY_TEXT;
    public static String HQ_CONCEPT_TEXT;
    public static String STOCK_ASK_TEXT;
    public static String SPLASH_IMAGE;
    public static String HOME_BANNER_IMAGE;
    public static String HOME_POP_IMAGE;
    public static String HOME_MAIL_IMAGE;
    public static String HOME_AD_TEXT;
    public static String STOCK_HK_TEXT;
    public static String STOCK_US_TEXT;
    public static String ROBOT_HOME_TEXT;
    public static String ROBOT_MARKET_TEXT;

    /**
     * Sent as the "action" query parameter of report.
     */
    public static final int ACTION_EXPOSURE = 0;
    public static final int ACTION_CLICK = 1;

    /**
     * Picks the test or normal resource set by UPSecretConfig.TEST_FOR_AD. If any lookup throws,
     * the exception is only printed, so the remaining fields keep their earlier (possibly null)
     * values.
     */
    public static void init(Context context) {
        try {
            if(UPSecretConfig.TEST_FOR_AD) {
                MINE_TEXT = context.getString(R.string.up_common_ad_mine_text_test);
                HQ_INDUSTRY_TEXT = context.getString(R.string.up_common_ad_hq_industry_text_test);
                HQ_CONCEPT_TEXT = context.getString(R.string.up_common_ad_hq_concept_text_test);
                STOCK_ASK_TEXT = context.getString(R.string.up_common_ad_stock_ask_text_test);
                SPLASH_IMAGE = context.getString(R.string.up_common_ad_splash_image_test);
                HOME_BANNER_IMAGE = context.getString(R.string.up_common_ad_home_banner_image_test);
                HOME_POP_IMAGE = context.getString(R.string.up_common_ad_home_pop_image_test);
                HOME_MAIL_IMAGE = context.getString(R.string.up_common_ad_home_mail_image_test);
                HOME_AD_TEXT = context.getString(R.string.up_common_ad_home_ad_text_test);
                STOCK_HK_TEXT = context.getString(R.string.up_common_ad_stock_hk_text_test);
                STOCK_US_TEXT = context.getString(R.string.up_common_ad_stock_us_text_test);
                ROBOT_HOME_TEXT = context.getString(R.string.up_common_ad_home_robot_text_test);
                ROBOT_MARKET_TEXT = context.getString(R.string.up_common_ad_market_robot_text_test);
            } else {
                MINE_TEXT = context.getString(R.string.up_common_ad_mine_text);
                HQ_INDUSTRY_TEXT = context.getString(R.string.up_common_ad_hq_industry_text);
                HQ_CONCEPT_TEXT = context.getString(R.string.up_common_ad_hq_concept_text);
                STOCK_ASK_TEXT = context.getString(R.string.up_common_ad_stock_ask_text);
                SPLASH_IMAGE = context.getString(R.string.up_common_ad_splash_image);
                HOME_BANNER_IMAGE = context.getString(R.string.up_common_ad_home_banner_image);
                HOME_POP_IMAGE = context.getString(R.string.up_common_ad_home_pop_image);
                HOME_MAIL_IMAGE = context.getString(R.string.up_common_ad_home_mail_image);
                HOME_AD_TEXT = context.getString(R.string.up_common_ad_home_ad_text);
                STOCK_HK_TEXT = context.getString(R.string.up_common_ad_stock_hk_text);
                STOCK_US_TEXT = context.getString(R.string.up_common_ad_stock_us_text);
                ROBOT_HOME_TEXT = context.getString(R.string.up_common_ad_home_robot_text);
                ROBOT_MARKET_TEXT = context.getString(R.string.up_common_ad_market_robot_text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is used only by the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static UPADManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPADManager.class) {
                if (sInstance == null) {
                    sInstance = new UPADManager(context);
                }
            }
        }
        return sInstance;
    }

    private UPADManager(Context context) {
        mContext = UPAndroidUtil.getAppContext(context);
        // Bound to the main looper so every callback posted by runOnUIThread runs on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
        registerReceiver(mContext);
    }

    private void registerReceiver(Context context) {
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    requestWhenNetworkEnable(context, intent);
                }
            };
            // The action string is matched again in requestWhenNetworkEnable before any work is
            // done.
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * Runs on every connectivity broadcast but acts only when the cache is non-empty and
     * UPNetworkUtil reports a network.
     */
    private void requestWhenNetworkEnable(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            if (!mCachedReq.isEmpty() && UPNetworkUtil.isNetworkAvailable(context)) {
                Iterator<Map.Entry<String, MyRequest>> iterator = mCachedReq.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, MyRequest> entry = iterator.next();
                    String position = entry.getKey();
                    MyRequest value = entry.getValue();
                    // A soft reference that has been cleared has nobody left to notify, so its
                    // entry is dropped instead of resent.
                    if (value.callbackRef == null || value.callbackRef.get() == null) {
                        iterator.remove();
                    } else if (!value.isRequesting) {
                        sendRequest(value.request, position, value.skipMaterial, value.callbackRef);
                    }
                }
            }
        }
    }

    /**
     * The position, user id, GUID and XUA are query parameters, so requests made at different
     * times differ only if those values change.
     */
    public void request(String position, boolean skipMaterial, final SoftReference<UPADCallback> callbackRef) {
        HttpRequest request = HttpRequest.get(UPH5Address.AD_REQUEST_URL);
        request.addQueryParameter("platform", "4");
        request.addQueryParameter("position", position);
        request.addQueryParameter("userId", getUid(mContext));
        request.addQueryParameter("type", "0");
        request.addQueryParameter("guid", TAFManager.getGUIDString(mContext));
        request.addQueryParameter("xua", TAFManager.getXUA(mContext));

        sendRequest(request, position, skipMaterial, callbackRef);
    }

    /**
     * Caches the request as in flight before sending, so a connectivity change during the call
     * does not send it twice.
     */
    private void sendRequest(HttpRequest request, final String position, final boolean skipMaterial, final SoftReference<UPADCallback> callbackRef) {
        final MyRequest sentRequest = new MyRequest(request, callbackRef, skipMaterial, true);
        mCachedReq.put(position, sentRequest);
        UPHttpUtil.send(request, new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                MyRequest myRequest = mCachedReq.get(position);
                // Identity check: if a newer request for the same position replaced this one, the
                // newer entry's in-flight flag must stay untouched.
                if (myRequest == sentRequest) {
                    myRequest.isRequesting = false;
                }

                // May be null if the caller was collected. runOnUIThread then posts nothing for
                // non-image positions.
                UPADCallback callback = callbackRef.get();
                try {
                    // A null response leaves the entry cached and no longer in flight, so the next
                    // connectivity change retries it.
                    if (response == null) {
                        runOnUIThread(callback, false, null);
                        return;
                    }

                    // Only a 200 code counts as success. Any other code keeps the entry cached for
                    // a retry, yet the body is still parsed and handed on with success false.
                    boolean success = response.code == 200;
                    if (success) {
                        // The two-argument remove deletes the entry only if it is still this
                        // request, so a newer request survives.
                        mCachedReq.remove(position, sentRequest);
                    }
                    UPADResponse adRes = dealRequestADResult(response, position, skipMaterial);

                    runOnUIThread(callback, success, adRes);
                } catch (Exception e) {
                    runOnUIThread(callback, false, null);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Image positions bypass the callback and go to UPADImgManager only on success. All other
     * positions are posted to the callback whether they succeeded or not.
     */
    private void runOnUIThread(final UPADCallback callback, final boolean success, final UPADResponse response) {
        if (response != null && (SPLASH_IMAGE.equals(response.position) || HOME_POP_IMAGE.equals(response.position))) {
            // 图片类广告交给 UPADImgManager 处理，不回调
            if(success) {
                UPADImgManager.getInstance(mContext).dealImageADInfo(response.position, response);
            }
        } else {
            // 其他广告则设置回调
            if (callback != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(success, response);
                    }
                });
            }
        }
    }

    /**
     * Returns null for an unsuccessful or empty body, or when "ads" is missing or null. Otherwise
     * returns one response that gathers the materials of every ad.
     */
    private UPADResponse dealRequestADResult(HttpResponse response, String position, boolean skipMaterial) throws JSONException {
        if (!response.isSuccessful()) {
            return null;
        }
        String result = response.string();
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        Log.d("AdInfo", result);

        UPADResponse adRes = null;
        JSONObject json = new JSONObject(result);
        if (!json.isNull("ads")) {
            adRes = new UPADResponse();
            adRes.position = position;
            adRes.requestTime = System.currentTimeMillis();
            JSONArray adsArray = json.optJSONArray("ads");
            String adPosition = position;
            // Each ad overwrites tag, feature, pri, times and adId, so those fields end up holding
            // the last ad's values while materials pile up. With two ads, adId is the second ad's
            // id and the list holds both ads' materials.
            for (int adIdx = 0; adIdx < adsArray.length(); adIdx++) {
                JSONObject adJson = adsArray.optJSONObject(adIdx);
                adRes.tag = adJson.optString("tag");
                adRes.feature = adJson.optString("feature");
                adRes.pri = adJson.optString("pri");
                adRes.startTime = adJson.optLong("startT");
                adRes.endTime = adJson.optLong("endT");
                JSONArray posArray = adJson.optJSONArray("positions");
                // When an ad has no positions array, adPosition keeps the previous ad's id, or the
                // requested position for the first ad.
                if (posArray != null && posArray.length() > 0) {
                    JSONObject posJson = posArray.optJSONObject(0);
                    if (posJson != null) {
                        adPosition = posJson.optString("id");
                    }
                }
                adRes.adId = adJson.optString("id");
                JSONArray materials = adJson.optJSONArray("materials");
                if (materials != null && materials.length() != 0) {
                    // When skipMaterial is true only index 0 passes the condition. With three
                    // materials, only the first is parsed; when it is false, all three are.
                    for (int i = 0; i < materials.length() && (i <= 0 || !skipMaterial); i++) {
                        try {
                            fillValueFromJson(adRes, materials.optJSONObject(i), adPosition, adRes.adId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return adRes;
    }

    /**
     * Builds a material from one entry of "materials". It is appended only if "info" is non-empty
     * and its "list" array has at least one element.
     */
    private void fillValueFromJson(UPADResponse response, JSONObject json, String position, String adId) throws JSONException {
        if (json == null) {
            return;
        }
        UPADMaterial material = new UPADMaterial();
        material.position = position;
        material.adId = adId;
        material.id = json.optString("id");
        material.tag = json.optString("tag");
        material.name = json.optString("name");
        String info = json.optString("info");
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // "info" is itself a JSON string; the two-character sequence backslash-n is stripped
        // before it is parsed.
        JSONObject infoJson = new JSONObject(info.replace("\\n", ""));
        JSONArray listArray = infoJson.optJSONArray("list");
        if (listArray == null || listArray.length() == 0) {
            return;
        }

        JSONObject listObject = listArray.optJSONObject(0);
        JSONObject details;
        // The first list element either is the details object itself, or carries the details as a
        // JSON string under "json".
        if (listObject.isNull("json")) {
            details = listObject;
        } else {
            details = new JSONObject(listObject.optString("json"));
        }
        if(!details.isNull("pic")) {
            material.image = details.optString("pic");
        }
        // When both keys are present, "picUrl" wins over "pic".
        if(!details.isNull("picUrl")) {
            material.image = details.optString("picUrl");
        }

        if (!details.isNull("title")) {
            material.title = details.optString("title");
        }
        if (!details.isNull("content")) {
            material.content = details.optString("content");
        }
        if (!details.isNull("fontBold")) {
            material.bold = details.optBoolean("fontBold");
        }
        if (!details.isNull("fontColor")) {
            material.color = details.optString("fontColor");
        }
        if (!details.isNull("width")) {
            material.width = details.optInt("width");
        }
        if (!details.isNull("height")) {
            material.height = details.optInt("height");
        }
        if (!details.isNull("link")) {
            material.url = details.optString("link");
        }

        // 港股、美股广告图片取 extra
        if (TextUtils.equals(STOCK_HK_TEXT, position) && !details.isNull("extra")) {
            material.image = details.optString("extra");
        }else if (TextUtils.equals(STOCK_US_TEXT, position) && !details.isNull("extra")) {
            material.image = details.optString("extra");
        }

        // Reached only after both early returns are passed, so every appended material has parsed
        // details.
        response.materials.add(material);
    }

    /**
     * Fire-and-forget: the null callback means the outcome is ignored and nothing is retried.
     */
    private void report(String position, String adId, String materialId, int action) {
        HttpRequest request = HttpRequest.get(UPH5Address.AD_REPORT_URL);
        request.addQueryParameter("platform", "4");
        request.addQueryParameter("position", position);
        request.addQueryParameter("userId", getUid(mContext));
        request.addQueryParameter("type", "0");
        request.addQueryParameter("action", String.valueOf(action));
        request.addQueryParameter("adId", adId);
        request.addQueryParameter("material", materialId);
        request.addQueryParameter("xua", TAFManager.getXUA(mContext));
        request.addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()));
        UPHttpUtil.send(request, null);
    }

    public void click(UPADMaterial material) {
        if (material != null) {
            report(material.position, material.adId, material.id, ACTION_CLICK);
        }
    }

    public void exposure(UPADMaterial material) {
        if (material != null) {
            report(material.position, material.adId, material.id, ACTION_EXPOSURE);
        }
    }

    /**
     * Sends one exposure for the whole response with the material ids joined by "|". Ids a, b and
     * c become "a|b|c". The position and adId come from the response, not from each material.
     */
    public void exposure(UPADResponse response) {
        if (response != null && !response.materials.isEmpty()) {
            List<UPADMaterial> materials = response.materials;
            StringBuilder strMaterialId = new StringBuilder();
            for (int i = 0; i < materials.size(); i++) {
                strMaterialId.append(materials.get(i).id);
                if (i != materials.size() - 1) {
                    strMaterialId.append("|");
                }
            }
            report(response.position, response.adId, strMaterialId.toString(), ACTION_EXPOSURE);
        }
    }

    /**
     * Reports several materials in one call through the JSON report URL. An empty or null list
     * still sends a request, with "ads" set to "".
     */
    public void exposure(List<UPADMaterial> list) {
        HttpRequest request = HttpRequest.get(UPH5Address.AD_JSON_REPORT_URL);
        request.addQueryParameter("info", buildInfoParam(mContext, list));
        request.addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()));
        UPHttpUtil.send(request, null);
    }

    /**
     * Returns "" if building the JSON throws, so the request then carries an empty "info".
     */
    private static String buildInfoParam(Context context, List<UPADMaterial> list) {
        try {
            JSONObject infoJson = new JSONObject();
            infoJson.put("platform", "4");
            infoJson.put("type", "0");
            infoJson.put("userId", getUid(context));
            // XUA is URL-encoded here and the whole JSON is encoded again on return, so XUA ends
            // up encoded twice.
            infoJson.put("xua", urlEncode(TAFManager.getXUA(context)));
            infoJson.put("ads", buildAdsParam(list));
            return urlEncode(infoJson.toString());
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * The result is the array's text, so "ads" is stored in the info object as a string, not as a
     * nested array. A JSONException drops the remaining materials but keeps those already added.
     */
    private static String buildAdsParam(List<UPADMaterial> list) {
        if (list != null && !list.isEmpty()) {
            JSONArray adsArray = new JSONArray();
            try {
                for (UPADMaterial material : list) {
                    JSONObject adsJson = new JSONObject();
                    adsJson.put("position", material.position);
                    adsJson.put("adId", material.adId);
                    // Written as a bracketed string, not a JSON array: id 12 becomes "[12]".
                    adsJson.put("materials", "[" + material.id + "]");
                    adsJson.put("action", String.valueOf(ACTION_EXPOSURE));
                    adsArray.put(adsJson);
                }
            } catch (JSONException ignored) {
            }
            return adsArray.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns the URL-encoded uid, or "" when no user is signed in.
     */
    private static String getUid(Context context) {
        UPUser user = UPUserManager.getUser(context);
        return user != null ? urlEncode(user.getUid()) : "";
    }

    /**
     * Null or empty input and an unsupported charset both yield "".
     */
    private static String urlEncode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Uses the absolute difference, so a clock set backwards still counts. With requestTime 10000,
     * now 12000 and an interval of 5000, the result is true. A null response gives false.
     */
    public static boolean inRequestInterval(UPADResponse response, long intervalMillis) {
        long currentTime = System.currentTimeMillis();
        return response != null && Math.abs(currentTime - response.requestTime) <= intervalMillis;
    }

    /**
     * Holds everything needed to resend a cached request. isRequesting is true from sendRequest
     * until its response arrives.
     */
    private class MyRequest {
        HttpRequest request;
        SoftReference<UPADCallback> callbackRef;
        boolean skipMaterial;
        boolean isRequesting;

        MyRequest(HttpRequest request, SoftReference<UPADCallback> callbackRef, boolean skipMaterial, boolean isRequesting) {
            this.request = request;
            this.callbackRef = callbackRef;
            this.skipMaterial = skipMaterial;
            this.isRequesting = isRequesting;
        }
    }

}
