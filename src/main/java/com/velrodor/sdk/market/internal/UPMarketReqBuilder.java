/*
 * Turns a UPMarketParam into a typed market-data protocol request and wraps it in a
 * UPMarketRequest. The wrapper also holds a numeric request type, the param object (null for login
 * and status) and the caller's callback. Each builder fills a header or client info from
 * UPMarketWUPUtil, copies codes plus paging and sorting values, and maps SDK-level type constants
 * through UPMarketWUPUtil. It then asks a freshly created agent for the network request object.
 * Most builders use a BasicHqAgent whose servant name the params may override; index queries go to
 * an IndexAgent and the trend query to a ZTQueryAgent. The only shared state is the date formatter
 * used to stamp login requests.
 */
package com.velrodor.sdk.market.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.velrodor.base.utils.UPDateUtil;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.internal.utils.UPMarketWUPUtil;
import com.velrodor.taf.protocol.FuPan.FMarketTrendReq;
import com.velrodor.taf.protocol.FuPan.FTrendDataType;
import com.velrodor.taf.protocol.FuPan.ZTQueryAgent;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.HBlock2StockReq;
import com.velrodor.taf.protocol.HQSys.HBrokerQueueReq;
import com.velrodor.taf.protocol.HQSys.HHisMinBatchReq;
import com.velrodor.taf.protocol.HQSys.HHisMinuteReq;
import com.velrodor.taf.protocol.HQSys.HKLineDataReq;
import com.velrodor.taf.protocol.HQSys.HMFlowRankReq;
import com.velrodor.taf.protocol.HQSys.HOrderQueueReq;
import com.velrodor.taf.protocol.HQSys.HPriceOrderReq;
import com.velrodor.taf.protocol.HQSys.HRTMinDataReq;
import com.velrodor.taf.protocol.HQSys.HRegStatusReq;
import com.velrodor.taf.protocol.HQSys.HSZFYComReq;
import com.velrodor.taf.protocol.HQSys.HStock2BlockReq;
import com.velrodor.taf.protocol.HQSys.HStockAHListReq;
import com.velrodor.taf.protocol.HQSys.HStockAHReq;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfoReq;
import com.velrodor.taf.protocol.HQSys.HStockDDZReq;
import com.velrodor.taf.protocol.HQSys.HStockHqReq;
import com.velrodor.taf.protocol.HQSys.HStockUnique;
import com.velrodor.taf.protocol.HQSys.HTickDataReq;
import com.velrodor.taf.protocol.HQSys.HTransDataReq;
import com.velrodor.taf.protocol.HQSys.HType2StockSimpleReq;
import com.velrodor.taf.protocol.HQSys.HUserLoginReq;
import com.velrodor.taf.protocol.HQSys.IndexAgent;
import com.velrodor.taf.protocol.HQSys.OptStockHqExReq;
import com.velrodor.taf.protocol.HQSys.SGetIndexByDateReq;
import com.velrodor.taf.protocol.HQSys.SGetIndexByIntervalReq;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 行情请求构建器
 *
 */
public final class UPMarketReqBuilder {
    /**
     * Read only by buildUserLoginReq to stamp the client time. The lint suppression covers
     * constructing the formatter without an explicit locale, so the device default locale and time
     * zone apply.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取行情 Agent
     *
     * @param context Context 对象
     */
    public static BasicHqAgent getHqAgent(Context context) {
        // Passes null params, so the default servant name is used and no forced-HTTP override can
        // apply.
        return getHqAgent(context, null);
    }

    /**
     * 获取行情 Agent
     *
     * @param context Context 对象
     */
    private static BasicHqAgent getHqAgent(Context context, UPMarketParam params) {
        String httpServantName = null;
        // The override is read only when the params explicitly ask to force HTTP; otherwise any
        // configured servant name is ignored.
        if (params != null && params.isForceHttp()) {
            httpServantName = params.getForceHttpServantName();

        }
        // A null or empty override falls back to the default, so forcing HTTP without giving a
        // servant name behaves like a normal request.
        if (TextUtils.isEmpty(httpServantName)) {
            httpServantName = "hq_basichq";
        }
        // A new agent is built for every request; nothing is cached between builder calls.
        return new BasicHqAgent(context, httpServantName);
    }

    /**
     * 获取指数数据 Agent
     *
     * @param context Context 对象
     */
    private static IndexAgent getIndexAgent(Context context) {
        // The servant name is fixed, so forced-HTTP settings in the params never affect index
        // requests.
        return new IndexAgent(context, "ic_index");
    }

    /**
     * 获取涨停数据 Agent
     *
     * @param context Context 对象
     */
    private static ZTQueryAgent getMarketTrendAgent(Context context) {
        // Like the index agent, the servant name is fixed and the params are not consulted.
        return new ZTQueryAgent(context, "hq_fupan");
    }

    /**
     * Builds the login request with type 1. No UPMarketParam is attached, so the default agent is
     * used and the wrapper's param slot is null.
     */
    public static UPMarketRequest buildUserLoginReq(Context context, byte[] vUserId, byte[] vToken, UPMarketCallback callback) {
        HUserLoginReq req = new HUserLoginReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        req.shtEncryptType = 1;
        req.vUserId = vUserId;
        req.vToken = vToken;
        // The auth type is set only when the configured business name is exactly "hks"; for any
        // other name the request keeps its default.
        if ("hks".equals(UPMarketSDKConfig.getBusinessName(context))) {
            req.eAuthType = 2;
        }
        // The timestamp is taken when the request is built, not when it is sent, so a queued
        // request carries its build time.
        req.sCltTime = sDateFormat.format(new Date());

        return new UPMarketRequest(1, getHqAgent(context).newUserLoginRequest(req), req, null, callback);
    }

    /**
     * The status request takes the set code directly rather than from params and is tagged type 2
     * with null params.
     */
    static UPMarketRequest buildMarketStatusReq(Context context, int setCode, UPMarketCallback callback) {
        HRegStatusReq req = new HRegStatusReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, setCode);
        return new UPMarketRequest(2, getHqAgent(context).newRegStatusRequest(req), req, null, callback);
    }

    static UPMarketRequest buildStockBaseInfoReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HStockBaseInfoReq req = new HStockBaseInfoReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        // The array length follows params.size(), and entry i pairs the set code and code at index
        // i. With no entries the request carries an empty array.
        req.vStock = new HStockUnique[params.size()];
        for (int i = 0, size = params.size(); i < size; i++) {
            req.vStock[i] = new HStockUnique();
            req.vStock[i].shtSetcode = (short) params.getSetCode(i);
            req.vStock[i].sCode = params.getCode(i);
        }
        return new UPMarketRequest(3, getHqAgent(context, params).newStockBaseInfoRequest(req), req, params, callback);
    }

    static UPMarketRequest buildType2StockReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HType2StockSimpleReq req = new HType2StockSimpleReq();
        // Both the header market and the business type come from the request type combined with
        // the first entry's set code; later entries do not influence them.
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, UPMarketWUPUtil.getBusinessMarket(params.getType(), params.getSetCode(0)));
        req.eBussType = UPMarketWUPUtil.getBusinessType(params.getType(), params.getSetCode(0));
        // Sorting is applied only for a positive column. For zero or a negative column both column
        // and order keep the request defaults, and the sort order is not even read.
        if (params.getSortColumn() > 0) {
            req.eColumn = UPMarketWUPUtil.getSortColumn(params.getSortColumn());
            req.eSort = UPMarketWUPUtil.getSortOrder(params.getSortOrder());
        }
        // A want count of zero or less leaves the request's default count in place.
        if (params.getWantNum() > 0) {
            req.iWantNum = params.getWantNum();
        }
        req.eHqData = UPMarketWUPUtil.getHqDataType(params.getType(), params.getDataLevel());
        return new UPMarketRequest(4, getHqAgent(context, params).newType2StockSimpleRequest(req), req, params, callback);
    }

    static UPMarketRequest buildBlock2StockReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HBlock2StockReq req = new HBlock2StockReq();
        // The header uses only the first entry's set code, while the loop below sends every code
        // as a block code.
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        if (params.getSortColumn() > 0) {
            req.eColumn = UPMarketWUPUtil.getSortColumn(params.getSortColumn());
            req.eSort = UPMarketWUPUtil.getSortOrder(params.getSortOrder());
        }
        if (params.getWantNum() > 0) {
            req.iWantNum = params.getWantNum();
        }
        req.eHqData = UPMarketWUPUtil.getHqDataType(params.getType(), params.getDataLevel());
        req.vBlockCode = new String[params.size()];
        for (int i = 0; i < params.size(); i++) {
            req.vBlockCode[i] = params.getCode(i);
        }
        return new UPMarketRequest(5, getHqAgent(context, params).newBlock2StockRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStock2BlockReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HStock2BlockReq req = new HStock2BlockReq();
        // Only the first stock is queried. This request is tagged 23, outside the otherwise
        // running numbering.
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sStockCode = params.getCode(0);
        if (params.getSortColumn() > 0) {
            req.eColumn = UPMarketWUPUtil.getSortColumn(params.getSortColumn());
            req.eSort = UPMarketWUPUtil.getSortOrder(params.getSortOrder());
        }
        if (params.getWantNum() > 0) {
            req.iWantNum = params.getWantNum();
        }
        req.eHqData = UPMarketWUPUtil.getHqDataType(params.getType(), params.getDataLevel());
        return new UPMarketRequest(23, getHqAgent(context, params).newStock2BlockRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockHqReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HStockHqReq req = new HStockHqReq();
        // One request covers many stocks, each carrying its own set code, so the header is built
        // without a set code.
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        req.eHqData = UPMarketWUPUtil.getHqDataType(params.getType(), params.getDataLevel());
        req.ePushFlag = UPMarketWUPUtil.getHqPushFlag(params.getPushFlag());
        req.vStock = new HStockUnique[params.size()];
        for (int i = 0, size = params.size(); i < size; i++) {
            req.vStock[i] = new HStockUnique();
            req.vStock[i].shtSetcode = (short) params.getSetCode(i);
            req.vStock[i].sCode = params.getCode(i);
        }
        return new UPMarketRequest(6, getHqAgent(context, params).newStockHqRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockTickDataReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HTickDataReq req = new HTickDataReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        // Start number and want count are narrowed to short, so values above 32767 wrap; for
        // example 40000 becomes -25536.
        req.shtStartxh = (short) params.getStartNo();
        if (params.getWantNum() > 0) {
            req.shtWantNum = (short) params.getWantNum();
        }
        return new UPMarketRequest(7, getHqAgent(context, params).newTickDataRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockTransDataReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HTransDataReq req = new HTransDataReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        // The start position is always -1, whatever params.getStartNo() holds.
        req.iStatPos = -1;
        // Unlike the tick builder, the want count is copied without a positivity check, so zero or
        // negative values are sent as given.
        req.iWantNum = params.getWantNum();
        return new UPMarketRequest(8, getHqAgent(context, params).newTransDataRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockRtMinuteDataReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HRTMinDataReq req = new HRTMinDataReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        // The start position stays an int here, so it is not subject to the short narrowing used
        // by tick and K-line requests.
        req.iStartPos = params.getStartNo();
        return new UPMarketRequest(9, getHqAgent(context, params).newRtMinDataRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockHisMinuteDataReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HHisMinBatchReq req = new HHisMinBatchReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        // Fetches a batch of historical minute data. The date and count come straight from params
        // without validation.
        req.iDate = params.getDate();
        req.iNum = params.getWantNum();
        return new UPMarketRequest(10, getHqAgent(context, params).newHisMinBatchRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockDateMinuteDataReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HHisMinuteReq req = new HHisMinuteReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        req.iDate = params.getDate();
        req.iStartPos = params.getStartNo();
        // Fetches minute data for the single given date, starting at the given position, through
        // the historical minute call. It is tagged 11 to distinguish it from the batch request
        // (10).
        return new UPMarketRequest(11, getHqAgent(context, params).newHisRtMinuteRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockKLineDataReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HKLineDataReq req = new HKLineDataReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        req.shtStartxh = (short) params.getStartNo();
        if (params.getWantNum() > 0) {
            req.shtWantNum = (short) params.getWantNum();
        }
        // The K-line period is mapped from the request type, and the adjustment flag follows
        // params.isXRXD().
        req.eLineType = UPMarketWUPUtil.getKLineType(params.getType());
        req.bXRXDFlag = params.isXRXD();
        // Always sent as true, whatever the params hold.
        req.bSameUnit = true;
        return new UPMarketRequest(12, getHqAgent(context, params).newKLineDataRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockMoneyFlowReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        // Reuses the quote request and the same agent call as buildStockHqReq. The data type comes
        // from getMoneyType and only the first stock is sent. The distinct type 13 is what
        // separates it from the type-6 quote request.
        HStockHqReq req = new HStockHqReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        req.eHqData = UPMarketWUPUtil.getMoneyType(params.getType());
        req.vStock = new HStockUnique[1];
        req.vStock[0] = new HStockUnique();
        req.vStock[0].shtSetcode = (short) params.getSetCode(0);
        req.vStock[0].sCode = params.getCode(0);
        return new UPMarketRequest(13, getHqAgent(context, params).newStockHqRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockMoneyRankReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HMFlowRankReq req = new HMFlowRankReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        if (params.getSortColumn() > 0) {
            // Money-rank sorting uses its own column mapping, but the order is mapped the same way
            // as for other lists.
            req.eColumn = UPMarketWUPUtil.getMoneyRankSortColumn(params.getSortColumn());
            req.eSort = UPMarketWUPUtil.getSortOrder(params.getSortOrder());
        }
        // Two modes: with stocks in params, only those stocks are ranked; with none, the request
        // instead ranks a whole business type, using start number and want count for paging.
        if (params.size() > 0) {
            req.vStock = new HStockUnique[params.size()];
            for (int i = 0, size = params.size(); i < size; i++) {
                req.vStock[i] = new HStockUnique();
                req.vStock[i].shtSetcode = (short) params.getSetCode(i);
                req.vStock[i].sCode = params.getCode(i);
            }
        } else {
            req.eBussType = UPMarketWUPUtil.getBusinessType(params.getType(), params.getSetCode(0));
            req.shtStartxh = (short) params.getStartNo();
            if (params.getWantNum() > 0) {
                req.shtWantNum = (short) params.getWantNum();
            }
        }
        return new UPMarketRequest(14, getHqAgent(context, params).newMfRankRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockOrderQueueReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HOrderQueueReq req = new HOrderQueueReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        return new UPMarketRequest(15, getHqAgent(context, params).newOrderQueueRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockPriceOrderReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HPriceOrderReq req = new HPriceOrderReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        return new UPMarketRequest(16, getHqAgent(context, params).newPriceOrderRequest(req), req, params, callback);
    }

    static UPMarketRequest buildL2PoolReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HSZFYComReq req = new HSZFYComReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        // Only the set code and the mapped pool type are sent; codes in params are not used.
        req.eType = UPMarketWUPUtil.getL2PoolType(params.getType());
        return new UPMarketRequest(17, getHqAgent(context, params).newL2SzfyComRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockDDEReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HStockDDZReq req = new HStockDDZReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        // Uses the same short paging rule as tick data. The DDE data kind is mapped from the
        // request type.
        req.shtStartxh = (short) params.getStartNo();
        if (params.getWantNum() > 0) {
            req.shtWantNum = (short) params.getWantNum();
        }
        req.eType = UPMarketWUPUtil.getDDEType(params.getType());
        return new UPMarketRequest(18, getHqAgent(context, params).newStockDDZRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockIndexReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        SGetIndexByIntervalReq req = new SGetIndexByIntervalReq();
        // Index services take client info instead of the header used by quote requests, and the
        // market is given as a separate narrowed set code.
        req.stClientInfo = UPMarketWUPUtil.newClientInfo(context);
        req.shtMarket = (short) params.getSetCode(0);
        req.sCode = params.getCode(0);
        // Start and count are passed without the positivity check used elsewhere, so a zero count
        // is sent as zero.
        req.uiStartNum = params.getStartNo();
        req.ushtNum = params.getWantNum();
        req.eType = UPMarketWUPUtil.getIndexType(params.getType());
        // Sends 1 when price adjustment is requested and 0 otherwise.
        req.shtTQ = params.isXRXD() ? (short) 1 : 0;
        req.ePeriod = UPMarketWUPUtil.getIndexPeriodType(params.getPeriodType());
        return new UPMarketRequest(19, getIndexAgent(context).newGetIndexByIntervalNewRequest(req), req, params, callback);
    }

    static UPMarketRequest buildIndexStockListReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        SGetIndexByDateReq req = new SGetIndexByDateReq();
        req.stClientInfo = UPMarketWUPUtil.newClientInfo(context);
        req.eType = new int[1];
        // Exactly one index type is queried, and the query condition is derived from the same
        // request type.
        req.eType[0] = UPMarketWUPUtil.getIndexType(params.getType());
        req.mQueryCondition = UPMarketWUPUtil.getIndexQueryCondition(params.getType());
        // The date window ends today and starts 30 days before the current time, both computed
        // through UPDateUtil at build time.
        req.uiEndDate = UPDateUtil.getCurrentDate();
        req.uiStartDate = UPDateUtil.getDateBefore(new Date(), 30);
        if (params.getWantNum() > 0) {
            req.iNum = params.getWantNum();
        }
        // As with other lists, sorting is applied only for a positive column, though here the
        // order is set before the column.
        if (params.getSortColumn() > 0) {
            req.iSortType = UPMarketWUPUtil.getIndexSortOrder(params.getSortOrder());
            req.sSortField = UPMarketWUPUtil.getIndexSortColumn(params.getSortColumn());
        }
        return new UPMarketRequest(22, getIndexAgent(context).newGetIndexByDateNewRequest(req), req, params, callback);
    }

    static UPMarketRequest buildStockBrokerQueueReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HBrokerQueueReq req = new HBrokerQueueReq();
        // The first entry's set code goes into both the header and the stock key, so the two
        // always match.
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.stock = new HStockUnique();
        req.stock.shtSetcode = (short) params.getSetCode(0);
        req.stock.sCode = params.getCode(0);
        return new UPMarketRequest(20, getHqAgent(context, params).newBrokerQueueRequest(req), req, params, callback);
    }

    static UPMarketRequest buildAHStockListReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HStockAHListReq req = new HStockAHListReq();
        // The AH list is a market-wide list, so the header has no set code and params contribute
        // only paging and sorting.
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        req.shtStartxh = (short) params.getStartNo();
        if (params.getWantNum() > 0) {
            req.shtWantNum = (short) params.getWantNum();
        }
        if (params.getSortColumn() > 0) {
            req.eColumn = UPMarketWUPUtil.getAHSortColumn(params.getSortColumn());
            req.eSort = UPMarketWUPUtil.getSortOrder(params.getSortOrder());
        }
        return new UPMarketRequest(21, getHqAgent(context, params).newStockAHListRequest(req), req, params, callback);
    }

    static UPMarketRequest buildRelatedAHStockReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        HStockAHReq req = new HStockAHReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context, params.getSetCode(0));
        req.sCode = params.getCode(0);
        // Looks up the counterpart listing for a single code, tagged 24.
        return new UPMarketRequest(24, getHqAgent(context, params).newStockAHRequest(req), req, params, callback);
    }

    static UPMarketRequest buildMarketTrendReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        FMarketTrendReq req = new FMarketTrendReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        // One trend entry is created per element of getTypes(); an empty array yields an empty
        // vector. getTypes() is read again on every loop pass.
        req.vecType = new FTrendDataType[params.getTypes().length];
        for (int i = 0; i < params.getTypes().length; i++) {
            FTrendDataType dataType = new FTrendDataType();
            // Each entry's date field is always 0; only the trend kind varies.
            dataType.eDate = 0;
            dataType.eTrend = params.getTypes()[i];
            req.vecType[i] = dataType;
        }
        return new UPMarketRequest(25, getMarketTrendAgent(context).newMarketTrendRequest(req), req, params, callback);
    }

    static UPMarketRequest buildOptStockListReq(Context context, UPMarketParam params, UPMarketCallback callback) {
        OptStockHqExReq req = new OptStockHqExReq();
        req.stHeader = UPMarketWUPUtil.newHeaderInfo(context);
        // Builds the same per-stock array as buildStockHqReq but sets no data type or push flag,
        // and sends it through the extended watch-list call tagged 26.
        req.vStock = new HStockUnique[params.size()];
        for (int i = 0, size = params.size(); i < size; i++) {
            req.vStock[i] = new HStockUnique();
            req.vStock[i].shtSetcode = (short) params.getSetCode(i);
            req.vStock[i].sCode = params.getCode(i);
        }
        return new UPMarketRequest(26, getHqAgent(context, params).newOptStockHqExRequest(req), req, params, callback);
    }
}
