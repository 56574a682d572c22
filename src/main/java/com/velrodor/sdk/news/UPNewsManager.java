package com.velrodor.sdk.news;

import android.content.Context;

import com.velrodor.sdk.news.callback.UPNewsIdListCallBack;
import com.velrodor.sdk.news.callback.UPNewsListCallback;
import com.velrodor.sdk.news.entity.UPNewsListInfo;
import com.velrodor.sdk.news.internal.UPNewsDataHelper;

/**
 * 资讯模块管理类
 */
public class UPNewsManager {

    /**
     * 请求Banner列表
     *
     * @param context  上下文
     * @param agent    私有栏目
     * @param pageSize 请求数量
     * @param stockStr 关注股票字符串
     * @param callback 回调
     */
    public static void getBannerList(Context context, String agent, int pageSize, String stockStr,
                                     UPNewsListCallback callback) {
        // Every method here is static, holds no state and forwards to the shared UPNewsDataHelper
        // for the given context. Results come only through the callback, and nothing is returned.
        UPNewsDataHelper.getInstance(context).getBannerList(agent, pageSize, stockStr,callback);
    }

    /**
     * 刷新列表数据
     *
     * @param context   上下文
     * @param agent     私有栏目
     * @param direction 请求方向
     * @param bench     内容基准点
     * @param pageSize  每页资讯数
     * @param idx       索引
     * @param etType    内容栏目
     * @param stockStr  关注股票字符串
     * @param listener  回调
     */
    public static void getNewsIdList(Context context, String agent, int direction, String bench,
                                     int pageSize, int idx, int etType, String stockStr,
                                     UPNewsIdListCallBack listener) {
        // bench is the reference point the page is counted from, and direction chooses newer or
        // older ids relative to it. The result goes to listener as an id list, not as full items.
        UPNewsDataHelper.getInstance(context).getNewsIdList(agent, direction, bench, pageSize, idx, etType, stockStr, listener);
    }

    /**
     * 请求资讯列表
     *
     * @param context  上下文
     * @param agent    私有栏目
     * @param size     请求数量
     * @param newsIds  新闻id
     * @param stockStr 关注股票字符串
     * @param callback 回调
     */
    public static void getNewsList(Context context, String agent, int size, String[] newsIds, String stockStr, UPNewsListCallback callback) {
        // newsIds names the items to fetch, and size is passed along with it unchanged.
        UPNewsDataHelper.getInstance(context).getNewsList(agent, size, newsIds, stockStr, callback);
    }

    /**
     * 请求快讯列表
     *
     * @param context   上下文
     * @param agent     agent
     * @param size      请求数量
     * @param newsId    请求新闻id
     * @param direction 请求方向
     * @param type      类型
     * @param stockStr  关注股票字符串
     * @param callback  回调
     */
    public static void getBriefList(Context context, String agent, int size, String newsId, int direction, int type, String stockStr, UPNewsListCallback callback) {
        // newsId is the reference item for paging, and direction picks which side of it is
        // fetched.
        UPNewsDataHelper.getInstance(context).getBriefList(agent, size, newsId, direction, type, stockStr, callback);
    }

    /**
     * 请求财经快讯源列表
     *
     * @param context  上下文
     * @param agent    agent
     * @param size     请求数量
     * @param stockStr 关注股票字符串
     * @param callback 回调
     */
    public static void getMarketBriefList(Context context, String agent, int size, String stockStr, UPNewsListCallback callback) {
        UPNewsDataHelper.getInstance(context).getMarketBriefList(agent, size, stockStr, callback);
    }

    /**
     * 请求推荐列表
     * @param context 上下文
     * @param userId 用户id
     * @param queryId cookie
     * @param locId 区域
     * @param maxPageSize 最大请求数量
     * @param retRecomId 起始发布ID
     * @param listener 回调
     */
    public static void getRecommendList(Context context, String userId, String queryId, int locId, int maxPageSize, String retRecomId, UPNewsListCallback listener) {
        // retRecomId is the starting id for paging, and maxPageSize is the upper bound on the
        // number returned.
        UPNewsDataHelper.getInstance(context).getRecommendList(userId, queryId, locId, maxPageSize, retRecomId, listener);
    }

	/**
     * 上报用户操作
     * @param context 上下文
     * @param userId 用户id
     * @param info 浏览的新闻
     */
    public static void reportUserOp(Context context, String userId, UPNewsListInfo info) {
        // Report only; nothing is returned and no callback is taken.
        UPNewsDataHelper.getInstance(context).reportUserOp(userId, info);
    }

    /**
     * 请求Flash标签
     *
     * @param context  上下文
     * @param callback 回调
     */
    public static void requestFlashTag(Context context, UPNewsListCallback callback) {
        UPNewsDataHelper.getInstance(context).requestFlashTag(callback);
    }

    /**
     * 请求Flash和Banner列表
     *
     * @param context        上下文
     * @param flashDirection 请求方向
     * @param flashSize      每页资讯数
     * @param isTag          是否带标签
     * @param stockCodes     关注股票
     * @param queryId        财经源queryId
     * @param callback       回调
     */
    public static void requestFlashList(Context context, int flashDirection, int flashSize, boolean isTag, String[] stockCodes, String queryId, UPNewsListCallback callback) {
        // The Flash list and the Banner list are requested together, and both results reach the
        // single callback.
        UPNewsDataHelper.getInstance(context).requestFlashList(flashDirection, flashSize, isTag, stockCodes, queryId, callback);
    }
}
