/*
 * Runs news, brief, recommendation and flash-news requests off the main thread and hands the
 * results back on it. Each public method queues a task on a shared pool of three threads. The task
 * asks UPNewsReqBuilder for a request and executes it synchronously. It converts the TAFResponse
 * with UPNewsRspParse (or inline for the id list) and posts the result to a main-looper Handler,
 * so callbacks run on the UI thread. One instance, created lazily by getInstance, holds the
 * context, the pool and the builder that every call shares.
 */
package com.velrodor.sdk.news.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.base.log.UPLog;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.news.callback.UPNewsIdListCallBack;
import com.velrodor.sdk.news.callback.UPNewsListCallback;
import com.velrodor.sdk.news.entity.UPNewsIdListRsp;
import com.velrodor.sdk.news.entity.UPNewsListData;
import com.velrodor.sdk.news.entity.UPNewsListInfo;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.DataCenter.NewsFlashAgent;
import com.velrodor.taf.protocol.News.BrokerAgent;
import com.velrodor.taf.protocol.News.NewsIdListRsp;
import com.velrodor.taf.protocol.NewsRecom.UserInterfaceExAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UPNewsDataHelper {
    private final Context mContext;
    private final UPNewsReqBuilder mNewsReqBuilder;
    private final Handler mHandler;
    private final ExecutorService mThreadPool;

    private static UPNewsDataHelper sInstance;

    private UPNewsDataHelper(Context context) {
        // Keeps the context returned by UPAndroidUtil.getAppContext rather than the caller's
        // argument; this same context feeds the request builder and the log calls.
        mContext = UPAndroidUtil.getAppContext(context);
        // At most three requests run at once; further tasks wait in the pool's queue in submission
        // order, so one slow call delays those queued behind it.
        mThreadPool = Executors.newFixedThreadPool(3);
        // Bound to the main looper, so every callback posted through it runs on the UI thread
        // whichever pool thread finished the work.
        mHandler = new Handler(Looper.getMainLooper());
        mNewsReqBuilder = new UPNewsReqBuilder(mContext);
    }

    /**
     * 获取UPNewsDataHelper实例
     *
     * @param context 用于初始化TAF
     */
    public static UPNewsDataHelper getInstance(Context context) {
        // The unlocked check avoids synchronizing once the instance exists. The locked re-check
        // stops two threads that both saw null from building two helpers. Only the first caller's
        // context is ever used; context arguments on later calls are ignored.
        if (sInstance == null) {
            synchronized (UPNewsDataHelper.class) {
                if (sInstance == null) {
                    sInstance = new UPNewsDataHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 拉取部分固定资讯配置列表
     */
    public void getBannerList(final String uid, final int appID, final String bannerVersion, final UPNewsListCallback callback) {
        // Returns at once; the network call and parsing happen on a pool thread, and the callback
        // fires later on the main thread.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                TAFResponse<BrokerAgent.GetBannerListResponse> resp = mNewsReqBuilder.buildBannerListRequest(uid, appID, bannerVersion).execute();
                // The parser returns null when resp is null, so the callback can receive null
                // instead of an object with an error code.
                final UPNewsListData result = UPNewsRspParse.parseGetBannerListResponse(resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check happens only here, so a null callback still costs a full
                        // network round trip and parse.
                        if (callback != null) {
                            callback.onGetNewsListResponse(result);
                        }
                    }
                });
            }
        });
    }
    /**
     * 获取新闻id列表
     * @param listType 列表类型
     * @param beginId 起始id
     * @param direction 取回方向
     * @param extValue 扩展字段
     * @param callback 接口回调函数
     */
    public void getNewsIdList(final String uid, final int listType, final String beginId, final int direction,
                              final int reqNum, final int extValue, final String version, final UPNewsIdListCallBack callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // This result is built inline rather than through UPNewsRspParse, into a
                // UPNewsIdListRsp instead of UPNewsListData.
                TAFResponse<BrokerAgent.GetIdListResponse> resp = mNewsReqBuilder.buildGetIdListRequest(uid, listType, beginId, direction, reqNum, extValue, version).execute();
                final UPNewsIdListRsp result = new UPNewsIdListRsp();
                // A null or unsuccessful response and a nonzero outer _ret both map to -20000;
                // this method has no separate -10000 case for transport failure.
                if (resp == null || !resp.isSuccessful()) {
                    result.setErrorCode(-20000);
                } else {
                    if (resp.result._ret == 0) {
                        result.setErrorCode(0);
                        NewsIdListRsp rsp = resp.result.rsp;
                        // The id list, stock list and version are filled only when the inner ret
                        // is 0.
                        if (rsp.ret == 0) {
                            result.setIdList(rsp.vList);
                            result.setStockList(rsp.vStockList);
                            result.setVersion(rsp.version);
                        }
                    } else {
                        result.setErrorCode(-20000);
                    }
                }
                // The result is final and fully built before posting, so the main thread reads a
                // finished object.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onGetNewsIdListResponse(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * 根据id列表获取新闻列表
     */
    public void getNewsList(final String uid, final int appID, final String[] newsIdList, final String bannerVersion, final UPNewsListCallback callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The builder takes bannerVersion before the id array, which is the reverse of
                // this method's parameter order.
                TAFResponse<BrokerAgent.GetNewsListResponse> resp = mNewsReqBuilder.buildGetNewsListRequest(uid, appID, bannerVersion, newsIdList).execute();
                final UPNewsListData result = UPNewsRspParse.parseGetNewsListResponse(resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onGetNewsListResponse(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取简讯列表
     * @param beginId 翻页id
     * @param reqNum 请求个数
     * @param version 数据版本
     */
    public void getBriefList(final String uid, final int listType, final String beginId, final int direction, final int reqNum, final String version, final UPNewsListCallback callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Sends the same request shape as the id list call, but without extData, and is
                // parsed as a news list.
                TAFResponse<BrokerAgent.GetBriefListResponse> resp = mNewsReqBuilder.buildGetBriefListRequest(uid, listType, beginId, direction, reqNum, version).execute();
                final UPNewsListData result = UPNewsRspParse.parseGetBriefListResponse(resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onGetNewsListResponse(result);
                        }
                    }
                });
            }
        });
    }
    /**
    * 根据代码获取简讯列表
    */
    public void getMarketBriefList(final String uid, final int listType,final String code, final UPNewsListCallback callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The builder fixes paging to the first 20 items, which is why this method takes
                // no beginId, direction, count or version.
                TAFResponse<BrokerAgent.GetBriefListResponse> resp = mNewsReqBuilder.buildGetMarketBriefListRequest(uid, listType,code).execute();
                final UPNewsListData result = UPNewsRspParse.parseGetBriefListResponse(resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onGetNewsListResponse(result);
                        }
                    }
                });
            }
        });
    }
    /**
     * 获取个性化推荐列表
     */
    public void getRecommendList(final String uid, final String beginID, final int isFresh, final int reqNum, final String version,
                                 final UPNewsListCallback callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // isFresh is passed into the builder's direction parameter.
                TAFResponse<UserInterfaceExAgent.GetUserRecomResponse> resp = mNewsReqBuilder.buildRecommendList(uid, beginID, isFresh, reqNum, version).execute();
                final UPNewsListData result = UPNewsRspParse.parseGetRecommendNewsList(resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onGetNewsListResponse(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * 上报新闻点击
     * @param newsInfo        news对象
     */
    public void reportUserOp(final String uid, final UPNewsListInfo newsInfo) {
        // A null newsInfo is dropped before any task is queued; the caller gets no signal either
        // way.
        if (newsInfo == null) {
            return;
        }
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Fire-and-forget: the outcome is only logged, with no callback and no retry.
                TAFResponse<UserInterfaceExAgent.NotifyUserOpResponse> resp
                        = mNewsReqBuilder.buildUserOpReq(uid, newsInfo.newsId, newsInfo.recommType, newsInfo.srcType, newsInfo.timestamp).execute();

                // Success means only a non-null, successful response; the server's return codes
                // are not inspected.
                UPLog.d(mContext, "UPNewsSDK",
                        ((resp != null && resp.isSuccessful()) ? "reportUserOp success!" : "reportUserOp failed!")
                                + " newsId = " + newsInfo.newsId
                                + ", title = " + newsInfo.title
                                + ", recommType = " + newsInfo.recommType
                                + ", uid = " + uid);
            }
        });
    }

    /**
     * 获取实时快讯标签
     */
    public void requestFlashTag(final UPNewsListCallback callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Takes no parameters; the builder supplies a fixed business id for the tag
                // request.
                TAFResponse<NewsFlashAgent.GetHomePageLabsForAppResponse> resp = mNewsReqBuilder.buildFlashTagReq().execute();
                final UPNewsListData result = UPNewsRspParse.parseFlashTagRsp(resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onGetNewsListResponse(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取实时快讯列表
     */
    public void requestFlashList(final int startDate, final int pageSize, final boolean isRefresh, final String[] flashTags, final String appType, final UPNewsListCallback callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The server's page-end flag reaches the caller through the parsed result.
                TAFResponse<NewsFlashAgent.GetNewsFlashByLabCodeArrayForAppResponse> resp = mNewsReqBuilder.buildFlashListReq(startDate, pageSize, isRefresh, flashTags, appType).execute();
                final UPNewsListData result = UPNewsRspParse.parseFlashListRsp(resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onGetNewsListResponse(result);
                        }
                    }
                });
            }
        });
    }
}
