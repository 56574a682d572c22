/*
 * Turns a request type code plus parameters into a UPMarketRequest by handing off to the matching
 * UPMarketReqBuilder method. Along the way it may rewrite the parameters. A type-based stock list
 * is redirected to a block-based list when a block code exists. Minute data with a date goes to
 * the date-specific builder. Index, index-constituent and market-trend requests are forced onto
 * HTTP. The two public entry points build the request the same way, then stamp either a caller tag
 * or a caller-chosen request id on the result.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.internal.utils.UPMarketWUPUtil;

/**
 * 请求对象工厂类
 *
 */
public final class UPMarketReqFactory {
    /**
     * Package-private dispatcher shared by both public factory methods. Any code not handled
     * below, including REQ_TYPE_LOGIN, ends in IllegalArgumentException, so new request types must
     * be added here as well as to UPMarketRequest.
     */
    static UPMarketRequest create(Context context, int reqType, UPMarketParam param, UPMarketCallback callback) {
        if (reqType == UPMarketRequest.REQ_TYPE_MARKET_STATUS) {
            // Only the set code at index 0 is read, so market status is requested for a single
            // market even if param holds several entries.
            return UPMarketReqBuilder.buildMarketStatusReq(context, param.getSetCode(0), callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_STOCK_BASE_INFO) {
            return UPMarketReqBuilder.buildStockBaseInfoReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_STOCK_BY_TYPE) {
            // 若能取得该类型对应的板块代码, 则改为使用REQ_TYPE_STOCK_BY_BLOCK请求
            String blockCode = UPMarketWUPUtil.getBlockCode(param.getType());
            // No block code for this type keeps the plain type-based request. Otherwise the
            // request is rewritten as a block request, which is also what the response side will
            // see in reqType.
            if (TextUtils.isEmpty(blockCode)) {
                return UPMarketReqBuilder.buildType2StockReq(context, param, callback);
            } else {
                // The market is computed before param.clear() because it depends on
                // param.getSetCode(0), which the clear would discard.
                int market = UPMarketWUPUtil.getBusinessMarket(param.getType(), param.getSetCode(0));
                // The caller's param object is modified in place. After this call it holds exactly
                // one entry (market, blockCode), and any other stocks it held are gone.
                param.clear();
                param.add(market, blockCode);
                return UPMarketReqBuilder.buildBlock2StockReq(context, param, callback);
            }
        } else if (reqType == UPMarketRequest.REQ_TYPE_STOCK_BY_BLOCK) {
            return UPMarketReqBuilder.buildBlock2StockReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_BLOCK_BY_STOCK) {
            return UPMarketReqBuilder.buildStock2BlockReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_STOCK_HQ) {
            return UPMarketReqBuilder.buildStockHqReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_TICK_DATA) {
            return UPMarketReqBuilder.buildStockTickDataReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_TRANS_DATA) {
            return UPMarketReqBuilder.buildStockTransDataReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_MINUTE_DATA) {
            // A positive date turns a real-time minute request into a date-specific one. For
            // example, date 0 gives the real-time builder and any date above 0 gives the date
            // builder. Either way the request is built by a builder other than the real-time one
            // the type name suggests.
            if (param.getDate() > 0) {
                return UPMarketReqBuilder.buildStockDateMinuteDataReq(context, param, callback);
            }
            return UPMarketReqBuilder.buildStockRtMinuteDataReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_HIS_MINUTE_DATA) {
            return UPMarketReqBuilder.buildStockHisMinuteDataReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_DATE_MINUTE_DATA) {
            return UPMarketReqBuilder.buildStockDateMinuteDataReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_KLINE_DATA) {
            return UPMarketReqBuilder.buildStockKLineDataReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_MONEY_FLOW_DATA) {
            return UPMarketReqBuilder.buildStockMoneyFlowReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_MONEY_RANK_DATA) {
            return UPMarketReqBuilder.buildStockMoneyRankReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_ORDER_QUEUE_DATA) {
            return UPMarketReqBuilder.buildStockOrderQueueReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_PRICE_ORDER_DATA) {
            return UPMarketReqBuilder.buildStockPriceOrderReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_L2_POOL_DATA) {
            return UPMarketReqBuilder.buildL2PoolReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_STOCK_DDE_DATA) {
            return UPMarketReqBuilder.buildStockDDEReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_STOCK_INDEX_DATA) {
            // Forcing HTTP changes the caller's param, so reusing the same param object for
            // another request type keeps HTTP forced.
            param.setForceHttp(true, null);
            return UPMarketReqBuilder.buildStockIndexReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_INDEX_STOCK_LIST) {
            param.setForceHttp(true, null);
            return UPMarketReqBuilder.buildIndexStockListReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_BROKER_QUEUE_DATA) {
            return UPMarketReqBuilder.buildStockBrokerQueueReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_AH_STOCK_LIST) {
            return UPMarketReqBuilder.buildAHStockListReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_RELATED_AH_STOCK) {
            return UPMarketReqBuilder.buildRelatedAHStockReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_MARKET_TREND_DATA) {
            param.setForceHttp(true, null);
            return UPMarketReqBuilder.buildMarketTrendReq(context, param, callback);
        } else if (reqType == UPMarketRequest.REQ_TYPE_OPT_STOCK_HQ) {
            return UPMarketReqBuilder.buildOptStockListReq(context, param, callback);
        } else {
            // Unknown codes fail fast here rather than producing a request that the response
            // dispatcher could not parse.
            throw new IllegalArgumentException("reqType mismatch, reqType=" + reqType);
        }
    }

    /**
     * Same as create, but the returned request carries the caller's tag.
     */
    public static UPMarketRequest createWithTag(Context context, Object tag, int reqType, UPMarketParam param, UPMarketCallback callback) {
        UPMarketRequest req = create(context, reqType, param, callback);
        // Set after construction because tag is not a constructor argument and is not final.
        req.tag = tag;
        return req;
    }

    public static UPMarketRequest createWithReqId(Context context, int reqId, int reqType, UPMarketParam param, UPMarketCallback callback) {
        UPMarketRequest req = create(context, reqType, param, callback);
        // The id from the process-wide counter is overwritten, so uniqueness of reqId is no longer
        // guaranteed for requests made this way.
        req.reqId = reqId;
        return req;
    }
}
