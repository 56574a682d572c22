/*
 * Refreshes two stock lists at most once a day and stores each one in the database. start() checks
 * the time of the last full success, clears both slot statuses if the previous round fully
 * succeeded, and posts one MSG_REQ per slot: index 0 with request type 29 and index 1 with type
 * 30. Each slot requests through UPMarketManager over HTTP. The callback posts the data back as
 * MSG_RSP for the database insert, and once both slots have succeeded the update time is saved.
 */
package com.velrodor.sdk.market.internal.service;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.internal.db.UPMarketDBManager;

import java.util.Arrays;
import java.util.List;

/**
 * SDK的沪深港通列表更新服务
 * 功能：拉取沪深港通列表，并更新本地沪深港通缓存
 */
public class UPMarketHsgtService extends UPMarketBaseService {

    /**
     * Per-slot statuses for indexes 0 and 1, used here in place of the single inherited
     * mReqStatus.
     */
    private final byte[] mReqStatuses;
    private final int MSG_REQ = 0;
    private final int MSG_RSP = 1;

    public UPMarketHsgtService(Context context, Looper looper) {
        super(context, looper);
        mReqStatuses = new byte[]{REQ_STATUS_NONE, REQ_STATUS_NONE};
    }

    @Override
    public void start() {
        if (!allowRequest()) {
            return;
        }

        // After a full success both slots run again. Otherwise requestHsgt skips any slot that
        // already succeeded, and only failed or unstarted slots run.
        if (isAllRequestSucceed()) {
            Arrays.fill(mReqStatuses, REQ_STATUS_NONE);
        }

        sendMessage(MSG_REQ, 0, 29, null);
        sendMessage(MSG_REQ, 1, 30, null);
    }

    private boolean allowRequest() {
        // 24 hours is 86,400,000 ms. A missing or unparseable time reads as 0, so the first call
        // always passes.
        return System.currentTimeMillis() - getLastUpdateTime() >= 24 * 60 * 60 * 1000;
    }

    @Override
    public boolean isRequestFailed() {
        // Reports failure if either slot failed, even while the other is still running.
        for (byte reqStatus : mReqStatuses) {
            if (reqStatus == REQ_STATUS_FAILED) {
                return true;
            }
        }

        return false;
    }

    private boolean isAllRequestSucceed() {
        for (byte reqStatus : mReqStatuses) {
            if (reqStatus != REQ_STATUS_SUCCESS) {
                return false;
            }
        }

        return true;
    }

    private void sendMessage(int what, int arg1, int arg2, Object obj) {
        // No pending messages are removed here, so repeated start() calls can queue several
        // MSG_REQ per slot. The status check in requestHsgt makes the extra ones return without
        // requesting.
        mWorkHandler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REQ:
                requestHsgt(msg.arg1, msg.arg2);
                break;
            case MSG_RSP:
                parseResponse(msg.arg1, (List<UPMarketData>) msg.obj);
                break;
        }
        return true;
    }

    private void requestHsgt(final int index, final int reqType) {
        if (mReqStatuses[index] == REQ_STATUS_ING || mReqStatuses[index] == REQ_STATUS_SUCCESS) {
            return;
        }

        mReqStatuses[index] = REQ_STATUS_ING;

        UPMarketParam param = new UPMarketParam();
        param.setType(reqType);
        param.setForceHttp(true, null); // 沪深港通请求走HTTP协议
        param.setDataLevel((byte) 2);
        UPMarketManager.requestStockByType(mContext, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // The database write is posted to the work looper, with reqType carried in
                    // arg1 so that parseResponse can pick the category.
                    sendMessage(MSG_RSP, reqType, 0, response.getDataList());
                    mReqStatuses[index] = REQ_STATUS_SUCCESS;

                    // The time is recorded only when this response completes the pair; a single
                    // success leaves the daily gate open.
                    if (isAllRequestSucceed()) {
                        setLastUpdateTime(System.currentTimeMillis());
                    }
                } else {
                    mReqStatuses[index] = REQ_STATUS_FAILED;
                }
            }
        });
    }

    private void parseResponse(int reqType, List<UPMarketData> marketDataList) {
        int category;
        // Type 29 is stored as category 1; any other type, here 30, is stored as category 2.
        if (reqType == 29) {
            category = 1;
        } else {
            category = 2;
        }
        UPMarketDBManager.getInstance(mContext).insertHsgtList(category, marketDataList);
    }

    private void setLastUpdateTime(long time) {
        UPMarketDBManager.getInstance(mContext).setConfig("hsgt_update_time", String.valueOf(time));
    }

    private long getLastUpdateTime() {
        String timeStr = UPMarketDBManager.getInstance(mContext).getConfig("hsgt_update_time");
        if (timeStr != null) {
            try {
                return Long.valueOf(timeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

}
