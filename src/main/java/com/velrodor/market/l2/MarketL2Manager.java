/*
 * Fetches Level 2 lists over HTTP in two stages. The public static methods hand each request to a
 * lazily created singleton, which first runs a fresh GetDayTask to choose the trading date. Only
 * then does it build a GET URL from L2_URL, a gscode picked by the type argument and that date.
 * GetDayTask derives the date from K-line data and, for eye and fund requests, from the latest
 * minute data too. A -1 date or an unsuccessful HTTP response yields a MarketL2Response with code
 * -1; otherwise the matching entity class parses the body into the matching field, and every
 * result reaches the caller through a post to the main-thread Handler.
 */
package com.velrodor.market.l2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.base.utils.UPHttpUtil;
import com.velrodor.market.l2.entity.MarketL2EyeEntity;
import com.velrodor.market.l2.entity.MarketL2FundEntity;
import com.velrodor.market.l2.entity.MarketL2LightEntity;
import com.velrodor.market.l2.entity.MarketL2StrategyEntity;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;

import java.util.List;

/**
 * Level 2数据的管理器类
 *
 */
public class MarketL2Manager {

    /**
     * Base address shared by all four requests; each request appends an endpoint and a query
     * string to it.
     */
    private static final String L2_URL = "https://gpc.l2data.example/";

    /**
     * Type codes for the public list methods. Each method tests only for the first constant of its
     * pair, so any other value, including one from another group, selects the second query.
     */
    public static final int TYPE_EYE_ATTACK = 0;
    public static final int TYPE_EYE_RETREAT = 1;
    public static final int TYPE_FUND_GOLD = 2;
    public static final int TYPE_FUND_DIE = 3;
    public static final int TYPE_LIGHT_UP = 4;
    public static final int TYPE_LIGHT_DOWN = 5;

    /**
     * 策略信号的类型
     */
    public static class StrategyType {
        /**
         * Passed unchanged as the gscode query value by getStrategyList, and also handed to the
         * strategy parser.
         */
        public static final String TYPE_DYYH = "DYYH";
        public static final String TYPE_DYEH = "DYEH";
        public static final String TYPE_HJY = "HJY";
        public static final String TYPE_PKS = "PKS";
    }

    /**
     * 获取Level 2天眼攻击/回落列表
     *
     * @param context  Context
     * @param type     L2数据的类型 <br/>{@link #TYPE_EYE_ATTACK}<br/> {@link #TYPE_EYE_RETREAT}
     * @param callback 数据请求回调
     */
    public static void getEyeList(Context context, int type, MarketL2Callback callback) {
        // Returns at once; the result arrives later through callback on the main thread, or is
        // dropped when callback is null.
        MarketL2ManagerImpl.getInstance().getEyeList(context, type, callback);
    }

    /**
     * 获取Level 2主力资金异常/净流出列表
     *
     * @param context  Context
     * @param type     L2数据的类型 <br/>{@link #TYPE_FUND_GOLD}<br/> {@link #TYPE_FUND_DIE}
     * @param callback 数据请求回调
     */
    public static void getFundList(Context context, int type, MarketL2Callback callback) {
        MarketL2ManagerImpl.getInstance().getFundList(context, type, callback);
    }

    /**
     * 获取Level 2交易赚率异常列表
     *
     * @param context  Context
     * @param type     L2数据的类型 <br/>{@link #TYPE_LIGHT_UP}<br/> {@link #TYPE_LIGHT_DOWN}
     * @param callback 数据请求回调
     */
    public static void getLightList(Context context, int type, MarketL2Callback callback) {
        MarketL2ManagerImpl.getInstance().getLightList(context, type, callback);
    }

    /**
     * 获取Level 2策略信号数据
     *
     * @param context  Context
     * @param type     策略信号的类型 <br/>{@link StrategyType#TYPE_DYYH}<br/> {@link StrategyType#TYPE_DYEH}<br/> {@link StrategyType#TYPE_HJY}<br/> {@link StrategyType#TYPE_PKS}
     * @param callback 数据请求回调
     */
    public static void getStrategyList(Context context, String type, MarketL2Callback callback) {
        MarketL2ManagerImpl.getInstance().getStrategy(context, type, callback);
    }

    /**
     * Its only field is the main-thread Handler that every result passes through, so concurrent
     * requests share nothing else here.
     */
    private static class MarketL2ManagerImpl {
        private static MarketL2ManagerImpl sInstance;

        private Handler mMainHandler;

        private MarketL2ManagerImpl() {
            // Bound to the main Looper, so callbacks run on the UI thread whatever thread the
            // replies arrive on.
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        /**
         * Synchronized so that concurrent first calls still create just one instance and one
         * Handler.
         */
        public static synchronized MarketL2ManagerImpl getInstance() {
            if (sInstance == null) {
                sInstance = new MarketL2ManagerImpl();
            }
            return sInstance;
        }

        /**
         * 获取天眼攻击/回落L2数据
         *
         * @param context  Context
         * @param type     L2数据的类型
         * @param callback 回调
         */
        private void getEyeList(Context context, int type, final MarketL2Callback callback) {
            // The date lookup must finish before the URL can be built, so the HTTP request is sent
            // from inside its callback.
            new GetDayTask().start(context, GetDayTask.TYPE_EYE, new GetDayTask.GetDayCallback() {
                @Override
                public void onComplete(long itemDate) {
                    // -1 is the GetDayTask failure value; no HTTP request is made in that case.
                    if (itemDate == -1) {
                        callbackToMain(callback, new MarketL2Response(-1));
                        return;
                    }

                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(L2_URL);
                    if (type == TYPE_EYE_ATTACK) {
                        // With date D the URL ends in getL2Today?gscode=ZLGJ&ymd=D for attack, or
                        // with gscode=ZLCT for any other type.
                        urlBuilder.append("getL2Today?gscode=ZLGJ&ymd=");
                    } else {
                        urlBuilder.append("getL2Today?gscode=ZLCT&ymd=");
                    }
                    urlBuilder.append(itemDate);
                    UPHttpUtil.send(HttpRequest.get(urlBuilder.toString()), new UPHttpUtil.Callback() {
                        @Override
                        public void onResponse(HttpResponse response) {
                            if (response.isSuccessful()) {
                                String data = response.string();
                                MarketL2Response l2Response = new MarketL2Response();
                                // The parsed map goes into eyeDataMap, and the other three data
                                // fields of this response stay null.
                                l2Response.setEyeDataMap(MarketL2EyeEntity.parseJsonArray(data));
                                callbackToMain(callback, l2Response);
                            } else {
                                callbackToMain(callback, new MarketL2Response(-1));
                            }
                        }
                    });
                }
            });
        }

        /**
         * 获取主力资金异常/净流出L2数据
         *
         * @param context  Context
         * @param type     L2数据的类型
         * @param callback 回调
         */
        private void getFundList(Context context, int type, final MarketL2Callback callback) {
            // Same two-stage flow as getEyeList, but with the fund date rule and the HJJC or SWJC
            // code.
            new GetDayTask().start(context, GetDayTask.TYPE_FUND, new GetDayTask.GetDayCallback() {
                @Override
                public void onComplete(long itemDate) {
                    if (itemDate == -1) {
                        callbackToMain(callback, new MarketL2Response(-1));
                        return;
                    }

                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(L2_URL);
                    if (type == TYPE_FUND_GOLD) {
                        urlBuilder.append("getL2Today?gscode=HJJC&ymd=");
                    } else {
                        urlBuilder.append("getL2Today?gscode=SWJC&ymd=");
                    }
                    urlBuilder.append(itemDate);
                    UPHttpUtil.send(HttpRequest.get(urlBuilder.toString()), new UPHttpUtil.Callback() {
                        @Override
                        public void onResponse(HttpResponse response) {
                            if (response.isSuccessful()) {
                                String data = response.string();
                                MarketL2Response l2Response = new MarketL2Response();
                                l2Response.setFundDataMap(MarketL2FundEntity.parseJsonArray(data));
                                callbackToMain(callback, l2Response);
                            } else {
                                callbackToMain(callback, new MarketL2Response(-1));
                            }
                        }
                    });
                }
            });
        }

        /**
         * 获取交易赚率异常L2数据
         *
         * @param context  Context
         * @param type     L2数据的类型
         * @param callback 回调
         */
        private void getLightList(Context context, int type, final MarketL2Callback callback) {
            // Uses the light date rule, which needs only the K-line request, and the getList
            // endpoint instead of getL2Today.
            new GetDayTask().start(context, GetDayTask.TYPE_LIGHT, new GetDayTask.GetDayCallback() {
                @Override
                public void onComplete(long itemDate) {
                    if (itemDate == -1) {
                        callbackToMain(callback, new MarketL2Response(-1));
                        return;
                    }

                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(L2_URL);
                    if (type == TYPE_LIGHT_UP) {
                        urlBuilder.append("getList?gscode=LS&ymd=");
                    } else {
                        urlBuilder.append("getList?gscode=TS&ymd=");
                    }
                    urlBuilder.append(itemDate);
                    UPHttpUtil.send(HttpRequest.get(urlBuilder.toString()), new UPHttpUtil.Callback() {
                        @Override
                        public void onResponse(HttpResponse response) {
                            if (response.isSuccessful()) {
                                String data = response.string();
                                MarketL2Response l2Response = new MarketL2Response();
                                l2Response.setLightDataMap(MarketL2LightEntity.parseJsonArray(data));
                                callbackToMain(callback, l2Response);
                            } else {
                                callbackToMain(callback, new MarketL2Response(-1));
                            }
                        }
                    });
                }
            });
        }

        /**
         * 获取策略信号L2数据
         *
         * @param context  Context
         * @param code     策略信号的类型代码
         * @param callback 回调
         */
        private void getStrategy(Context context, String code, final MarketL2Callback callback) {
            // 无论是否收盘都取当天数据
            new GetDayTask().start(context, GetDayTask.TYPE_STRATEGY, new GetDayTask.GetDayCallback() {
                @Override
                public void onComplete(long itemDate) {
                    if (itemDate == -1) {
                        callbackToMain(callback, new MarketL2Response(-1));
                        return;
                    }
                    // The code is inserted as given, and ymdstart and ymdend take the same date,
                    // so a single day is requested.
                    String url = L2_URL + "getL2Data?gscode=" + code + "&ymdstart=" + itemDate + "&ymdend=" + itemDate;
                    UPHttpUtil.send(HttpRequest.get(url), new UPHttpUtil.Callback() {
                        @Override
                        public void onResponse(HttpResponse response) {
                            if (response.isSuccessful()) {
                                String data = response.string();
                                MarketL2Response l2Response = new MarketL2Response();
                                // The parser also receives the code and returns a date-keyed array
                                // rather than a flat map.
                                l2Response.setStrategySparseArray(MarketL2StrategyEntity.parseJsonArray(data, code));
                                callbackToMain(callback, l2Response);
                            } else {
                                callbackToMain(callback, new MarketL2Response(-1));
                            }
                        }
                    });
                }
            });
        }

        /**
         * 回调到主线程中
         *
         * @param callback 回调
         * @param response L2的数据响应
         */
        private void callbackToMain(final MarketL2Callback callback, final MarketL2Response response) {
            // With a null callback the request still runs, but its result is discarded here.
            if (callback != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(response);
                    }
                });
            }
        }
    }

    /**
     * 获取L2请求所用的日期<br/>
     * 该接口会请求K线和分时接口，取K线的日期和分时的最新时间，
     * 判断是否收盘，以决定L2请求的日期
     */
    private static class GetDayTask {
        /**
         * Selects which requests start makes and how finish picks the date. Eye and fund use the
         * close-time rule, while light and strategy always take day2.
         */
        static final int TYPE_EYE = 0;
        static final int TYPE_FUND = 1;
        static final int TYPE_LIGHT = 2;
        static final int TYPE_STRATEGY = 3;

        /**
         * day1 and day2 hold the dates of the first and second K-line entries, and minutes holds
         * the last minute item's time; -1 means not yet received. The two response callbacks write
         * these and finish reads them.
         */
        private long day1;
        private long day2;
        private short minutes;
        /**
         * Set by whichever request fails first, so callback gets -1 once rather than once per
         * failed request.
         */
        private boolean failed;

        /**
         * 取得日期的回调
         */
        interface GetDayCallback {
            void onComplete(long itemDate);
        }

        /**
         * A new task is made per request, so these sentinels never carry over between requests.
         */
        private GetDayTask() {
            day1 = -1;
            day2 = -1;
            minutes = -1;
        }

        /**
         * 开始执行取得L2请求所用的日期
         *
         * @param context  Context
         * @param type     L2数据的类型
         * @param callback 回调
         */
        private void start(Context context, final int type, final GetDayCallback callback) {
            // 取K线的日期信息
            UPMarketParam klineParam = new UPMarketParam();
            // Both requests use the same instrument arguments, so the minute time and the K-line
            // dates describe one series.
            klineParam.add(1, "000001");
            // Two entries are asked for because finish may choose either of them.
            klineParam.setWantNum(2);
            UPMarketManager.requestStockKLineData(context, klineParam, new UPMarketCallback() {
                @Override
                public void onResponse(final UPMarketResponse marketResponse) {
                    List<UPMarketKLineData> klineDataList = marketResponse.getKLineDataList();
                    // Fewer than two entries, or no list at all, counts as failure.
                    if (klineDataList != null && klineDataList.size() >= 2) {
                        day1 = klineDataList.get(0).date;
                        day2 = klineDataList.get(1).date;
                        finish(type, callback);
                    } else if (!failed) {
                        failed = true;
                        callback.onComplete(-1);
                    }
                }
            });

            // 取分时的时间信息
            if (type == TYPE_LIGHT || type == TYPE_STRATEGY) {
                return;
            }
            UPMarketParam marketParam = new UPMarketParam();
            marketParam.add(1, "000001");
            marketParam.setWantNum(1);
            UPMarketManager.requestStockMinuteData(context, marketParam, new UPMarketCallback() {
                @Override
                public void onResponse(final UPMarketResponse marketResponse) {
                    List<UPMarketMinuteData> minuteDataList = marketResponse.getMinuteDataList();
                    if (minuteDataList != null && minuteDataList.size() > 0) {
                        UPMarketMinuteData data = minuteDataList.get(0);
                        UPMarketMinuteData.MinuteItem[] items = data.minuteList;
                        if (items != null && items.length > 0) {
                            // The last item gives the latest minute reached; an empty list gives
                            // 0, which finish treats as before the close.
                            minutes = items[items.length - 1].minutes;
                        } else {
                            minutes = 0;
                        }
                        finish(type, callback);
                    } else if (!failed) {
                        failed = true;
                        callback.onComplete(-1);
                    }
                }
            });
        }

        /**
         * 返回分析后的日期
         *
         * @param type     L2数据的类型
         * @param callback 回调
         */
        private void finish(int type, GetDayCallback callback) {
            // Called from each successful response callback, so for eye and fund it can run twice.
            // The guard below lets only the call that sees all three values report, which gives
            // one callback when both succeed. When either request fails, its values stay at -1 and
            // this branch reports nothing.
            switch (type) {
                case TYPE_EYE:
                case TYPE_FUND:
                    // Integer division on minutes: 900 gives 900 / 60 = 15, so day2 is used. 899
                    // gives 14, and the 0 from an empty minute list gives 0, so both of those use
                    // day1.
                    if (day1 != -1 && day2 != -1 && minutes != -1) {
                        // 收盘时间 15:00
                        callback.onComplete(minutes / 60 >= 15 ? day2 : day1);
                    }
                    break;
                case TYPE_LIGHT:
                case TYPE_STRATEGY:
                    // Reached only after a K-line success, so day2 holds the second entry's date
                    // here.
                    callback.onComplete(day2);
                    break;
            }
        }
    }

    /**
     * Receives every result, success or failure, on the main thread; check isSuccessful before
     * reading any data field.
     */
    public interface MarketL2Callback {
        void onResponse(MarketL2Response response);
    }

}
