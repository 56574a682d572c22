/*
 * Keeps the per-market trading-period table in UPMarketDataCache filled, either from a network
 * reply or from the reply saved on disk. start picks the source: it posts MSG_REQ when the saved
 * file is missing or at least a day old, and MSG_FILE otherwise. All three messages run on
 * mWorkHandler. The network callbacks post MSG_RSP with a good reply, which is parsed and then
 * saved, or MSG_FILE on any failure. mReqStatus records progress: 1 when a request is started, 2
 * on a good reply and 3 on failure.
 */
package com.velrodor.sdk.market.internal.service;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.velrodor.base.log.UPLog;
import com.velrodor.base.toolbox.UPJceStructPersistent;
import com.velrodor.sdk.market.internal.UPMarketDataCache;
import com.velrodor.sdk.market.internal.UPMarketReqBuilder;
import com.velrodor.sdk.market.internal.UPMarketRequest;
import com.velrodor.sdk.market.internal.network.UPMarketHttpNetwork;
import com.velrodor.sdk.market.internal.utils.UPMarketDataUtil;
import com.velrodor.sdk.market.internal.utils.UPMarketWUPUtil;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.HTradePeriod;
import com.velrodor.taf.protocol.HQSys.HTradePeriodReq;
import com.velrodor.taf.protocol.HQSys.HTradePeriodRsp;

import java.io.File;
import java.util.Map;

public final class UPMarketPeriodService extends UPMarketBaseService implements UPMarketHttpNetwork.Callback {
    /**
     * Message codes handled in handleMessage; sendMessage keeps at most one pending message for
     * each code.
     */
    private final int MSG_REQ = 0;
    private final int MSG_RSP = 1;
    private final int MSG_FILE = 2;

    private static final String FILE_NAME = "up_sdk_market_period.dat";

    private final BasicHqAgent mAgent;

    /**
     * Reads and writes the saved HTradePeriodRsp at the same files-dir path that allowRequest
     * checks, so both must keep using FILE_NAME.
     */
    private final UPJceStructPersistent<HTradePeriodRsp> mJceStructPersistent;

    public UPMarketPeriodService(Context context, Looper workLooper) {
        super(context, workLooper);
        mAgent = UPMarketReqBuilder.getHqAgent(context);
        mJceStructPersistent = new UPJceStructPersistent<>(context.getFilesDir(), FILE_NAME);
    }

    @Override
    public void start() {
        // Returns early while isRequesting reports true, so repeated calls don't post a second
        // request.
        if (isRequesting()) {
            return;
        }
        if (!allowRequest()) {
            sendMessage(MSG_FILE, null);
            return;
        }
        mReqStatus = 1;
        sendMessage(MSG_REQ, null);
    }

    private boolean allowRequest() {
        // Example: a file last written 23 hours ago is 82,800,000 ms old, below 86,400,000, so
        // this returns false and start reads the file. After 24 hours, or with no file, a request
        // is made.
        File file = new File(mContext.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return true;
        }
        // refresh the cached file at most once a day
        return System.currentTimeMillis() - file.lastModified() >= 86400000L;
    }

    private void sendMessage(int what, Object object) {
        // Dropping any pending message with the same code first means back-to-back posts are
        // handled once.
        mWorkHandler.removeMessages(what);
        mWorkHandler.obtainMessage(what, object).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REQ:
                requestTradePeriod();
                break;
            case MSG_RSP:
                HTradePeriodRsp rsp = (HTradePeriodRsp) msg.obj;
                parseResponse(rsp);
                // The reply is parsed first and then written to disk, so a start within the next
                // day can rebuild the cache from it.
                mJceStructPersistent.save(rsp);
                break;
            case MSG_FILE:
                HTradePeriodRsp rspInFile = mJceStructPersistent.load(new HTradePeriodRsp());
                // A null load result is skipped, and the cache stays as it was.
                if (rspInFile != null) {
                    parseResponse(rspInFile);
                }
                break;
        }
        // Every code, including unknown ones, is reported as handled.
        return true;
    }

    private void requestTradePeriod() {
        UPLog.d(mContext, TAG, "---requestTradePeriod---");
        HTradePeriodReq req = new HTradePeriodReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(mContext);

        UPMarketRequest marketRequest = new UPMarketRequest(mAgent.newGetTradePeriodRequest(req));
        UPMarketHttpNetwork.performRequest(mContext, marketRequest, this);
    }

    @Override
    public void onResponse(UPMarketRequest request, TAFResponse response) {
        // The result is cast to GetTradePeriodResponse. A null stRsp counts as a failed reply, and
        // _ret is logged.
        BasicHqAgent.GetTradePeriodResponse resp = (BasicHqAgent.GetTradePeriodResponse) response.result;
        if (resp.stRsp != null) {
            UPLog.d(mContext, TAG, "---onResponse--- success");
            sendMessage(MSG_RSP, resp.stRsp);
            mReqStatus = 2;

        } else {
            // Both failure paths fall back to the saved file, if there is one.
            UPLog.e(mContext, TAG, "---onResponse--- failed: _ret=" + resp._ret);
            mReqStatus = 3;
            sendMessage(MSG_FILE, null);
        }
    }

    @Override
    public void onFailure(UPMarketRequest request, int errCode, Throwable error) {
        UPLog.e(mContext, TAG, "---onFailure--- failed: errCode=" + errCode + ", error=" + (error == null ? "null" : error.getMessage()));
        mReqStatus = 3;
        sendMessage(MSG_FILE, null);
    }

    private void parseResponse(HTradePeriodRsp rsp) {
        // A null or empty vMTradeInfo adds nothing.
        if (rsp.vMTradeInfo == null || rsp.vMTradeInfo.isEmpty()) {
            return;
        }
        for (Map.Entry<Short, HTradePeriod> entry : rsp.vMTradeInfo.entrySet()) {
            Short marketID = entry.getKey();
            HTradePeriod period = entry.getValue();
            // Entries with a null market ID or a null period are skipped. Each other entry is
            // converted by timeFromTradePeriod and stored in the cache under its market ID.
            if (marketID != null && period != null) {
                UPMarketDataCache.addTradePeriod(marketID, UPMarketDataUtil.timeFromTradePeriod(period));
            }
        }
    }
}
