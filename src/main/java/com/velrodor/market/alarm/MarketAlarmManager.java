/*
 * Exposes static entry points for setting, reading and deleting per-stock price alarms and for
 * fetching pushed alarm history. Each entry point delegates to a lazily created singleton built
 * from the first caller's Context. The implementation turns a MarketAlarmParam or plain arguments
 * into request objects and enqueues them on either the price-alarm agent or the push-cache agent.
 * It then maps each asynchronous reply into a MarketAlarmResponse. Each reply path ends in
 * callbackToMain, which posts the callback to the main looper, and a failed or empty reply keeps
 * retCode at -1, so isSuccess reports false.
 */
package com.velrodor.market.alarm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.alarm.entity.MarketAlarmHistoryData;
import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.HQExtend.HGetStockSortMsgReq;
import com.velrodor.taf.protocol.HQExtend.HGetUserMsgReq;
import com.velrodor.taf.protocol.HQExtend.HGetUserStockMsgReq;
import com.velrodor.taf.protocol.HQExtend.HStock;
import com.velrodor.taf.protocol.HQExtend.HStockSortMsg;
import com.velrodor.taf.protocol.HQExtend.HUserMsg;
import com.velrodor.taf.protocol.HQExtend.PushCacheAgent;
import com.velrodor.taf.protocol.HQSys.HBatchDelSubReq;
import com.velrodor.taf.protocol.HQSys.HGetSubInfoReq;
import com.velrodor.taf.protocol.HQSys.HGetSubInfoRsp;
import com.velrodor.taf.protocol.HQSys.HGetUsrAllSubReq;
import com.velrodor.taf.protocol.HQSys.HStockInfo;
import com.velrodor.taf.protocol.HQSys.HSubInfo;
import com.velrodor.taf.protocol.HQSys.HSubPriceAlarmReq;
import com.velrodor.taf.protocol.HQSys.PriceAlarmAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时预警功能管理类
 */
public class MarketAlarmManager {

    /**
     * 收到推送消息
     */
    public static final String ACTION_ALARM_MSG_RECEIVED = "ACTION_ALARM_MSG_RECEIVED";
    /**
     * 点击推送消息
     */
    public static final String ACTION_ALARM_MSG_CLICKED = "ACTION_ALARM_MSG_CLICKED";

    /**
     * 预警排序方式
     */
    public enum UPAlarmOrder {
        /**
         * 预警时间降序
         */
        UPAlarmOrderTime,
        /**
         * 按股票分组
         */
        UPAlarmOrderStock,
    }

    /**
     * 设置分时预警
     *
     * @param context  context
     * @param param    分时预警参数
     * @param callback 回调
     */
    public static void subscribePriceAlarm(Context context, MarketAlarmParam param, MarketAlarmCallback callback) {
        // param must not be null, because the implementation reads its fields directly and does
        // not run the null and uid check that the read and delete calls make.
        MarketAlarmManagerImpl.getInstance(context).subscribePriceAlarm(param, callback);
    }

    /**
     * 请求预警数据
     *
     * @param context  context
     * @param param    分时预警参数
     * @param callback 回调
     */
    public static void requestAlarmData(Context context, MarketAlarmParam param, MarketAlarmCallback callback) {
        MarketAlarmManagerImpl.getInstance(context).requestAlarmData(param, callback);
    }

    /**
     * 删除个股预警数据
     *
     * @param context  context
     * @param param    参数
     * @param callback 回调
     */
    public static void deleteAlarmData(Context context, MarketAlarmParam param, MarketAlarmCallback callback) {
        MarketAlarmManagerImpl.getInstance(context).deleteAlarmData(param, callback);
    }

    /**
     * 获取预警历史
     *
     * @param context   context
     * @param uid       User Id
     * @param alarmType 排序方式
     * @param index     起始时间（毫秒）
     * @param callback  回调
     */
    public static void requestUserHisAlarm(Context context, String uid, UPAlarmOrder alarmType, long index, MarketAlarmCallback callback) {
        MarketAlarmManagerImpl.getInstance(context).requestUserHisAlarm(uid, alarmType, index, callback);
    }

    /**
     * 个股历史预警
     *
     * @param context
     * @param uid
     * @param setCode
     * @param code
     * @param index   起始时间（毫秒）
     * @param callback
     */
    public static void requestStockHisAlarm(Context context, String uid, int setCode, String code, long index, MarketAlarmCallback callback) {
        MarketAlarmManagerImpl.getInstance(context).requestStockHisAlarm(uid, setCode, code, index, callback);
    }

    /**
     * 分时预警Manager实现类
     */
    private static class MarketAlarmManagerImpl {
        /**
         * Shared by all static entry points and created once, so the Context passed on any later
         * call is ignored.
         */
        private static MarketAlarmManagerImpl sInstance;

        /**
         * Agent for the "hq_pricealarm" service, used for subscribing, reading and deleting alarm
         * settings.
         */
        private PriceAlarmAgent mAgent;
        /**
         * Agent for the "hq_pushcache" service, used only by the two history queries.
         */
        private PushCacheAgent mPushCacheAgent;
        /**
         * Bound to the main looper so that callbackToMain delivers every result on the main
         * thread.
         */
        private Handler mMainHandler;

        /**
         * Double-checked lazy creation: the unlocked null check skips the lock once the instance
         * exists, and the second check inside the lock stops two threads that both saw null from
         * each building an instance.
         */
        static MarketAlarmManagerImpl getInstance(Context context) {
            if (sInstance == null) {
                synchronized (MarketAlarmManagerImpl.class) {
                    if (sInstance == null) {
                        sInstance = new MarketAlarmManagerImpl(context);
                    }
                }
            }
            return sInstance;
        }

        private MarketAlarmManagerImpl(Context context) {
            mAgent = new PriceAlarmAgent(context, "hq_pricealarm");
            mPushCacheAgent = new PushCacheAgent(context, "hq_pushcache");
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        /**
         * Deletes the alarm settings of every stock in param for param.uid in one batch request. A
         * missing param or empty uid is answered at once with retCode -1, and nothing is sent.
         */
        private void deleteAlarmData(MarketAlarmParam param, final MarketAlarmCallback callback) {
            if(param == null || TextUtils.isEmpty(param.uid)) {
                callbackToMain(callback, new MarketAlarmResponse());
                return;
            }

            HBatchDelSubReq req = new HBatchDelSubReq();
            req.sUid = param.uid;
            // The array is sized from param.size(), so a param holding no stocks still sends a
            // request, with an empty stock array.
            req.vStocks = new HStockInfo[param.size()];
            for (int i = 0; i < param.size(); i++) {
                // setCode is narrowed to short, which keeps only its low 16 bits, so a value such
                // as 70000 would be sent as 4464.
                req.vStocks[i] = new HStockInfo((short) param.getSetCode(i), param.getCode(i));
            }
            mAgent.newBatchDelSubRequest(req).enqueue(new TAFCallback<PriceAlarmAgent.BatchDelSubResponse>() {
                @Override
                public void onResponse(TAFRequest<PriceAlarmAgent.BatchDelSubResponse> request, TAFResponse<PriceAlarmAgent.BatchDelSubResponse> response) {
                    MarketAlarmResponse alarmResponse = new MarketAlarmResponse();
                    // Only the server return code is copied, so a failed or empty reply leaves
                    // retCode at its default of -1.
                    if (response != null && response.isSuccessful() && response.result != null) {
                        alarmResponse.retCode = response.result._ret;
                    }
                    callbackToMain(callback, alarmResponse);
                }
            });

        }

        /**
         * Reads alarm settings for param.uid, choosing between the whole subscription list and a
         * single stock. A missing param or empty uid is answered immediately with retCode -1.
         */
        private void requestAlarmData(MarketAlarmParam param, final MarketAlarmCallback callback) {
            if(param == null || TextUtils.isEmpty(param.uid)) {
                callbackToMain(callback, new MarketAlarmResponse());
                return;
            }

            // No stocks in param means all of the user's subscriptions. With one or more stocks,
            // only the first is queried and any further entries are ignored.
            if(param.size() == 0) {
                requestAllSubInfoList(param.uid, callback);
            } else {
                requestSubInfo(param.uid, param.getSetCode(), param.getCode(), callback);
            }
        }

        /**
         * Fetches every subscribed stock of the user and turns each HSubInfo into one
         * MarketAlarmData, keeping the server's order.
         */
        private void requestAllSubInfoList(String sUid, final MarketAlarmCallback callback) {
            HGetUsrAllSubReq req = new HGetUsrAllSubReq(sUid);
            mAgent.newGetUsrAllSubRequest(req).enqueue(new TAFCallback<PriceAlarmAgent.GetUsrAllSubResponse>() {
                @Override
                public void onResponse(TAFRequest<PriceAlarmAgent.GetUsrAllSubResponse> request, TAFResponse<PriceAlarmAgent.GetUsrAllSubResponse> response) {
                    MarketAlarmResponse alarmResponse = new MarketAlarmResponse();
                    if (response.isSuccessful() && response.result != null) {
                        alarmResponse.retCode = response.result._ret;
                        // The list is built only when the server returns 0. Any other code reaches
                        // the caller with retCode set and a null data list.
                        if(alarmResponse.retCode == 0 && response.result.stRsp != null) {
                            HSubInfo[] subInfos = response.result.stRsp.vSub;
                            if (subInfos != null) {
                                List<MarketAlarmData> dataList = new ArrayList<>(subInfos.length);
                                for(HSubInfo info : subInfos) {
                                    // The data is built from the info.mInfo map, and market, code
                                    // and name are then set from the HSubInfo itself.
                                    MarketAlarmData data = new MarketAlarmData(info.mInfo);
                                    data.setCode = info.shtMarket;
                                    data.code = info.sCode;
                                    data.name = info.sName;
                                    dataList.add(data);
                                }
                                alarmResponse.setDataList(dataList);
                            }
                        }
                    }
                    callbackToMain(callback, alarmResponse);
                }

            });
        }

        /**
         * Fetches the settings of one stock for the alarm types listed in vType. The single
         * settings map in the reply is wrapped as a one-element list, so
         * MarketAlarmResponse.getData returns it.
         */
        private void requestSubInfo(String sUid, int setCode, String code, final MarketAlarmCallback callback) {
            HGetSubInfoReq req = new HGetSubInfoReq();
            req.sUid = sUid;
            req.shtMarket = (short) setCode;
            req.sCode = code;
            // The request asks only for the alarm types in this array; a MarketAlarmType constant
            // left out here is not included in the request.
            req.vType = new int[]{
                    MarketAlarmType.ALARM_PRICE_ABOVE,
                    MarketAlarmType.ALARM_PRICE_BELOW,
                    MarketAlarmType.ALARM_ZF_ABOVE,
                    MarketAlarmType.ALARM_DF_ABOVE,
                    MarketAlarmType.ALARM_SUPER_LARGE_BUY,
                    MarketAlarmType.ALARM_SUPER_LARGE_SELL,
                    MarketAlarmType.ALARM_ZTJB,
                    MarketAlarmType.ALARM_QKJCY,
                    MarketAlarmType.ALARM_ANNOUNCE_REMINDER,
                    MarketAlarmType.ALARM_REPORT_REMINDER,
                    MarketAlarmType.ALARM_WXCP,
                    MarketAlarmType.ALARM_STOP,
                    MarketAlarmType.ALARM_OPEN_STOP ,
                    MarketAlarmType.ALARM_ROCKET_RUSH,
                    MarketAlarmType.ALARM_QUICKER_DOWN ,
                    MarketAlarmType.ALARM_XSFST ,
                    MarketAlarmType.ALARM_XSBDW ,
            };
            mAgent.newGetSubInfoRequest(req).enqueue(new TAFCallback<PriceAlarmAgent.GetSubInfoResponse>() {
                @Override
                public void onResponse(TAFRequest<PriceAlarmAgent.GetSubInfoResponse> request, TAFResponse<PriceAlarmAgent.GetSubInfoResponse> response) {
                    MarketAlarmResponse alarmResponse = new MarketAlarmResponse();
                    if (response.isSuccessful() && response.result != null) {
                        alarmResponse.retCode = response.result._ret;
                        HGetSubInfoRsp rsp = response.result.stRsp;
                        // As with the full list, data is filled in only for return code 0 and a
                        // non-null stRsp.
                        if(alarmResponse.retCode == 0 && rsp != null) {
                            List<MarketAlarmData> dataList = new ArrayList<>(1);
                            dataList.add(new MarketAlarmData(rsp.mData));
                            alarmResponse.setDataList(dataList);
                        }
                    }
                    callbackToMain(callback, alarmResponse);
                }
            });
        }

        /**
         * Subscribes or unsubscribes according to param.subscribeType for the first stock in
         * param, sending param.settings as mParam. If param holds no stocks, MarketAlarmParam's
         * fallbacks send market 0 and a null code.
         */
        private void subscribePriceAlarm(MarketAlarmParam param, final MarketAlarmCallback callback) {
            HSubPriceAlarmReq req = new HSubPriceAlarmReq();
            req.eSubType = param.subscribeType;
            req.shtMarket = (short) param.getSetCode();
            req.sCode = param.getCode();
            req.sUid = param.uid;
            req.mParam = param.settings;
            mAgent.newSubPriceAlarmRequest(req).enqueue(new TAFCallback<PriceAlarmAgent.SubPriceAlarmResponse>() {
                @Override
                public void onResponse(TAFRequest<PriceAlarmAgent.SubPriceAlarmResponse> request, TAFResponse<PriceAlarmAgent.SubPriceAlarmResponse> response) {
                    MarketAlarmResponse alarmResponse = new MarketAlarmResponse();
                    if(response.isSuccessful() && response.result != null) {
                        alarmResponse.retCode = response.result._ret;
                    }
                    callbackToMain(callback, alarmResponse);
                }
            });
        }

        /**
         * Reads the user's pushed alarm history from the push-cache service. Depending on
         * alarmType, the result is one flat list in time order or a list grouped per stock.
         */
        private void requestUserHisAlarm(final String sUid, final UPAlarmOrder alarmType, long index, final MarketAlarmCallback callback) {
            // Any value other than UPAlarmOrderTime, including null, takes the grouped-by-stock
            // branch.
            if (alarmType == UPAlarmOrder.UPAlarmOrderTime) {
                // 时间
                HGetUserMsgReq req = new HGetUserMsgReq();
                req.sUid = sUid;
                req.ePlatform = 2;
                // index is in milliseconds and is divided by 1000 for iStart, so sub-second
                // precision is dropped; for example, 90500 becomes 90.
                req.iStart = index / 1000;
                // iNum is 20 for the time-ordered list, while the grouped branch sends 5.
                req.iNum = 20;
                mPushCacheAgent.newGetUserMsgRequest(req).enqueue(new TAFCallback<PushCacheAgent.GetUserMsgResponse>() {
                    @Override
                    public void onResponse(TAFRequest<PushCacheAgent.GetUserMsgResponse> request, TAFResponse<PushCacheAgent.GetUserMsgResponse> response) {
                        MarketAlarmResponse alarmResponse = new MarketAlarmResponse();
                        if (response.isSuccessful() && response.result != null) {
                            alarmResponse.retCode = response.result._ret;
                            if(response.result.stRsp != null && response.result.stRsp.vMsg != null) {
                                List<MarketAlarmHistoryData> dataList = new ArrayList<>();
                                for (HUserMsg msg : response.result.stRsp.vMsg) {
                                    MarketAlarmHistoryData data = new MarketAlarmHistoryData();
                                    data.stockName = msg.stStock.sName;
                                    data.stockCode = msg.stStock.sCode;
                                    data.setCode = msg.stStock.shtMarket;
                                    data.title = msg.sAppTitle;
                                    data.content = msg.sMsg;
                                    // Converts lTime back to milliseconds, the unit of index. The
                                    // 1000L literal keeps the multiplication in long arithmetic
                                    // even if lTime is an int.
                                    data.time = msg.lTime * 1000L;
                                    data.alarmType = msg.iType;
                                    dataList.add(data);
                                }
                                alarmResponse.setHistoryInfoList(dataList);
                            }
                        }
                        callbackToMain(callback, alarmResponse);
                    }
                });
            } else {
                // In the grouped request, each HStockSortMsg in the reply becomes one inner list
                // holding that group's messages.
                HGetStockSortMsgReq req = new HGetStockSortMsgReq();
                req.sUid = sUid;
                req.ePlatform = 2;
                req.iStart = index / 1000;
                req.iNum = 5;
                mPushCacheAgent.newGetStockSortMsgRequest(req).enqueue(new TAFCallback<PushCacheAgent.GetStockSortMsgResponse>() {
                    @Override
                    public void onResponse(TAFRequest<PushCacheAgent.GetStockSortMsgResponse> request, TAFResponse<PushCacheAgent.GetStockSortMsgResponse> response) {
                        MarketAlarmResponse alarmResponse = new MarketAlarmResponse();
                        if (response.isSuccessful() && response.result != null) {
                            alarmResponse.retCode = response.result._ret;
                            if(response.result.stRsp != null && response.result.stRsp.vMsg != null) {
                                // Groups whose vMsg is null are skipped rather than added as empty
                                // lists, so the outer list can be shorter than the server's group
                                // array.
                                List<List<MarketAlarmHistoryData>> historyInfos = new ArrayList<>();
                                for (HStockSortMsg sortMsg : response.result.stRsp.vMsg) {
                                    if (sortMsg.vMsg != null) {
                                        List<MarketAlarmHistoryData> dataList = new ArrayList<>();
                                        for (HUserMsg msg : sortMsg.vMsg) {
                                            MarketAlarmHistoryData data = new MarketAlarmHistoryData();
                                            data.stockName = msg.stStock.sName;
                                            data.stockCode = msg.stStock.sCode;
                                            data.setCode = msg.stStock.shtMarket;
                                            data.title = msg.sAppTitle;
                                            data.content = msg.sMsg;
                                            data.time = msg.lTime * 1000L;
                                            data.alarmType = msg.iType;
                                            dataList.add(data);
                                        }
                                        historyInfos.add(dataList);
                                    }
                                }
                                alarmResponse.setSortHistoryInfoList(historyInfos);
                            }
                        }
                        callbackToMain(callback, alarmResponse);
                    }
                });
            }
        }

        /**
         * Reads the pushed alarm history of a single stock and returns a flat list. It uses the
         * same millisecond-to-second conversion of index and the same iNum of 20 as the
         * time-ordered user history.
         */
        private void requestStockHisAlarm(final String sUid, int setCode, String code, long index, final MarketAlarmCallback callback) {
            HGetUserStockMsgReq req = new HGetUserStockMsgReq();
            req.sUid = sUid;
            req.ePlatform = 2;
            req.iStart = index / 1000;
            req.iNum = 20;
            HStock stStock = new HStock();
            stStock.shtMarket = (short) setCode;
            stStock.sCode = code;
            req.stStock = stStock;
            mPushCacheAgent.newGetUserStockMsgRequest(req).enqueue(new TAFCallback<PushCacheAgent.GetUserStockMsgResponse>() {
                @Override
                public void onResponse(TAFRequest<PushCacheAgent.GetUserStockMsgResponse> request, TAFResponse<PushCacheAgent.GetUserStockMsgResponse> response) {
                    MarketAlarmResponse alarmResponse = new MarketAlarmResponse();
                    if (response.isSuccessful() && response.result != null) {
                        alarmResponse.retCode = response.result._ret;
                        if(response.result.stRsp != null && response.result.stRsp.vMsg != null) {
                            List<MarketAlarmHistoryData> dataList = new ArrayList<>();
                            for (HUserMsg msg : response.result.stRsp.vMsg) {
                                MarketAlarmHistoryData data = new MarketAlarmHistoryData();
                                data.stockName = msg.stStock.sName;
                                data.stockCode = msg.stStock.sCode;
                                data.setCode = msg.stStock.shtMarket;
                                data.title = msg.sAppTitle;
                                data.content = msg.sMsg;
                                data.time = msg.lTime * 1000L;
                                data.alarmType = msg.iType;
                                dataList.add(data);
                            }
                            alarmResponse.setHistoryInfoList(dataList);
                        }
                    }
                    callbackToMain(callback, alarmResponse);
                }
            });
        }

        /**
         * A null callback drops the response. Otherwise the response is always posted to the main
         * queue, so the callback never runs synchronously, even when called from the main thread.
         */
        private void callbackToMain(final MarketAlarmCallback callback, final MarketAlarmResponse response) {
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
     * 分时预警数据回调
     */
    public interface MarketAlarmCallback {
        /**
         * 回调方法
         *
         * @param response 返回的数据
         */
        void onResponse(MarketAlarmResponse response);
    }
}
