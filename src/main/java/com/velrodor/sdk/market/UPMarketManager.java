package com.velrodor.sdk.market;

import android.content.Context;

import com.velrodor.sdk.market.internal.UPMarketCoreManager;

/**
 * 管理行情请求
 */
@SuppressWarnings("unused")
public final class UPMarketManager {
    /**
     * 用户登录通知行情
     *
     * @param uid      用户UID
     * @param token    用户Token
     * @param userName 用户名称
     * @param vip      是否Vip
     */
    public static void userLogin(Context context, String uid, String token, String userName, boolean vip) {
        // Login details are passed through to the core manager unchanged.
        UPMarketCoreManager.userLogin(context, uid, token, userName, vip);
    }

    /**
     * 用户注销通知行情
     */
    public static void userLogout(Context context) {
        // Logout is sent as a login with null uid, token and name and vip false. The core manager
        // must treat that call as signed out.
        UPMarketCoreManager.userLogin(context, null, null, null, false);
    }

    /**
     * 请求市场状态
     *
     * @param setCode  请求市场
     * @param callback 回调
     */
    public static void requestMarketStatus(Context context, int setCode, UPMarketCallback callback) {
        // Each request method passes a fixed integer request type to sendRequest.
        // UPMarketMonitorAgent uses the same numbers for its start methods, so the two classes
        // must stay in step. A negative setCode gives an empty param here.
        UPMarketCoreManager.sendRequest(context, 2, new UPMarketParam(setCode, null), callback);
    }

    /**
     * 按类型请求个股列表
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockByType(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 4, param, callback);
    }

    /**
     * 请求板块个股列表
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockByBlock(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 5, param, callback);
    }

    /**
     * 请求股票所属板块
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestBlockByStock(Context context, UPMarketParam param, UPMarketCallback callback) {
        // Type numbers are not assigned in method order: stocks by block is 5, blocks by stock is
        // 23.
        UPMarketCoreManager.sendRequest(context, 23, param, callback);
    }

    /**
     * 请求个股行情
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockHq(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 6, param, callback);
    }

    /**
     * 请求Tick数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockTickData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 7, param, callback);
    }

    /**
     * 请求分时交易明细
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockTransData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 8, param, callback);
    }

    /**
     * 请求分时图数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockMinuteData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 9, param, callback);
    }

    /**
     * 请求K线图数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockKLineData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 12, param, callback);
    }

    /**
     * 请求资金流向数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockMoneyFlowData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 13, param, callback);
    }

    /**
     * 请求资金排名数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockMoneyRankData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 14, param, callback);
    }

    /**
     * 请求委托队列数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockOrderQueueData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 15, param, callback);
    }

    /**
     * 请求价位委托数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockPriceOrderData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 16, param, callback);
    }

    /**
     * 请求L2指标池
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestL2PoolData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 17, param, callback);
    }

    /**
     * 请求大单流向数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockDDEData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 18, param, callback);
    }

    /**
     * 请求大盘指数数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockIndexData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 19, param, callback);
    }

    /**
     * 请求板块指数个股
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestIndexStockList(Context context, UPMarketParam param, UPMarketCallback callback) {
        // Index stock lists use type 22, and broker queues just below use 20.
        UPMarketCoreManager.sendRequest(context, 22, param, callback);
    }

    /**
     * 请求委托经纪队列数据
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestStockBrokerQueueData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 20, param, callback);
    }

    /**
     * 请求A或H股的交易股市场或代码编号
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestAHStockList(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 21, param, callback);
    }

    /**
     * 请求AH股中的关联对应信息
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestRelatedAHStock(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 24, param, callback);
    }

    /**
     * 获取市场交易时段
     *
     * @param setCode 市场
     * @return 交易时段
     */
    public static short[][] getMarketTradePeriod(int setCode) {
        // Returns whatever the core manager returns for this market; this method does no copying
        // or checks.
        return UPMarketCoreManager.getMarketTradePeriod(setCode);
    }

    /**
     * 请求分析类单条行情
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestMarketTrendData(Context context, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager.sendRequest(context, 25, param, callback);
    }

    /**
     * 请求期权行情接口
     *
     * @param param    请求参数
     * @param callback 回调
     */
    public static void requestOptStockHq(Context context, UPMarketParam param, UPMarketCallback callback) {
        // Option quotes are type 26, the same number used by startMonitorOptStockHq.
        UPMarketCoreManager.sendRequest(context, 26, param, callback);
    }
}
