/*
 * Launches the adviser web page and issues the adviser data queries. Launch settings are kept in
 * static fields filled by the setters. start or startJinNang first clears the shared Constant
 * values, checks that a news type and user id were set, and packs everything into an Intent for
 * UpWebViewActivity. clearAll then resets every field, so each launch uses up its settings and the
 * next one needs the setters again. The query methods take their inputs as arguments: each joins
 * an endpoint path to the environment host, lets SDKUtil add the parameters and hands the URL and
 * callback to the UPServer instance.
 */
package com.velrodor.investmentadviser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velrodor.investmentadviser.callback.UPDataCallback;
import com.velrodor.investmentadviser.module.UPFiveStarInfo;
import com.velrodor.investmentadviser.module.UPUserAuth;
import com.velrodor.investmentadviser.module.UserData;
import com.velrodor.investmentadviser.server.UPServer;
import com.velrodor.investmentadviser.util.DateUtil;
import com.velrodor.threeparty.pay.SharedPreferenceUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 锦囊和顾投研管理类
 */
public class UPInvestmentAdviserManager {
    /**
     * Process-wide launch settings: written by the setters, read by start and startJinNang, and
     * reset by clearAll to the initial values given here.
     */
    static String sOpenId;
    /**
     * -1 means no risk score; clearAll restores it.
     */
    static int sRiskScore = -1;
    static String sOpenplat;
    static String sNewsType;
    static String sQueryDate;

    /**
     * Both default to true and go into the launch Intent unchanged unless a setter was called.
     */
    static boolean sShowLoading = true;
    static boolean sPay = true;

    static String sSmartContentId;
    static String sActiveId;

    /**
     * Zero until a setter is called and again after each launch; zero is then the value the
     * activity receives.
     */
    static int sTitleBarColor;
    static int sTitleTextColor;

    static int sTitleActionColor;

    static String sNotifyUrl;

    /**
     * 设置到达类型
     *
     * @param newsType newsType
     */
    public static void setNewsType(String newsType) {
        UPInvestmentAdviserManager.sNewsType = newsType;
    }

    /**
     * 设置用户ID
     *
     * @param UID uid
     */
    public static void setUID(String UID) {
        UPInvestmentAdviserManager.sOpenId = UID;
    }

    /**
     * 设置用户风险评分
     *
     * @param riskScore 设置成-1表示没有风险评分
     */
    public static void setRiskScore(int riskScore) {
        UPInvestmentAdviserManager.sRiskScore = riskScore;
    }

    /**
     * 设置支付结果通知URL
     *
     * @param notifyUrl notifyUrl
     */
    public static void setNotifyUrl(String notifyUrl) {
        UPInvestmentAdviserManager.sNotifyUrl = notifyUrl;
    }

    /**
     * 设置标题文字颜色
     *
     * @param titleTextColor titleTextColor
     */
    public static void setTitleTextColor(int titleTextColor) {
        UPInvestmentAdviserManager.sTitleTextColor = titleTextColor;
    }

    /**
     * 设置标题按钮颜色
     *
     * @param titleActionColor titleActionColor
     */
    public static void setTitleActionColor(int titleActionColor) {
        UPInvestmentAdviserManager.sTitleActionColor = titleActionColor;
    }

    /**
     * 设置标题栏颜色
     *
     * @param titleBarColor titleBarColor
     */
    public static void setTitleBarColor(int titleBarColor) {
        UPInvestmentAdviserManager.sTitleBarColor = titleBarColor;
    }

    /**
     * 设置用户OPENPLAT
     *
     * @param openplat openplat
     */
    public static void setOpenplat(String openplat) {
        UPInvestmentAdviserManager.sOpenplat = openplat;
    }

    /**
     * 设置进入文章时是否显示加载框
     *
     * @param showLoading showLoading
     */
    public static void setShowLoading(boolean showLoading) {
        UPInvestmentAdviserManager.sShowLoading = showLoading;
    }

    /**
     * 设置是否需要支付
     *
     * @param toPay toPay
     */
    public static void setToPay(boolean toPay) {
        UPInvestmentAdviserManager.sPay = toPay;
    }

    /**
     * 非空数据格式：yyyy-MM-dd
     *
     * @param queryDate queryDate
     */
    public static void setQueryDate(String queryDate) {
        UPInvestmentAdviserManager.sQueryDate = queryDate;
    }

    /**
     * 设置锦囊内容id
     *
     * @param smartContentId smartContentId
     */
    public static void setSmartContentId(String smartContentId) {
        UPInvestmentAdviserManager.sSmartContentId = smartContentId;
    }

    /**
     * 设置活动id
     *
     * @param activeId activeId
     */
    public static void setActiveId(String activeId) {
        UPInvestmentAdviserManager.sActiveId = activeId;
    }

    /**
     * 设置环境
     *
     * @param context context
     * @param test    true:测试环境 false:正式环境；
     */
    public static void setTestEnv(Context context, boolean test) {
        // Persists the flag through SharedPreferenceUtil, so clearAll does not reset it; every URL
        // built afterwards uses the matching host.
        SharedPreferenceUtil.setTestEnv(context, test);
    }

    public static boolean isTestEnv(Context context) {
        return SharedPreferenceUtil.isTestEnv(context);
    }

    /**
     * 启动投顾网页
     *
     * @param context context
     */
    public static void start(Context context) {
        // Clears Constant.UPID, ChannelId and ResultUrl before validation, so values from an
        // earlier session do not carry into this one; UPOrderPlugin loads a result page only when
        // ResultUrl has been filled again.
        init();
        String newsType = sNewsType;
        String uid = sOpenId;
        String openplat = sOpenplat;
        // These checks throw before any Intent is built and before clearAll, so a failed start
        // keeps the settings already made.
        if (TextUtils.isEmpty(newsType)) {
            throw new RuntimeException("NewsType is empty");
        }

        // A uid of "0" is refused here as well as an empty one; startJinNang refuses only empty.
        if (TextUtils.isEmpty(uid) || TextUtils.equals("0", uid)) {
            throw new RuntimeException("UID is empty");
        }

        // An empty query date is left out. Otherwise it must parse with the pattern yyyy-MM-dd,
        // and formatting it back with the same pattern stores DateUtil's formatted form before
        // SDKUtil puts it into the URL.
        if (!TextUtils.isEmpty(sQueryDate)) {
            Date date = DateUtil.str2Date(sQueryDate, "yyyy-MM-dd");
            if (date == null) {
                throw new RuntimeException("日期格式不对");
            } else {
                sQueryDate = DateUtil.date2Str(date, "yyyy-MM-dd");
            }
        }

        try {
            Intent intent = new Intent(context, UpWebViewActivity.class);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_OPEN_KEY, uid);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_OPENPLAT_KEY, openplat);
            // The page address comes from SDKUtil.getAdviserUrl, built from the uid, news type,
            // openplat and query date.
            intent.putExtra(UPInvestmentAdviser.UPNEWS_URL_KEY, SDKUtil.getAdviserUrl(context, uid, newsType, openplat, sQueryDate));
            intent.putExtra(UPInvestmentAdviser.UPNEWS_TITLE_BAR_COLOR_KEY, sTitleBarColor);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_TITLE_TEXT_COLOR_KEY, sTitleTextColor);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_TITLE_ACTION_COLOR_KEY, sTitleActionColor);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_SHOWLOADING_KEY, sShowLoading);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_NEWSTYPE_KEY, newsType); // 存newsType  支付保存token用
            intent.putExtra(UPInvestmentAdviser.UPNEWS_PAY_KEY, sPay);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_ACTIVEID_KEY, sActiveId);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_NOTIFYURL_KEY, sNotifyUrl);
            if (!(context instanceof Activity)) {
                // The app's URL handlers start it from the set-up service, outside any task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        clearAll();
    }

    /**
     * Opens the same web activity for smart content. The URL is built from the smart/contentList/
     * path and the smart content id, ISJINNANG is set to true, and no query date or notify URL is
     * sent.
     */
    public static void startJinNang(Context context) {
        init();
        String newsType = sNewsType;
        String uid = sOpenId;
        String openplat = sOpenplat;
        if (TextUtils.isEmpty(newsType)) {
            throw new RuntimeException("NewsType is empty");
        }
        if (TextUtils.isEmpty(uid)) {
            throw new RuntimeException("UID is empty");
        }

        String jinNangUrl = UPInvestmentAdviser.getUPJinNangUrl(context);
        try {
            Intent intent = new Intent(context, UpWebViewActivity.class);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_OPEN_KEY, uid);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_OPENPLAT_KEY, openplat);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_URL_KEY, SDKUtil.getJinNangUrl(jinNangUrl, uid, newsType, context, openplat, sSmartContentId));
            intent.putExtra(UPInvestmentAdviser.UPNEWS_TITLE_BAR_COLOR_KEY, sTitleBarColor);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_TITLE_TEXT_COLOR_KEY, sTitleTextColor);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_TITLE_ACTION_COLOR_KEY, sTitleActionColor);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_SHOWLOADING_KEY, sShowLoading);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_NEWSTYPE_KEY, newsType); // 存newsType  支付保存token用
            intent.putExtra(UPInvestmentAdviser.UPNEWS_PAY_KEY, sPay);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_ACTIVEID_KEY, sActiveId);
            intent.putExtra(UPInvestmentAdviser.UPNEWS_ISJINNANG_KEY, true);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        clearAll();
    }


    /**
     * Shared by both launchers. Constant.ResultUrl is later read by UPOrderPlugin's payment
     * receiver.
     */
    private static void init() {
        Constant.UPID = "";
        Constant.ChannelId = "";
        Constant.ResultUrl = "";
    }

    /**
     * Restores the initial values of the fields above: nulls, a -1 risk score, true for
     * showLoading and pay, and 0 for the colours. The test-environment flag lives in
     * SharedPreferenceUtil and is not touched.
     */
    private static void clearAll() {
        sNewsType = null;
        sOpenId = null;
        sRiskScore = -1;
        sOpenplat = null;
        sQueryDate = null;

        sPay = true;
        sShowLoading = true;

        sSmartContentId = null;
        sActiveId = null;

        sTitleBarColor = 0;
        sTitleTextColor = 0;
        sTitleActionColor = 0;

        sNotifyUrl = null;
    }

    /**
     * 检验用户权限
     *
     * @param context  context
     * @param uid      uid
     * @param type     type
     * @param retryUrl retryUrl
     * @param callback callback
     */
    public static void getAuthByNewsType(Context context, String uid, String type, String retryUrl, UPDataCallback<UPUserAuth> callback) {

        // The URL is the host plus "query/auth", to which SDKUtil.getQueryAuthUrl adds uid, type
        // and retryUrl; the result reaches the callback through UPServer.reqQueryUserAuth.
        String url = UPInvestmentAdviser.getUPQueryAuthUrl(context);
        url = SDKUtil.getQueryAuthUrl(url, uid, type, retryUrl);
        UPServer.getInstance(context).reqQueryUserAuth(url, callback);
    }

    /**
     * 获取用户购买的五星产品
     *
     * @param context  context
     * @param openId   openId
     * @param callback callback
     */
    public static void getFiveStarData(Context context, String openId, UPDataCallback<UPFiveStarInfo> callback) {

        String url = UPInvestmentAdviser.getUPQueryFiveStarUrl(context);
        // The type is fixed to TYPE_FIVESTAR ("209") here, while getDataByNewsType sends the
        // caller's type to the same endpoint.
        url = SDKUtil.getFiveStarDataUrl(url, openId, UPInvestmentAdviser.TYPE_FIVESTAR);
        UPServer.getInstance(context).reqQueryFiveStarData(url, callback);
    }

    /**
     * 获取各个产品数据
     *
     * @param context  context
     * @param openId   openId
     * @param newsType newsType
     * @param callback callback
     */
    public static void getDataByNewsType(Context context, String openId, String newsType, UPDataCallback<String> callback) {

        String url = UPInvestmentAdviser.getUPQueryFiveStarUrl(context);
        url = SDKUtil.getFiveStarDataUrl(url, openId, newsType);
        // Uses the query/fivestar endpoint with any news type and passes the response as a String
        // through reqNewsData.
        UPServer.getInstance(context).reqNewsData(url, callback);
    }

    /**
     * 渠道用户注册
     *
     * @param context  context
     * @param openId   openId
     * @param openPlat openPlat
     * @param callback callback
     */
    public static void registerUser(Context context, String openId, String openPlat, UPDataCallback<String> callback) {

        String url = UPInvestmentAdviser.getUPRegisterUrl(context);
        // Registration goes to register/app with openId and openPlat; the response arrives as a
        // String.
        url = SDKUtil.getUserRegisterUrl(url, openId, openPlat);
        UPServer.getInstance(context).reqNewsData(url, callback);
    }

    /**
     * 其他产品获取新闻数据
     *
     * @param context  context
     * @param openId   openId
     * @param newsType newsType
     * @param callback callback
     */
    public static void getSimpleDataByNewsType(Context context, String openId, String newsType, UPDataCallback<String> callback) {

        String url = UPInvestmentAdviser.getUPQueryFiveStarUrl(context);
        // Same endpoint and parameters as getDataByNewsType, but through the SDKUtil overload that
        // takes an extra false.
        url = SDKUtil.getFiveStarDataUrl(url, openId, newsType, false);
        UPServer.getInstance(context).reqNewsData(url, callback);
    }

    /**
     * 得到是否购买五星产品
     *
     * @param context  context
     * @param uid      uid
     * @param type     type
     * @param callback callback
     */
    public static void getFiveStarBuy(Context context, String uid, String type, UPDataCallback<String> callback) {

        String url = UPInvestmentAdviser.getUPQueryFiveStarBuyUrl(context);
        // Uses the query/fiveStarBuy path with the same parameter builder as the five-star
        // queries.
        url = SDKUtil.getFiveStarDataUrl(url, uid, type);
        UPServer.getInstance(context).reqNewsData(url, callback);
    }

    /**
     * Returns UserData only when "state" is 0. Any other state, a missing state or unparsable JSON
     * gives null, and the JSONException is only logged. Example: {"state":0,"data":{"uid":"u1"}}
     * yields uid "u1", with cid, rd and hqrights as empty strings because optString returns "" for
     * absent keys.
     */
    static UserData parserChannelLoginResponse(String response) {
        try {
            String retJSON;
            JSONObject resJsonObj = new JSONObject(response);
            int state = resJsonObj.getInt("state");
            if (state == 0) {
                // getString returns the text of data whether it is a nested object or a string
                // holding JSON, so both forms are parsed the same way.
                retJSON = new JSONObject(resJsonObj.getString("data")).toString();
                JSONObject dataObj = new JSONObject(retJSON);
                UserData userData = new UserData();
                userData.cid = dataObj.optString("cid");
                userData.uid = dataObj.optString("uid");
                userData.rd = dataObj.optString("rd");
                userData.hqrights = dataObj.optString("hqrights");
                return userData;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
