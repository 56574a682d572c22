/*
 * Fetches vane and margin-trading data through the TAF agents and turns each reply into a
 * MarketGrailResponse. The public static methods hand off to one lazily built instance that owns
 * both agents and a main-looper handler. Each request takes its return code from the transport
 * result and then from the inner reply. It attaches data only when that code is 0, and posts the
 * response to the caller's callback on the main thread.
 */
package com.velrodor.market.grail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.DataCenter.DPFXAgent;
import com.velrodor.taf.protocol.DataCenter.DPFXReq;
import com.velrodor.taf.protocol.DataCenterRzrq.RzrqAgent;
import com.velrodor.taf.protocol.DataCenterRzrq.RzrqSummaryInfo;
import com.velrodor.taf.protocol.DataCenterRzrq.RzrqSummaryInfoReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求风向标模块数据
 */
public class MarketGrailManager {

    /**
     * 请求大盘风向标数据
     *
     * @param context  Context对象
     * @param callback 结果回调
     */
    public static void requestDPFXData(Context context, MarketGrailCallback callback) {
        // Only the context from the first call builds the agents; contexts passed later are
        // ignored.
        MarketGrailManagerImpl.getInstance(context).requestDPFXData(callback);
    }

    /**
     * 请求融资融券数据
     *
     * @param context  Context对象
     * @param callback 结果回调
     */
    public static void requestRZRQData(Context context, MarketGrailCallback callback) {
        MarketGrailManagerImpl.getInstance(context).requestRZRQData(callback);
    }

    private static class MarketGrailManagerImpl {
        /**
         * volatile lets the double-checked lock in getInstance publish a fully built instance to
         * other threads.
         */
        private static volatile MarketGrailManagerImpl sInstance;

        // 大盘风向标的接口
        private DPFXAgent mDPFXAgent;
        // 融资融券的接口
        private RzrqAgent mRZRQAgent;

        private Handler mMainHandler;

        /**
         * 获取MarketGrailManagerImpl单例
         *
         * @return MarketGrailManagerImpl对象
         */
        static MarketGrailManagerImpl getInstance(Context context) {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both saw null from each building an instance.
            if (sInstance == null) {
                synchronized (MarketGrailManagerImpl.class) {
                    if (sInstance == null) {
                        sInstance = new MarketGrailManagerImpl(context);
                    }
                }
            }
            return sInstance;
        }

        private MarketGrailManagerImpl(Context context) {
            // The agents are built once here and reused by every later request.
            mDPFXAgent = new DPFXAgent(context, "pStockDaily");
            mRZRQAgent = new RzrqAgent(context, "rzrq");
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        /**
         * 请求大盘风向标数据
         *
         * @param callback 结果回调
         */
        private void requestDPFXData(MarketGrailCallback callback) {
            final DPFXReq req = new DPFXReq();
            req.sBusId = "UPApp";
            mDPFXAgent.newGetDPFXRequest(req).enqueue(new TAFCallback<DPFXAgent.GetDPFXResponse>() {
                @Override
                public void onResponse(TAFRequest<DPFXAgent.GetDPFXResponse> request, TAFResponse<DPFXAgent.GetDPFXResponse> response) {
                    final MarketGrailResponse marketResponse = new MarketGrailResponse();
                    // A failed transport or a missing result becomes NETWORK_ERROR, which
                    // isNetworkError reports.
                    if (!response.isSuccessful() || response.result == null) {
                        marketResponse.retCode = MarketGrailResponse.NETWORK_ERROR;
                    } else {
                        // _ret is kept only when the inner reply is missing; otherwise iRet
                        // replaces it. So a null rsp with _ret 0 reports success with no vane
                        // data, and updateDPFXTitle ignores that.
                        marketResponse.retCode = response.result._ret;
                        if (response.result.rsp != null) {
                            marketResponse.retCode = response.result.rsp.iRet;
                            marketResponse.errMsg = response.result.rsp.sMsg;
                            // Data is attached only on code 0 with non-null info, so isSuccess can
                            // be true while getDPFXData returns null.
                            if (marketResponse.retCode == 0 && response.result.rsp.stDPFXInfo != null) {
                                marketResponse.setDPFXData(new MarketDPFXData(response.result.rsp.stDPFXInfo));
                            }
                        }
                    }
                    callbackToMain(callback, marketResponse);
                }
            });
        }

        /**
         * 请求融资融券数据
         *
         * @param callback 结果回调
         */
        private void requestRZRQData(MarketGrailCallback callback) {
            final RzrqSummaryInfoReq req = new RzrqSummaryInfoReq();
            req.sBusId = "UPApp";
            req.iMktClsPar = 2;
            req.iPageSize = 30;
            mRZRQAgent.newGetRzrqSummaryListRequest(req).enqueue(new TAFCallback<RzrqAgent.GetRzrqSummaryListResponse>() {
                @Override
                public void onResponse(TAFRequest<RzrqAgent.GetRzrqSummaryListResponse> request, TAFResponse<RzrqAgent.GetRzrqSummaryListResponse> response) {
                    final MarketGrailResponse marketResponse = new MarketGrailResponse();
                    if (!response.isSuccessful() || response.result == null) {
                        marketResponse.retCode = MarketGrailResponse.NETWORK_ERROR;
                    } else {
                        marketResponse.retCode = response.result._ret;
                        if (response.result.rsp != null) {
                            marketResponse.retCode = response.result.rsp.iRet;
                            marketResponse.errMsg = response.result.rsp.sMsg;
                            if (marketResponse.retCode == 0 && response.result.rsp.vRzrqSummaryList != null) {
                                final int length = response.result.rsp.vRzrqSummaryList.length;
                                final List<MarketRZRQData> rzrqDataList = new ArrayList<>(length);
                                // 倒序遍历接口返回的列表
                                for (int i = length - 1; i >= 0; i--) {
                                    RzrqSummaryInfo rzrqSummaryInfo = response.result.rsp.vRzrqSummaryList[i];
                                    MarketRZRQData data = new MarketRZRQData();
                                    data.date = rzrqSummaryInfo.iTradeDate;
                                    // formatDate is set before the balance is parsed, so it is
                                    // filled even when parsing fails.
                                    data.formatDate = MarketStockUtil.getKLineDateStr(data.date);
                                    try {
                                        // A null or non-numeric sBuyBalance throws, and the catch
                                        // leaves buyBalance at 0.0, so the point is still added.
                                        data.buyBalance = Double.parseDouble(rzrqSummaryInfo.sBuyBalance);
                                    } catch (Exception e) {
                                    }
                                    data.closePrice = rzrqSummaryInfo.fClosePrice;
                                    rzrqDataList.add(data);
                                }
                                marketResponse.setRZRQDataList(rzrqDataList);
                            }
                        }
                    }
                    callbackToMain(callback, marketResponse);
                }
            });
        }

        private void callbackToMain(MarketGrailCallback callback, MarketGrailResponse rsp) {
            // A null callback discards the response. Otherwise the response is posted to the main
            // looper, so callers receive it on the UI thread whichever thread ran onResponse.
            if (callback != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(rsp);
                    }
                });
            }
        }

    }

    /**
     * 风向标模块的回调
     */
    public interface MarketGrailCallback {
        /**
         * Invoked on the main thread through callbackToMain.
         */
        void onResponse(MarketGrailResponse response);
    }
}
