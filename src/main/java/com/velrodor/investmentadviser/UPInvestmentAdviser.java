/*
 * Holds the constants of the adviser module: product and article type codes, the Intent extra keys
 * that UPInvestmentAdviserManager fills when it opens UpWebViewActivity, broadcast action names
 * and the relative endpoint paths. Each getUP...Url helper joins one path to the host chosen by
 * getUPNewsHost. That method reads the persisted environment flag on every call, so a change made
 * through setTestEnv applies to the next URL built.
 */
package com.velrodor.investmentadviser;

import android.content.Context;

import com.velrodor.threeparty.pay.SharedPreferenceUtil;

/**
 * 顾投研公共类
 */
public class UPInvestmentAdviser {

    /**
     * 锦囊类咨询文章
     */
    public static final String TYPE_JINNANG = "101";
    /**
     * 五星产品
     */
    public static final String TYPE_FIVESTAR = "209";
    public static final String TYPE_HARDEN = "210";
    /**
     * 聚合产品
     */
    public static final String TYPE_AGGREGATION = "2091";
    /**
     * 五星产品策略
     */
    public static final String TYPE_FIVESTARSTRATEGY = "211";

    /**
     * 所有文章
     */
    public static final String TYPE_NEWS_ALL = "0";
    public static final String TYPE_NEWS_PDJN = "1";
    public static final String TYPE_NEWS_JCTJ = "2";
    public static final String TYPE_NEWS_FPDS = "3";
    public static final String TYPE_NEWS_SMBF = "4";
    public static final String TYPE_NEWS_ZYQNJ = "5";
    public static final String TYPE_NEWS_CDJJS = "6";
    public static final String TYPE_NEWS_CPDG = "7";

    /**
     * Broadcast by UPOrderPlugin when the web page sends the uidAuthFailed action, so the host app
     * can listen for it.
     */
    public static final String UPNEWS_UID_AUTH_FAILED_ACTION = "UPUPNEWS.UidAuthFailed";
    public static final String UPNEWS_PAY_FINISHED_ACTION = "UPUPNEWS.ACTION_PAY_FINISHED";

    /**
     * Package-private Intent extra keys written by UPInvestmentAdviserManager when it launches the
     * web activity; each value must be read back from the Intent under the same constant.
     */
    static final String UPNEWS_CHANNEL_KEY = "CHANNEL";
    static final String UPNEWS_ISJINNANG_KEY = "ISJINNANG";
    static final String UPNEWS_UPID_KEY = "UPID";
    static final String UPNEWS_XUA_KEY = "xua";

    /**
     * Despite its name, this key carries the user id (sOpenId) under the extra name "UID".
     */
    static final String UPNEWS_OPEN_KEY = "UID";

    static final String UPNEWS_URL_KEY = "URL";

    static final String UPNEWS_TITLE_BAR_COLOR_KEY = "TITLE_BAR_COLOR";
    static final String UPNEWS_TITLE_TEXT_COLOR_KEY = "TITLE_TEXT_COLOR";

    static final String UPNEWS_TITLE_ACTION_COLOR_KEY = "TITLE_ACTION_COLOR";

    static final String UPNEWS_SHOWLOADING_KEY = "SHOWLOADING";

    static final String UPNEWS_NEWSTYPE_KEY = "NEWSTYPE";

    static final String UPNEWS_PAY_KEY = "PAY";

    static final String UPNEWS_ACTIVEID_KEY = "ACTIVEID";

    static final String UPNEWS_OPENPLAT_KEY = "OPENPLAT";

    static final String UPNEWS_NOTIFYURL_KEY = "NOTIFYURL";

    /**
     * Public result extra names; UPOrderPlugin's receiver reads the result code under the same
     * string as EXTRA_RESULT and treats a missing value as -1.
     */
    public static final String EXTRA_RESULT = "UPPay.EXTRA_RESULT";

    public static final String EXTRA_PAY_CHANNEL = "UPPay.EXTRA_PAY_CHANNEL";

    public static final String EXTRA_PAY_UID = "UPPay.EXTRA_PAY_UID";

    public static final String EXTRA_ORDER_NO = "UPPay.EXTRA_ORDER_NO";

    public static final String EXTRA_PAY_AMOUNT = "UPPay.EXTRA_PAY_AMOUNT";

    /*
     * 测试API域名
     */
    static final String UPNEWS_TEST_HOST = "http://payinfo.test.adviser.example/";

    /**
     * 正式URL域名
     */
    static final String UPNEWS_PRO_HOST = "https://advisor.production.example/";


    /**
     * Returns the test host when SharedPreferenceUtil reports the test environment, otherwise the
     * production host; every URL helper below goes through here.
     */
    static String getUPNewsHost(Context context) {
        boolean isTest = SharedPreferenceUtil.isTestEnv(context);
        return isTest ? UPNEWS_TEST_HOST : UPNEWS_PRO_HOST;
    }

    /**
     * Example: in the test environment this yields the test host followed by "article/". The paths
     * are compile-time constants, so declaring them after these methods has no effect.
     */
    static String getUPNewsUrl(Context context) {
        return getUPNewsHost(context) + UPNEWS_URL;
    }

    static String getUPAccountUrl(Context context) {
        return getUPNewsHost(context) + UPNEWS_URL_ACCOUNT;
    }

    static String getUPJinNangUrl(Context context) {
        return getUPNewsHost(context) + UPNEWS_URL_JINNANG;
    }

    static String getUPJinNangAccountUrl(Context context) {
        return getUPNewsHost(context) + UPNEWS_URL_ACCOUNT_JINNANG;
    }
    static String getUPFiveStarUrl(Context context){
        return getUPNewsHost(context) + UPNEWS_URL_FIVESTAR;
    }
    static String getUPFiveStarStrategyUrl(Context context){
        return getUPNewsHost(context) + UPNEWS_URL_FIVESTARSTRATEGY;
    }
    static String getUPHardenUrl(Context context){
        return getUPNewsHost(context) + UPNEWS_URL_HARDEN;
    }

    static String getUPQueryAuthUrl(Context context) {
        return getUPNewsHost(context) + UPNEWS_URL_QUERY_AUTH;
    }
    static String getUPQueryFiveStarUrl(Context context){
        return getUPNewsHost(context) + UPNEWS_URL_QUERY_FIVESTAR;
    }
    static String getUPQueryFiveStarBuyUrl(Context context){
        return getUPNewsHost(context) + UPNEWS_URL_QUERY_FIVESTARBUY;
    }
    static String getUPAggregationUrl(Context context){
        return getUPNewsHost(context) + UPNEWS_URL_AGGREGATION;
    }
    static String getUPRegisterUrl(Context context){
        return getUPNewsHost(context) + UPNEWS_URL_REGISTER;
    }
    /**
     * Relative paths appended to the host; none starts with a slash because both host constants
     * already end with one.
     */
    static final String UPNEWS_URL = "article/";
    static final String UPNEWS_URL_ACCOUNT = "register/upAccount";
    static final String UPNEWS_URL_ACCOUNT_JINNANG = "smart/payOrder";

    static final String UPNEWS_URL_JINNANG = "smart/contentList/";
    static final String UPNEWS_URL_FIVESTAR = "wonder/fivestar/";
    static final String UPNEWS_URL_FIVESTARSTRATEGY = "payTool/fiveStarStrategy";
    static final String UPNEWS_URL_HARDEN = "wonder/harden/";

    /**
     * Query endpoints used by the manager's data methods; getDataByNewsType and
     * getSimpleDataByNewsType reuse query/fivestar with other news types.
     */
    static final String UPNEWS_URL_QUERY_AUTH = "query/auth";
    static final String UPNEWS_URL_QUERY_FIVESTAR = "query/fivestar";
    static final String UPNEWS_URL_QUERY_FIVESTARBUY = "query/fiveStarBuy";
    static final String UPNEWS_URL_AGGREGATION = "wonder/aggregation";
    static final String UPNEWS_URL_REGISTER = "register/app";
}
