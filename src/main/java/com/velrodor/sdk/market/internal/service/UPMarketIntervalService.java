/*
 * Keeps the server's next-request interval for each market set code in UPMarketDataCache by
 * polling it repeatedly. refreshInterval starts a loop for a set code by posting a message whose
 * what is that code. handleMessage sends an HTTP request through UPMarketHttpNetwork with this
 * service as callback. onResponse or onFailure reads the code back from the request header and
 * posts the next poll, delayed by the response's interval, 10 minutes, or 1 minute after an error.
 * start() does nothing.
 */
package com.velrodor.sdk.market.internal.service;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.SparseBooleanArray;

import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.market.internal.UPMarketDataCache;
import com.velrodor.sdk.market.internal.UPMarketReqBuilder;
import com.velrodor.sdk.market.internal.UPMarketRequest;
import com.velrodor.sdk.market.internal.network.UPMarketHttpNetwork;
import com.velrodor.sdk.market.internal.utils.UPMarketWUPUtil;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.HIntervalReq;

/**
 * SDK的下次请求间隔服务
 * 功能：拉取市场下次请求间隔，并更新本地下次请求间隔缓存
 */
public final class UPMarketIntervalService extends UPMarketBaseService implements UPMarketHttpNetwork.Callback {

    /**
     * Marks the set codes whose loop has been started. Entries are only ever set to true, so each
     * code is started once and then keeps rescheduling itself.
     */
    private final SparseBooleanArray mRefreshingMap = new SparseBooleanArray();
    private final BasicHqAgent mAgent;

    public UPMarketIntervalService(Context context, Looper looper) {
        super(context, looper);
        mAgent = UPMarketReqBuilder.getHqAgent(context);
    }

    @Override
    public void start() {
    }

    public void refreshInterval(int setCode) {
        if (isRefreshing(setCode)) {
            return;
        }

        mRefreshingMap.put(setCode, true);
        sendMessageDelayed(setCode, 0);
    }

    private boolean isRefreshing(int setCode) {
        return mRefreshingMap.get(setCode, false);
    }

    private void sendMessageDelayed(int what, long delayMillis) {
        // Using the set code as what lets removeMessages keep at most one pending poll per market.
        mWorkHandler.removeMessages(what);
        Message msg = mWorkHandler.obtainMessage(what);
        mWorkHandler.sendMessageDelayed(msg, delayMillis);
    }

    @Override
    public boolean handleMessage(Message msg) {
        requestNextInterval(msg.what);
        return true;
    }

    private void requestNextInterval(int setCode) {
        UPLog.d(mContext, TAG, "---requestNextInterval--- setCode=" + setCode);

        HIntervalReq req = new HIntervalReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(mContext, setCode);

        UPMarketRequest upMarketRequest = new UPMarketRequest(0, mAgent.newGetIntervalRequest(req), req, null, null);
        UPMarketHttpNetwork.performRequest(mContext, upMarketRequest, this);
    }

    @Override
    public void onResponse(UPMarketRequest upMarketRequest, TAFResponse response) {
        short requestSetCode = ((HIntervalReq) upMarketRequest.jceReq).stHeader.shtMarket;
        BasicHqAgent.GetIntervalResponse intervalResponse = (BasicHqAgent.GetIntervalResponse) response.result;
        if (intervalResponse.stRsp != null) {
            UPLog.d(mContext, TAG, "---onResponse--- success: setCode=" + requestSetCode + ", bTrading=" + intervalResponse.stRsp.bTrading + ", lInterval=" + intervalResponse.stRsp.lInterval);
            // The cached value is 0 while trading and the interval in ms otherwise; for example,
            // bTrading false with lInterval 30 caches 30,000.
            UPMarketDataCache.addNextInterval(requestSetCode, intervalResponse.stRsp.bTrading ? 0 : intervalResponse.stRsp.lInterval * 1000);
            long interval = 10 * 60 * 1000; // 默认间隔时间为10分钟
            // The interval is multiplied by 1000 into ms: lInterval 30 schedules the next poll in
            // 30 s, while 0 or a negative value falls back to 10 minutes.
            if (intervalResponse.stRsp.lInterval > 0) {
                interval = intervalResponse.stRsp.lInterval * 1000;
            }
            sendMessageDelayed(requestSetCode, interval);
        } else {
            UPLog.e(mContext, TAG, "---onResponse--- failed: _ret=" + intervalResponse._ret);

            // A missing stRsp and a transport failure (onFailure below) both retry the same market
            // after one minute.
            sendMessageDelayed(requestSetCode, 60 * 1000);
        }
    }

    @Override
    public void onFailure(UPMarketRequest upMarketRequest, int err, Throwable error) {
        int requestSetCode = ((HIntervalReq) upMarketRequest.jceReq).stHeader.shtMarket;

        UPLog.e(mContext, TAG, "---onFailure--- failed: setCode=" + requestSetCode + ", errCode=" + err + ", error=" + (error == null ? "null" : error.getMessage()));

        sendMessageDelayed(requestSetCode, 60 * 1000);
    }

}
