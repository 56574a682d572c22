package com.velrodor.sdk.market;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.velrodor.sdk.market.internal.UPMarketReqFactory;
import com.velrodor.sdk.market.internal.UPMarketRequest;

/**
 * 监听个股与板块的行情更新
 */
@SuppressWarnings("unused")
public final class UPMarketMonitorAgent implements Handler.Callback {
    /**
     * The fallback refresh delay in ms. It is used when the constructor gets a non-positive
     * interval, and it is always the retry delay after a failed response.
     */
    private static final int REFRESH_INTERVAL = 3000;

    private final int mDefaultInterval;
    private final Context mContext;
    private final Handler mHandler;
    /**
     * Holds one active request per reqId. Starting an id that is already in use replaces its
     * entry.
     */
    private final SparseArray<MyRequest> mRequestMap = new SparseArray<>();

    /**
     * One callback is shared by every request. The request tag carries the reqId that leads back
     * to the entry in mRequestMap.
     */
    private final UPMarketCallback MyCallback = new UPMarketCallback() {
        @Override
        public void onResponse(UPMarketResponse resp) {
            // startMonitor and the setters create requests with reqId as the tag, so the tag casts
            // back to that int.
            int tag = (int) resp.request.tag;
            MyRequest myreq = mRequestMap.get(tag);
            if (myreq == null) {
                return;
            }
            // A response from a request that was since replaced, by a restart or by
            // setStartNo/setWantNum, fails this identity check and is dropped.
            if (resp.request != myreq.req) {
                return;
            }
            myreq.callback.onResponse(resp);
            // The user callback may have stopped or restarted this id, so the entry is looked up
            // again before any rescheduling.
            if (mRequestMap.get(tag) != myreq) {
                return;
            }
            if (!resp.isSuccessful()) {
                // After a failure, the request is retried after 3000 ms whatever the configured
                // default interval is.
                sendMessageDelayed(tag, myreq.req, REFRESH_INTERVAL);
                return;
            }
            // Push requests are not polled again; after the first response, updates arrive from
            // the server.
            if (myreq.req.isPushReq()) {
                return;
            }
            sendMessageDelayed(tag, myreq.req, getNextInterval(myreq.req.param));
        }
    };

    /**
     * 实例化
     *
     * @param context         传入的Context
     * @param defaultInterval 默认刷新间隔（单位：毫秒)
     */
    public UPMarketMonitorAgent(Context context, int defaultInterval) {
        mContext = context;
        // Scheduled sends, and so handleMessage, run on the main looper.
        mHandler = new Handler(Looper.getMainLooper(), this);
        // Example: a defaultInterval of 0 or -5 becomes 3000.
        mDefaultInterval = defaultInterval > 0 ? defaultInterval : REFRESH_INTERVAL;
    }

    /**
     * 实例化
     *
     * @param context 传入的Context
     */
    public UPMarketMonitorAgent(Context context) {
        this(context, REFRESH_INTERVAL);
    }

    /**
     * 启动个股行情监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorStockHq(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 6, param, callback);
    }

    /**
     * 启动个股Tick数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorTickData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 7, param, callback);
    }

    /**
     * 启动个股分时交易明细监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorTransData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 8, param, callback);
    }

    /**
     * 启动分时图数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorMinuteData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 9, param, callback);
    }

    /**
     * 启动K线图数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorKLineData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 12, param, callback);
    }

    /**
     * 启动按类型个股列表数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorStockByType(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 4, param, callback);
    }

    /**
     * 启动板块个股列表数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorStockByBlock(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 5, param, callback);
    }

    /**
     * 启动个股所属板块监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorBlockByStock(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 23, param, callback);
    }

    /**
     * 启动资金流向数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorMoneyFlowData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 13, param, callback);
    }

    /**
     * 启动资金排名数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorMoneyRankData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 14, param, callback);
    }

    /**
     * 启动委托队列数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorOrderQueueData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 15, param, callback);
    }

    /**
     * 启动价位委托数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorPriceOrderData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 16, param, callback);
    }

    /**
     * 启动大单流向数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorDDEData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 18, param, callback);
    }

    /**
     * 启动大盘指数数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorIndexData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 19, param, callback);
    }

    /**
     * 启动板块指数个股监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorIndexStockList(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 22, param, callback);
    }

    /**
     * 启动市场状态数据监听
     *
     * @param reqId    请求Id
     * @param setCode  请求市场
     * @param callback 回调
     */
    public void startMonitorMarketStatus(int reqId, int setCode, UPMarketCallback callback) {
        startMonitor(reqId, 2, new UPMarketParam(setCode, null), callback);
    }

    /**
     * 启动委托经纪队列数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorBrokerQueueData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 20, param, callback);
    }

    /**
     * 启动A或H股的交易股市场或代码编号监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorAHStockList(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 21, param, callback);
    }

    /**
     * 启动AH股中的关联对应信息监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorRelatedAHStock(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 24, param, callback);
    }

    /**
     * 启动分析类单条行情数据监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorMarketTrendData(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 25, param, callback);
    }

    /**
     * 启动期权实时行情监听
     *
     * @param reqId    请求Id
     * @param param    请求参数
     * @param callback 回调
     */
    public void startMonitorOptStockHq(int reqId, UPMarketParam param, UPMarketCallback callback) {
        startMonitor(reqId, 26, param, callback);
    }

    private void startMonitor(int reqId, int reqType, UPMarketParam param, UPMarketCallback callback) {
        // Restarting an id first cancels its pending send and, for a push request, unsubscribes
        // it.
        stopMonitor(reqId);

        UPMarketRequest req = UPMarketReqFactory.createWithTag(mContext, reqId, reqType, param, MyCallback);
        mRequestMap.put(reqId, new MyRequest(req, callback));

        // A delay of 0 still posts through the handler, so the first send happens on a later
        // looper pass, not inside this call.
        sendMessageDelayed(reqId, req, 0);
    }

    /**
     * 停止请求
     */
    public void stopMonitor(int reqId) {
        // A pending send is removed even when no entry exists for this id.
        mHandler.removeMessages(reqId);
        MyRequest mylocreq = mRequestMap.get(reqId);
        if (mylocreq == null) {
            return;
        }
        mRequestMap.remove(reqId);
        // The param object is changed in place, so the caller's UPMarketParam is left with push
        // flag 2. The cancel keeps the original reqId and reqType and has a null callback, so no
        // response comes back through MyCallback.
        if (mylocreq.req.isPushReq()) {
            // 通知服务端取消推送
            mylocreq.req.param.setPushFlag((byte) 2);
            UPMarketRequest req = UPMarketReqFactory.createWithReqId(mContext, mylocreq.req.reqId, mylocreq.req.reqType, mylocreq.req.param, null);
            UPMarketCoreManager.sendRequest(mContext, req);
        }
    }

    /**
     * A new request object is built only when startNo actually changes. Responses to the old
     * object are then ignored by the identity check.
     */
    public void setStartNo(int reqId, int startNo) {
        MyRequest mylocreq = mRequestMap.get(reqId);
        if (mylocreq == null) {
            return;
        }
        if (mylocreq.req.param.getStartNo() != startNo) {
            mylocreq.req.param.setStartNo(startNo);
            mylocreq.req = UPMarketReqFactory.createWithTag(mContext, reqId, mylocreq.req.reqType, mylocreq.req.param, mylocreq.req.callback);
            sendMessageDelayed(reqId, mylocreq.req, 0);
        }
    }

    /**
     * Behaves like setStartNo, but for wantNum.
     */
    public void setWantNum(int reqId, int wantNum) {
        MyRequest mylocreq = mRequestMap.get(reqId);
        if (mylocreq == null) {
            return;
        }
        if (mylocreq.req.param.getWantNum() != wantNum) {
            mylocreq.req.param.setWantNum(wantNum);
            mylocreq.req = UPMarketReqFactory.createWithTag(mContext, reqId, mylocreq.req.reqType, mylocreq.req.param, mylocreq.req.callback);
            sendMessageDelayed(reqId, mylocreq.req, 0);
        }
    }

    private void sendMessageDelayed(int tag, UPMarketRequest req, long delayMS) {
        // Only one pending message per tag: scheduling again replaces the earlier one.
        mHandler.removeMessages(tag);
        Message msg = mHandler.obtainMessage(tag, req);
        mHandler.sendMessageDelayed(msg, delayMS);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is always the UPMarketRequest stored by sendMessageDelayed.
        UPMarketCoreManager.sendRequest(mContext, (UPMarketRequest) msg.obj);
        return true;
    }

    /**
     * Returns the shortest next interval across all markets in the param. A non-positive value for
     * a market counts as the default. Example with default 3000: market intervals 0 and 5000 give
     * min(3000, 5000) = 3000. An empty param also gives the default.
     */
    private long getNextInterval(UPMarketParam param) {
        int len = param.size(), mktid;
        long nt, minInterval = Long.MAX_VALUE;
        for (int i = 0; i < len; ++i) {
            mktid = param.getSetCode(i);
            nt = UPMarketCoreManager.getMarketNextInterval(mContext, mktid);
            if (nt <= 0) {
                nt = mDefaultInterval;
            }
            minInterval = Math.min(minInterval, nt);
        }
        return (minInterval == Long.MAX_VALUE) ? (long) mDefaultInterval : minInterval;
    }

    /**
     * req is not final because setStartNo and setWantNum swap in a rebuilt request. The callback
     * stays fixed for the life of the entry.
     */
    private final class MyRequest {
        final UPMarketCallback callback;
        UPMarketRequest req;

        MyRequest(UPMarketRequest req, UPMarketCallback callback) {
            this.req = req;
            this.callback = callback;
        }
    }
}
