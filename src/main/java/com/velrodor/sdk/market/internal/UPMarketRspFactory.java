/*
 * Turns a completed TAF response into a UPMarketResponse and delivers it to the request's callback
 * on the Android main thread. dispatchRsp picks a parser by reqType and casts the raw result to
 * the matching response class. Stock lists and quotes are then completed with static data from
 * UPMarketDataCache. Any stocks missing from the cache trigger a follow-up base-info request
 * through UPMarketCoreManager before the callback runs. Real-time minute data asking for more than
 * one day chains a history minute request and prepends its points. In both chained cases the
 * caller's callback is posted once, whether or not the follow-up request succeeds. Failures go
 * through dispatchError.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketMinuteData;
import com.velrodor.sdk.market.internal.entity.UPMarketStaticEntity;
import com.velrodor.sdk.market.internal.utils.UPMarketLogUtil;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.FuPan.ZTQueryAgent;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.IndexAgent;

import java.util.List;

/**
 * 响应对象工厂类
 *
 */
final class UPMarketRspFactory {
    /**
     * Created when the class loads. Because it is bound to the main looper, every callback posted
     * through it runs on the UI thread, whatever thread delivered the network response.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * 根据请求和返回结果构建响应对象，并校验返回结果中静态数据的完整性，最后将对象返回到主线程
     */
    static void dispatchRsp(final Context context, final UPMarketRequest req, TAFResponse rsp) {
        // Each branch casts rsp.result to the response class for that type. A result of another
        // class throws ClassCastException, so reqType and the server call that was built must
        // agree.
        if (req.reqType == UPMarketRequest.REQ_TYPE_MARKET_STATUS) {
            callbackOnMainThread(UPMarketRspParser.parseMarketStatusRsp(context, req, (BasicHqAgent.RegStatusResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_STOCK_BASE_INFO) {
            callbackOnMainThread(UPMarketRspParser.parseStockBaseInfoRsp(context, req, (BasicHqAgent.StockBaseInfoResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_STOCK_BY_TYPE) {
            // List and quote results may lack static fields, so they go through the static data
            // fill step before the callback, unlike most other types.
            fillStaticDataAndCallback(context, UPMarketRspParser.parseType2StockRsp(context, req, (BasicHqAgent.Type2StockSimpleResponse)
                    rsp.result), req);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_STOCK_BY_BLOCK) {
            fillStaticDataAndCallback(context, UPMarketRspParser.parseBlock2StockRsp(context, req, (BasicHqAgent.Block2StockResponse) rsp.result),
                    req);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_BLOCK_BY_STOCK) {
            callbackOnMainThread(UPMarketRspParser.parseStock2BlockRsp(context, req, (BasicHqAgent.Stock2BlockResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_STOCK_HQ) {
            fillStaticDataAndCallback(context, UPMarketRspParser.parseStockHqRsp(context, req, (BasicHqAgent.StockHqResponse) rsp.result), req);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_TICK_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockTickDataRsp(context, req, (BasicHqAgent.TickDataResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_TRANS_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockTransDataRsp(context, req, (BasicHqAgent.TransDataResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_MINUTE_DATA) {
            final UPMarketResponse rspData = UPMarketRspParser.parseStockRtMinuteDataRsp(context, req, (BasicHqAgent.RtMinDataResponse) rsp.result);
            // A wantNum of 1 or less returns only the real-time day. For example, wantNum 3 also
            // requests the 2 preceding days before calling back.
            if (req.param.getWantNum() > 1) {
                reqHisMinuteDataAndCallback(context, rspData, req);
            } else {
                callbackOnMainThread(rspData, req.callback);
            }
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_HIS_MINUTE_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockHisMinuteDataRsp(context, req, (BasicHqAgent.HisMinBatchResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_DATE_MINUTE_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockDateMinuteDataRsp(context, req, (BasicHqAgent.HisRtMinuteResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_KLINE_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockKLineDataRsp(context, req, (BasicHqAgent.KLineDataResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_MONEY_FLOW_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockMoneyFlowRsp(context, req, (BasicHqAgent.StockHqResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_MONEY_RANK_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockMoneyRankRsp(context, req, (BasicHqAgent.MfRankResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_ORDER_QUEUE_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockOrderQueueRsp(context, req, (BasicHqAgent.OrderQueueResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_PRICE_ORDER_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockPriceOrderRsp(context, req, (BasicHqAgent.PriceOrderResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_L2_POOL_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseL2PoolRsp(context, req, (BasicHqAgent.L2SzfyComResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_STOCK_DDE_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockDDERsp(context, req, (BasicHqAgent.StockDDZResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_STOCK_INDEX_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockIndexRsp(context, req, (IndexAgent.GetIndexByIntervalNewResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_INDEX_STOCK_LIST) {
            callbackOnMainThread(UPMarketRspParser.parseIndexStockListRsp(context, req, (IndexAgent.GetIndexByDateNewResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_BROKER_QUEUE_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseStockBrokerQueueRsp(context, req, (BasicHqAgent.BrokerQueueResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_AH_STOCK_LIST) {
            callbackOnMainThread(UPMarketRspParser.parseAHStockListRsp(context, req, (BasicHqAgent.StockAHListResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_RELATED_AH_STOCK) {
            callbackOnMainThread(UPMarketRspParser.parseRelatedAHStockRsp(context, req, (BasicHqAgent.StockAHResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_MARKET_TREND_DATA) {
            callbackOnMainThread(UPMarketRspParser.parseMarketTrendRsp(context, req, (ZTQueryAgent.MarketTrendResponse) rsp.result), req.callback);
        } else if (req.reqType == UPMarketRequest.REQ_TYPE_OPT_STOCK_HQ) {
            fillStaticDataAndCallback(context, UPMarketRspParser.parseOptStockRsp(context, req, (BasicHqAgent.OptStockHqExResponse) rsp.result), req);
        } else {
            // Reached only for types that the request factory would also reject, or for a request
            // created with the wrapper constructor (reqType 0).
            throw new RuntimeException("reqType mismatch, reqType=" + req.reqType);
        }
    }

    /**
     * 根据请求信息、响应码和异常信息构建响应对象，并将对象返回到主线程
     */
    static void dispatchError(Context context, final UPMarketRequest req, int responseCode, Throwable t) {
        // The exception message is appended only when a Throwable is given. The error response
        // carries just the request and the response code.
        UPMarketLogUtil.e(context, "---onFailure---: errCode=" + responseCode + (t != null ? ", error=" + t.getMessage() : ""), req);
        callbackOnMainThread(new UPMarketResponse(req, responseCode), req.callback);
    }

    private static void callbackOnMainThread(final UPMarketResponse rsp, final UPMarketCallback callback) {
        // A null callback means the response is silently dropped. Nothing is posted to the main
        // thread.
        if (callback != null) {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResponse(rsp);
                }
            });
        }
    }

    /**
     * A data level of 2 skips the static data step completely, and the response is delivered as
     * parsed.
     */
    private static void fillStaticDataAndCallback(Context context, final UPMarketResponse rsp, final UPMarketRequest req) {
        UPMarketParam param = null;
        if (req.param.getDataLevel() != 2) {
            param = checkAndFillStaticData(rsp.getDataList(), req.param);
        }
        // Null means there was nothing to fetch: an empty list, only invalid codes, every stock
        // found in the cache, or data level 2. In that case the callback is posted at once.
        if (param == null) {
            callbackOnMainThread(rsp, req.callback);
        } else {
            reqStaticDataAndCallback(context, param, rsp, req);
        }
    }

    /**
     * Fetches base info for the stocks not found in the cache, then delivers the original
     * response.
     */
    private static void reqStaticDataAndCallback(Context context, UPMarketParam param, final UPMarketResponse rsp, final UPMarketRequest req) {
        // The follow-up is sent through the same request pipeline, so its own response comes back
        // through dispatchRsp with REQ_TYPE_STOCK_BASE_INFO.
        UPMarketCoreManager.sendRequest(context, UPMarketRequest.REQ_TYPE_STOCK_BASE_INFO, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse rspStatic) {
                if (rspStatic.isSuccessful()) {
                    // Re-runs the cache lookup over the same list and ignores the returned param.
                    // Entries whose static entity is still not in the cache stay unfilled.
                    checkAndFillStaticData(rsp.getDataList(), req.param);
                }
                // Runs on failure too, so the caller always gets the market data, possibly without
                // static fields.
                callbackOnMainThread(rsp, req.callback);
            }
        });
    }

    /**
     * Fills cached static data into each entry in place. It returns a param holding only the set
     * code and code pairs still missing from the cache, or null when none are missing. For
     * example, three stocks with one not cached give a param with one entry.
     */
    private static UPMarketParam checkAndFillStaticData(List<UPMarketData> dataList, UPMarketParam param) {
        UPMarketParam staticParam = null;
        if ((dataList == null) || dataList.isEmpty()) {
            return staticParam;
        }
        for (UPMarketData info : dataList) {
            if (TextUtils.isEmpty(info.code)) {
                // 非法股票，无需处理
                continue;
            }
            UPMarketStaticEntity entity = UPMarketDataCache.getStaticEntity(info.setCode, info.code);
            if (entity != null) {
                // 静态数据缓存中存在
                fillStaticData(info, entity);
            } else {
                if (staticParam == null) {
                    staticParam = new UPMarketParam();
                    // The follow-up request keeps the original request's forced-HTTP choice and
                    // servant name.
                    staticParam.setForceHttp(param.isForceHttp(), param.getForceHttpServantName());
                }
                staticParam.add(info.setCode, info.code);
            }
        }
        return staticParam;
    }

    /**
     * Copies static fields into marketData and derives ratios and market values from its current
     * nowPrice, so nowPrice must already be parsed.
     */
    private static void fillStaticData(UPMarketData marketData, UPMarketStaticEntity staticEntity) {
        if (staticEntity == null) {
            return;
        }
        // A name already present in the market data wins over the cached name.
        if (TextUtils.isEmpty(marketData.name)) {
            marketData.name = staticEntity.name;
        }
        marketData.category = staticEntity.category;
        marketData.netValue = staticEntity.netValue;
        // 币种
        marketData.coinType = staticEntity.coinType;
        // 计算市盈率 = 现价 / 动态每股收益
        if (staticEntity.dynamicIncome != 0) {
            // For example, nowPrice 10 and dynamicIncome 0.5 give a peRatio of 20. A zero divisor
            // leaves peRatio unchanged instead of dividing by zero.
            marketData.peRatio = marketData.nowPrice / staticEntity.dynamicIncome;
        }
        // 计算市净率 = 现价 / 净值
        if (staticEntity.netValue != 0) {
            // For example, nowPrice 10 and netValue 4 give a pbRatio of 2.5.
            marketData.pbRatio = marketData.nowPrice / staticEntity.netValue;
        }
        // 总股本
        marketData.totalStocks = staticEntity.totalStocks;
        // 流通股本
        marketData.circulationStocks = staticEntity.circulationStocks;
        // 总市值
        marketData.totalMarketValue = marketData.nowPrice * staticEntity.totalStocks;
        // 流通市值
        marketData.circulationMarketValue = marketData.nowPrice * staticEntity.circulationStocks;
        // 融资融券标识
        marketData.hasMarginMark = staticEntity.hasMarginMark;
        marketData.hasSecuritiesMark = staticEntity.hasSecuritiesMark;
        // 港股融资融券标识
        marketData.hasHKMarginMark = staticEntity.hasHKMarginMark;
    }

    /**
     * Extends a real-time minute response with earlier days, then delivers it. An empty or missing
     * real-time list is delivered as is, because there is no anchor date to request history from.
     */
    private static void reqHisMinuteDataAndCallback(Context context, final UPMarketResponse rsp, final UPMarketRequest req) {
        final List<UPMarketMinuteData> minuteList = rsp.getMinuteDataList();
        if ((minuteList == null) || minuteList.isEmpty()) {
            callbackOnMainThread(rsp, req.callback);
            return;
        }
        // Only the first stock of the original request is used for the history request.
        UPMarketParam param = new UPMarketParam(req.param.getSetCode(0), req.param.getCode(0));
        // The history request is anchored on the date of the first real-time minute point. It asks
        // for one day fewer than wantNum, because the real-time data already supplies one day.
        param.setDate(minuteList.get(0).date);
        param.setWantNum(req.param.getWantNum() - 1);
        UPMarketCoreManager.sendRequest(context, UPMarketRequest.REQ_TYPE_HIS_MINUTE_DATA, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.getMinuteDataList() != null) {
                    // Inserting at index 0 puts the history points before the real-time points in
                    // the same list that rsp returns. A failed history request adds nothing, but
                    // the callback still fires.
                    minuteList.addAll(0, response.getMinuteDataList());
                }
                callbackOnMainThread(rsp, req.callback);
            }
        });

    }
}
