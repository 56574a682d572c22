/*
 * Keeps process-wide static copies of user preferences and chart indicator settings that live in
 * the config key/value table behind MarketDBManager, so repeated reads skip the database. Each
 * getter loads its key on first use and memoizes the parsed value. Each setter skips the write
 * when the memo already holds the same value, and otherwise persists first and updates the memo
 * only when setConfig reports success. Booleans are stored as "1" or "0" and times as decimal
 * strings. Indicator ids and sub-chart counts share one string map, while per-indicator parameter
 * strings are read from the database on every call and parsed into MarketRenderParam period
 * objects.
 */
package com.velrodor.market.db;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.market.view.render.MarketRenderParam;

import java.util.HashMap;

/**
 * 数据库缓存
 */
public final class MarketDBCache {

    /**
     * Each flag is null until its getter or setter first touches it; null means "not loaded yet",
     * not false, and that is what triggers the single database read.
     */
    private static Boolean sIsHkHqExplained;
    private static Boolean sIsHkStockHqExplained;
    private static Boolean sIsUsHqExplained;
    private static Boolean sIsUsStockHqExplained;
    private static Boolean sIsXRXD;
    private static Boolean sIsTradeBtnClicked;
    private static Boolean sIsFuturesOpenBtnClicked;
    private static Boolean sIsOrderQueueTabClicked;
    private static Boolean sIsXgzxClicked;
    private static Boolean sIsWxgpcGuided;
    private static Boolean sIsShowAuction;
    /**
     * Once loaded, this and the other memos change only through the matching setter here, so a
     * value written to the same config key by other code is not seen in this process.
     */
    private static Long sAddOptionalLoginCheckTime;
    /**
     * Here null is also what a missing key loads as, so until a version is stored the getter
     * queries the database on every call.
     */
    private static String sSyncOptionalLoginCheckVersion;
    private static Long sNotificationCheckTime;
    /**
     * Holds raw config strings for chart index ids and sub-chart counts, keyed by the same names
     * as in the config table. A key mapped to null records that the database had no value, so
     * containsKey, not get, decides whether to query again.
     */
    private static final HashMap<String, String> sIndexMap = new HashMap<>();

    public static boolean isHkHqExplained(Context context) {
        if (null == sIsHkHqExplained) {
            // Only the exact string "1" counts as true; a missing key (null), "0" or anything else
            // gives false.
            sIsHkHqExplained = "1".equals(MarketDBManager.getInstance(context).getConfig("hk_hq_explained"));
        }
        return sIsHkHqExplained;
    }

    public static void setHkHqExplained(Context context, boolean hqExplained) {
        // Comparing a Boolean with a boolean unboxes, so this compares values; an equal request
        // does no write at all.
        if (null == sIsHkHqExplained || sIsHkHqExplained != hqExplained) {
            // The memo is changed only after a successful write, so a failed setConfig leaves the
            // cached state matching what the database still holds.
            if (MarketDBManager.getInstance(context).setConfig("hk_hq_explained", hqExplained ? "1" : "0")) {
                sIsHkHqExplained = hqExplained;
            }
        }
    }

    public static boolean isHkStockHqExplained(Context context) {
        if (null == sIsHkStockHqExplained) {
            sIsHkStockHqExplained = "1".equals(MarketDBManager.getInstance(context).getConfig("hk_stock_hq_explained"));
        }
        return sIsHkStockHqExplained;
    }

    public static void setHkStockHqExplained(Context context, boolean hkExplained) {
        if (null == sIsHkStockHqExplained || sIsHkStockHqExplained != hkExplained) {
            if (MarketDBManager.getInstance(context).setConfig("hk_stock_hq_explained", hkExplained ? "1" : "0")) {
                sIsHkStockHqExplained = hkExplained;
            }
        }
    }

    public static boolean isUsHqExplained(Context context) {
        if (null == sIsUsHqExplained) {
            sIsUsHqExplained = "1".equals(MarketDBManager.getInstance(context).getConfig("us_hq_explained"));
        }
        return sIsUsHqExplained;
    }

    public static void setUsHqExplained(Context context, boolean usExplained) {
        if (null == sIsUsHqExplained || sIsUsHqExplained != usExplained) {
            if (MarketDBManager.getInstance(context).setConfig("us_hq_explained", usExplained ? "1" : "0")) {
                sIsUsHqExplained = usExplained;
            }
        }
    }


    public static boolean isUsStockHqExplained(Context context) {
        if (null == sIsUsStockHqExplained) {
            sIsUsStockHqExplained = "1".equals(MarketDBManager.getInstance(context).getConfig("us_stock_hq_explained"));
        }
        return sIsUsStockHqExplained;
    }

    public static void setUsStockHqExplained(Context context, boolean usExplained) {
        if (null == sIsUsStockHqExplained || sIsUsStockHqExplained != usExplained) {
            if (MarketDBManager.getInstance(context).setConfig("us_stock_hq_explained", usExplained ? "1" : "0")) {
                sIsUsStockHqExplained = usExplained;
            }
        }
    }

    public static boolean isXRXD(Context context) {
        if (null == sIsXRXD) {
            String value = MarketDBManager.getInstance(context).getConfig("is_xrxd");
            // Unlike most flags this one defaults to true: a key never stored gives true, and only
            // a stored value other than "1", such as "0", gives false.
            sIsXRXD = null == value || "1".equals(value);
        }
        return sIsXRXD;
    }

    public static void setXRXD(Context context, boolean isXRXD) {
        if (null == sIsXRXD || sIsXRXD != isXRXD) {
            if (MarketDBManager.getInstance(context).setConfig("is_xrxd", isXRXD ? "1" : "0")) {
                sIsXRXD = isXRXD;
            }
        }
    }

    public static long getNotificationCheckTime(Context context) {
        if (null == sNotificationCheckTime) {
            String value = MarketDBManager.getInstance(context).getConfig("notification_check_time");
            // A missing key yields 0. A stored value that is not a valid long makes Long.parseLong
            // throw NumberFormatException, which reaches the caller.
            sNotificationCheckTime = null != value ? Long.parseLong(value) : 0;
        }
        return sNotificationCheckTime;
    }

    /**
     * 设置通知检查时间
     *
     * @param context 上下文
     * @param time    时间
     */
    public static void setNotificationCheckTime(Context context, long time) {
        // The Long unboxes for the comparison, so a cached 1000 and a new time of 1000 skip the
        // write.
        if (null == sNotificationCheckTime || sNotificationCheckTime != time) {
            if (MarketDBManager.getInstance(context).setConfig("notification_check_time", String.valueOf(time))) {
                sNotificationCheckTime = time;
            }
        }
    }

    public static boolean isTradeBtnClicked(Context context) {
        if (null == sIsTradeBtnClicked) {
            sIsTradeBtnClicked = "1".equals(MarketDBManager.getInstance(context).getConfig("has_clicked_trade1"));
        }
        return sIsTradeBtnClicked;
    }

    public static void setTradeBtnClicked(Context context, boolean hasClicked) {
        if (null == sIsTradeBtnClicked || sIsTradeBtnClicked != hasClicked) {
            if (MarketDBManager.getInstance(context).setConfig("has_clicked_trade1", hasClicked ? "1" : "0")) {
                sIsTradeBtnClicked = hasClicked;
            }
        }
    }

    public static boolean isFuturesOpenBtnClicked(Context context) {
        if (null == sIsFuturesOpenBtnClicked) {
            sIsFuturesOpenBtnClicked = "1".equals(MarketDBManager.getInstance(context).getConfig("has_clicked_futures_open"));
        }
        return sIsFuturesOpenBtnClicked;
    }

    public static void setFuturesOpenBtnClicked(Context context, boolean hasClicked) {
        if (null == sIsFuturesOpenBtnClicked || sIsFuturesOpenBtnClicked != hasClicked) {
            if (MarketDBManager.getInstance(context).setConfig("has_clicked_futures_open", hasClicked ? "1" : "0")) {
                sIsFuturesOpenBtnClicked = hasClicked;
            }
        }
    }

    public static boolean isOrderQueueTabClicked(Context context) {
        if (null == sIsOrderQueueTabClicked) {
            sIsOrderQueueTabClicked = "1".equals(MarketDBManager.getInstance(context).getConfig("has_clicked_order_queue_tab"));
        }
        return sIsOrderQueueTabClicked;
    }

    public static void setOrderQueueTabClicked(Context context, boolean hasClicked) {
        if (null == sIsOrderQueueTabClicked || sIsOrderQueueTabClicked != hasClicked) {
            if (MarketDBManager.getInstance(context).setConfig("has_clicked_order_queue_tab", hasClicked ? "1" : "0")) {
                sIsOrderQueueTabClicked = hasClicked;
            }
        }
    }

    public static boolean isXgzxClicked(Context context) {
        if (null == sIsXgzxClicked) {
            sIsXgzxClicked = "1".equals(MarketDBManager.getInstance(context).getConfig("has_clicked_xgzx"));
        }
        return sIsXgzxClicked;
    }

    public static void setXgzxClicked(Context context, boolean hasClicked) {
        if (null == sIsXgzxClicked || sIsXgzxClicked != hasClicked) {
            if (MarketDBManager.getInstance(context).setConfig("has_clicked_xgzx", hasClicked ? "1" : "0")) {
                sIsXgzxClicked = hasClicked;
            }
        }
    }

    public static boolean isWxgpcGuided(Context context) {
        if (null == sIsWxgpcGuided) {
            sIsWxgpcGuided = "1".equals(MarketDBManager.getInstance(context).getConfig("has_guided_wxgpc"));
        }
        return sIsWxgpcGuided;
    }

    public static void setWxgpcGuided(Context context, boolean guided) {
        if (null == sIsWxgpcGuided || sIsWxgpcGuided != guided) {
            if (MarketDBManager.getInstance(context).setConfig("has_guided_wxgpc", guided ? "1" : "0")) {
                sIsWxgpcGuided = guided;
            }
        }
    }

    public static long getAddOptionalLoginCheckTime(Context context) {
        if (null == sAddOptionalLoginCheckTime) {
            String value = MarketDBManager.getInstance(context).getConfig("add_optional_login_check_time");
            // Parsed the same way as the notification check time: absent means 0, non-numeric text
            // throws NumberFormatException.
            sAddOptionalLoginCheckTime = null != value ? Long.parseLong(value) : 0;
        }
        return sAddOptionalLoginCheckTime;
    }

    public static void setAddOptionalLoginCheckTime(Context context, long time) {
        if (null == sAddOptionalLoginCheckTime || sAddOptionalLoginCheckTime != time) {
            if (MarketDBManager.getInstance(context).setConfig("add_optional_login_check_time", String.valueOf(time))) {
                sAddOptionalLoginCheckTime = time;
            }
        }
    }

    public static String getSyncOptionalLoginCheckVersion(Context context) {
        if (null == sSyncOptionalLoginCheckVersion) {
            // If the key is absent this stores null, which leaves the field looking unloaded for
            // the next call.
            sSyncOptionalLoginCheckVersion = MarketDBManager.getInstance(context).getConfig("sync_optional_login_check_version");
        }
        return sSyncOptionalLoginCheckVersion;
    }

    public static void setSyncOptionalLoginCheckVersion(Context context, String version) {
        // TextUtils.equals treats two nulls as equal, so passing null while nothing is cached does
        // no write; any other differing value, including null over a cached version, is written.
        if (!TextUtils.equals(sSyncOptionalLoginCheckVersion, version)) {
            if (MarketDBManager.getInstance(context).setConfig("sync_optional_login_check_version", version)) {
                sSyncOptionalLoginCheckVersion = version;
            }
        }
    }

    public static boolean isShowAuction(Context context) {
        if (null == sIsShowAuction) {
            String result = MarketDBManager.getInstance(context).getConfig("is_auction");
            // Also defaults to true for a key never stored, like isXRXD.
            sIsShowAuction = null == result || "1".equals(result);
        }
        return sIsShowAuction;
    }

    public static void setIsShowAuction(Context context, boolean isShow) {
        if (sIsShowAuction == null || sIsShowAuction != isShow) {
            if (MarketDBManager.getInstance(context).setConfig("is_auction", isShow ? "1" : "0")) {
                sIsShowAuction = isShow;
            }
        }
    }

    public static int getCurrentIndexId(Context context, boolean isShowSub1Chart, int subIndex, boolean isDayK, int defaultId) {
        // The key combines chart slot, sub-chart position and period kind; for example
        // isShowSub1Chart=false, subIndex=2, isDayK=true gives "vice_index_current_id_2_true".
        String key = (isShowSub1Chart ? "main_index_current_id" : "vice_index_current_id") + "_" + subIndex + "_" + isDayK;

        String indexId;
        // A cached null counts as a hit, so a key missing from the database is queried once per
        // process until setCurrentIndexId fills it.
        if (sIndexMap.containsKey(key)) {
            indexId = sIndexMap.get(key);
        } else {
            indexId = MarketDBManager.getInstance(context).getConfig(key);
            sIndexMap.put(key, indexId);
        }

        // Null or empty falls back to defaultId; a non-empty value that is not an integer makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(indexId)) {
            return Integer.valueOf(indexId);
        }

        return defaultId;
    }

    public static void setCurrentIndexId(Context context, boolean isShowSub1Chart, int subIndex, boolean isDayK, int indexId) {
        String key = (isShowSub1Chart ? "main_index_current_id" : "vice_index_current_id") + "_" + subIndex + "_" + isDayK;
        // The map is updated ahead of the write, so later getCurrentIndexId calls in this process
        // return indexId without touching the database.
        sIndexMap.put(key, String.valueOf(indexId));
        MarketDBManager.getInstance(context).setConfig(key, String.valueOf(indexId));
    }


    public static int getViceIndexNum(Context context, boolean isDayK) {
        // Day K-line charts and other charts keep separate counts in the same sIndexMap as the
        // index ids; these fixed names differ from every composed id key.
        String key = isDayK ? "Kline_vice_index_number" : "line_vice_index_number";

        String indexId;
        if (sIndexMap.containsKey(key)) {
            indexId = sIndexMap.get(key);
        } else {
            indexId = MarketDBManager.getInstance(context).getConfig(key);
            sIndexMap.put(key, indexId);
        }

        // With no stored value the count is 2; for example, if neither key was ever set, both
        // chart kinds report two sub-charts.
        return TextUtils.isEmpty(indexId) ? 2 : Integer.valueOf(indexId);
    }

    public static void setViceIndexNum(Context context, boolean isDayK, int num) {
        String key = isDayK ? "Kline_vice_index_number" : "line_vice_index_number";
        sIndexMap.put(key, String.valueOf(num));
        MarketDBManager.getInstance(context).setConfig(key, String.valueOf(num));
    }

    /**
     * 获取均线周期参数
     */
    public static MarketRenderParam.MAPeriod getMaPeriod(Context context, boolean isShowSub1Chart, int subIndex, int defaultId, boolean isDayK) {
        // defaultId is used as the indicator-id part of the parameter key; for example main chart,
        // subIndex 0, id 1, day K reads "main_index_params_0_1_true".
        String customIndexParams = getIndexSettingsParams(context, isShowSub1Chart, subIndex, defaultId, isDayK);
        // splitIndexParams turns the stored string into name/value pairs; when it returns null the
        // caller gets a period built by its no-argument constructor.
        HashMap<String, String> dataMap = MarketIndexUtil.splitIndexParams(customIndexParams);
        if (null == dataMap) {
            return new MarketRenderParam.MAPeriod();
        }

        MarketRenderParam.MAPeriod period = new MarketRenderParam.MAPeriod();
        // Each field is set only when its key is present, so absent keys keep the value the
        // constructor assigned. A present value that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        if (dataMap.containsKey("ma1")) {
            period.ma1 = Integer.valueOf(dataMap.get("ma1") + "");
        }
        if (dataMap.containsKey("ma2")) {
            period.ma2 = Integer.valueOf(dataMap.get("ma2") + "");
        }
        if (dataMap.containsKey("ma3")) {
            period.ma3 = Integer.valueOf(dataMap.get("ma3") + "");
        }
        if (dataMap.containsKey("ma4")) {
            period.ma4 = Integer.valueOf(dataMap.get("ma4") + "");
        }


        return period;
    }

    /**
     * 获取macd参数
     */
    public static MarketRenderParam.MACDPeriod getMacdPeriod(Context context, boolean isShowSub1Chart, int subIndex, int defaultId, boolean isDayK) {
        // Same lookup and parsing as getMaPeriod, filling the fields from the "diff1", "diff2" and
        // "dea" entries.
        String customIndexParams = getIndexSettingsParams(context, isShowSub1Chart, subIndex, defaultId, isDayK);
        HashMap<String, String> dataMap = MarketIndexUtil.splitIndexParams(customIndexParams);
        if (null == dataMap) {
            return new MarketRenderParam.MACDPeriod();
        }

        MarketRenderParam.MACDPeriod period = new MarketRenderParam.MACDPeriod();
        if (dataMap.containsKey("diff1")) {
            period.diff1 = Integer.valueOf(dataMap.get("diff1") + "");
        }
        if (dataMap.containsKey("diff2")) {
            period.diff2 = Integer.valueOf(dataMap.get("diff2") + "");
        }
        if (dataMap.containsKey("dea")) {
            period.dea = Integer.valueOf(dataMap.get("dea") + "");
        }

        return period;
    }

    /**
     * 获取KDJ参数
     */
    public static MarketRenderParam.KDJPeriod getKdjPeriod(Context context, boolean isShowSub1Chart, int subIndex, int defaultId, boolean isDayK) {
        // Same lookup and parsing as getMaPeriod, with the "k", "d" and "j" entries.
        String customIndexParams = getIndexSettingsParams(context, isShowSub1Chart, subIndex, defaultId, isDayK);
        HashMap<String, String> dataMap = MarketIndexUtil.splitIndexParams(customIndexParams);
        if (null == dataMap) {
            return new MarketRenderParam.KDJPeriod();
        }

        MarketRenderParam.KDJPeriod period = new MarketRenderParam.KDJPeriod();
        if (dataMap.containsKey("k")) {
            period.k = Integer.valueOf(dataMap.get("k") + "");
        }
        if (dataMap.containsKey("d")) {
            period.d = Integer.valueOf(dataMap.get("d") + "");
        }
        if (dataMap.containsKey("j")) {
            period.j = Integer.valueOf(dataMap.get("j") + "");
        }

        return period;
    }

    /**
     * 获取RSI参数
     */
    public static MarketRenderParam.RSIPeriod getRsiPeriod(Context context, boolean isShowSub1Chart, int subIndex, int defaultId, boolean isDayK) {
        // Same lookup and parsing as getMaPeriod, with the "rsi1", "rsi2" and "rsi3" entries.
        String customIndexParams = getIndexSettingsParams(context, isShowSub1Chart, subIndex, defaultId, isDayK);
        HashMap<String, String> dataMap = MarketIndexUtil.splitIndexParams(customIndexParams);
        if (null == dataMap) {
            return new MarketRenderParam.RSIPeriod();
        }

        MarketRenderParam.RSIPeriod period = new MarketRenderParam.RSIPeriod();
        if (dataMap.containsKey("rsi1")) {
            period.rsi1 = Integer.valueOf(dataMap.get("rsi1") + "");
        }
        if (dataMap.containsKey("rsi2")) {
            period.rsi2 = Integer.valueOf(dataMap.get("rsi2") + "");
        }
        if (dataMap.containsKey("rsi3")) {
            period.rsi3 = Integer.valueOf(dataMap.get("rsi3") + "");
        }

        return period;
    }

    /**
     * 获取BOLL参数
     */
    public static MarketRenderParam.BOLLPeriod getBollPeriod(Context context, boolean isShowSub1Chart, int subIndex, int defaultId, boolean isDayK) {
        // Same lookup as getMaPeriod; only the single "boll" entry is read.
        String customIndexParams = getIndexSettingsParams(context, isShowSub1Chart, subIndex, defaultId, isDayK);
        HashMap<String, String> dataMap = MarketIndexUtil.splitIndexParams(customIndexParams);
        if (null == dataMap) {
            return new MarketRenderParam.BOLLPeriod();
        }

        MarketRenderParam.BOLLPeriod period = new MarketRenderParam.BOLLPeriod();
        if (dataMap.containsKey("boll")) {
            period.boll = Integer.valueOf(dataMap.get("boll") + "");
        }

        return period;
    }

    /**
     * 获取BIAS参数
     */
    public static MarketRenderParam.BIASPeriod getBiasPeriod(Context context, boolean isShowSub1Chart, int subIndex, int defaultId, boolean isDayK) {
        // Same lookup and parsing as getMaPeriod, with the "bias1", "bias2" and "bias3" entries.
        String customIndexParams = getIndexSettingsParams(context, isShowSub1Chart, subIndex, defaultId, isDayK);
        HashMap<String, String> dataMap = MarketIndexUtil.splitIndexParams(customIndexParams);
        if (null == dataMap) {
            return new MarketRenderParam.BIASPeriod();
        }

        MarketRenderParam.BIASPeriod period = new MarketRenderParam.BIASPeriod();
        if (dataMap.containsKey("bias1")) {
            period.bias1 = Integer.valueOf(dataMap.get("bias1") + "");
        }
        if (dataMap.containsKey("bias2")) {
            period.bias2 = Integer.valueOf(dataMap.get("bias2") + "");
        }
        if (dataMap.containsKey("bias3")) {
            period.bias3 = Integer.valueOf(dataMap.get("bias3") + "");
        }

        return period;
    }

    /**
     * 获取CCI参数
     */
    public static MarketRenderParam.CCIPeriod getCciPeriod(Context context, boolean isShowSub1Chart, int subIndex, int defaultId, boolean isDayK) {
        // Same lookup as getMaPeriod; only the single "cci" entry is read.
        String customIndexParams = getIndexSettingsParams(context, isShowSub1Chart, subIndex, defaultId, isDayK);
        HashMap<String, String> dataMap = MarketIndexUtil.splitIndexParams(customIndexParams);
        if (null == dataMap) {
            return new MarketRenderParam.CCIPeriod();
        }

        MarketRenderParam.CCIPeriod period = new MarketRenderParam.CCIPeriod();
        if (dataMap.containsKey("cci")) {
            period.cci = Integer.valueOf(dataMap.get("cci") + "");
        }

        return period;
    }

    /**
     * Parameter strings bypass sIndexMap and come from the database on every call; a key never set
     * returns whatever getConfig gives for it.
     */
    public static String getIndexSettingsParams(Context context, boolean isShowSub1Chart, int subIndex, int indexId, boolean isDayK) {
        // The indicator id is part of the key, so each indicator on each sub-chart and period kind
        // keeps its own settings; for example vice chart, subIndex 1, id 5, not day K gives
        // "vice_index_params_1_5_false".
        String customIndexParamsKey = (isShowSub1Chart ? "main_index_params" : "vice_index_params") + "_" + subIndex + "_" + indexId + "_" + isDayK;
        return MarketDBManager.getInstance(context).getConfig(customIndexParamsKey);
    }

    public static void setIndexSettingsParams(Context context, boolean isShowSub1Chart, int subIndex, int indexId, boolean isDayK, String data) {
        // Null or empty data is ignored, so this method cannot clear a saved parameter string; the
        // previous one stays.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        String customIndexParamsKey = (isShowSub1Chart ? "main_index_params" : "vice_index_params") + "_" + subIndex + "_" + indexId + "_" + isDayK;
        MarketDBManager.getInstance(context).setConfig(customIndexParamsKey, data);
    }
}
