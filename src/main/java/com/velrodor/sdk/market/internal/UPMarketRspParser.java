/*
 * Turns decoded replies from the quote, index and review agents into UPMarketResponse objects
 * bound to the request that asked for them. Every static method has the same two branches: if the
 * reply's payload is null it logs an error with _ret and returns a response built with the code
 * -3; otherwise it logs a debug line and passes the payload to one UPMarketDataUtil converter,
 * whose output goes into one typed setter. The class keeps no state of its own. Only
 * parseStockBaseInfoRsp writes elsewhere, into UPMarketDataCache, and only parseBlock2StockRsp and
 * the two index parsers read msg.param.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;

import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.internal.utils.UPMarketDataUtil;
import com.velrodor.sdk.market.internal.utils.UPMarketLogUtil;
import com.velrodor.taf.protocol.FuPan.ZTQueryAgent;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfo;
import com.velrodor.taf.protocol.HQSys.HType2StockRsp;
import com.velrodor.taf.protocol.HQSys.IndexAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情解析器
 */
final class UPMarketRspParser {

    /**
     * The market time and the per-type status array go into one converter call, so the result
     * holds a single market-status object and no data list.
     */
    static UPMarketResponse parseMarketStatusRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.RegStatusResponse rsp) {
        // The null payload is the only failure check in these methods. _ret goes only into the
        // log, and the response gets -3 whatever its value, so a caller cannot read the server's
        // return code from the response.
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseMarketStatusRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseMarketStatusRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // Nothing here checks vTypeStatus for null or emptiness; that case is left to the
        // converter.
        result.setMarketStatusData(UPMarketDataUtil.dataFromTypeStatusData(rsp.stRsp.lMarketTime, rsp.stRsp.vTypeStatus));
        return result;
    }

    /**
     * On success the returned response carries no data. The work is the side effect of adding one
     * static entity per HStockBaseInfo to UPMarketDataCache, so callers must read the cache after
     * this returns.
     */
    static UPMarketResponse parseStockBaseInfoRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.StockBaseInfoResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockBaseInfoRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockBaseInfoRsp--- success", msg);
        // A null or empty array skips the loop but still gives a success response. That means an
        // empty reply looks the same to the caller as a filled one.
        if (rsp.stRsp.vStockInfo != null && rsp.stRsp.vStockInfo.length > 0) {
            for (HStockBaseInfo info : rsp.stRsp.vStockInfo) {
                // Entities are added in array order, one cache call per entry, and each is
                // converted before it is stored.
                UPMarketDataCache.addStaticEntity(UPMarketDataUtil.staticEntityFromBaseInfo(info));
            }
        }
        return new UPMarketResponse(msg);
    }

    /**
     * The whole vStock array is converted in one call, and the list replaces any data list on the
     * fresh response.
     */
    static UPMarketResponse parseType2StockRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.Type2StockSimpleResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseType2StockRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseType2StockRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setDataList(UPMarketDataUtil.dataFromStockHq(rsp.stRsp.vStock));
        return result;
    }

    /**
     * The reply holds a map from block code to that block's stock list. This method flattens it
     * into one list and tags each row with its block.
     */
    static UPMarketResponse parseBlock2StockRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.Block2StockResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseBlock2StockRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseBlock2StockRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // If the map is null or empty, setDataList is never called, so the response keeps whatever
        // default list UPMarketResponse starts with instead of an explicit empty list.
        if (rsp.stRsp.mStockList != null && rsp.stRsp.mStockList.size() > 0) {
            List<UPMarketData> dataList = new ArrayList<>();
            // The loop walks the request's codes by index, not the map's keys, so the output
            // follows the requested block order. Codes absent from the map are skipped, and a code
            // requested twice has its stocks added twice.
            for (int i = 0; i < msg.param.size(); i++) {
                HType2StockRsp item = rsp.stRsp.mStockList.get(msg.param.getCode(i));
                if (item == null) {
                    continue;
                }

                List<UPMarketData> list = UPMarketDataUtil.dataFromStockHq(item.vStock);
                // The converter can return null here. Skipping it keeps one empty block from
                // stopping the others, since addAll would throw on null.
                if (list == null) {
                    continue;
                }
                // Each row is tagged with its block code so the flat list can be split again by
                // block. For example, codes A then B with 2 and 3 stocks give 5 rows: the first
                // two carry blockId A and the last three carry B.
                for (UPMarketData data : list) {
                    data.blockId = msg.param.getCode(i);
                }
                dataList.addAll(list);
            }
            result.setDataList(dataList);
        }
        return result;
    }

    /**
     * For the reverse lookup, the blocks that contain a stock arrive as quote rows in vBlock. They
     * are converted with the same function as stock quotes, so they land in the same data-list
     * slot.
     */
    static UPMarketResponse parseStock2BlockRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.Stock2BlockResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStock2BlockRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStock2BlockRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setDataList(UPMarketDataUtil.dataFromStockHq(rsp.stRsp.vBlock));
        return result;
    }

    /**
     * This is the plain quote path. parseStockMoneyFlowRsp decodes the same StockHqResponse type,
     * but it reads a different part of it.
     */
    static UPMarketResponse parseStockHqRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.StockHqResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockHqRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockHqRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setDataList(UPMarketDataUtil.dataFromStockHq(rsp.stRsp.vStockHq));
        return result;
    }

    /**
     * The converted tick rows go into their own tick list, not the general data list.
     */
    static UPMarketResponse parseStockTickDataRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.TickDataResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockTickDataRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockTickDataRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setTickDataList(UPMarketDataUtil.dataFromTickData(rsp.stRsp.vTickData));
        return result;
    }

    /**
     * The transaction rows in vTrans get their own slot through setTransDataList.
     */
    static UPMarketResponse parseStockTransDataRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.TransDataResponse rsp){
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockTransDataRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockTransDataRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setTransDataList(UPMarketDataUtil.dataFromTransaction(rsp.stRsp.vTrans));
        return result;
    }

    /**
     * The payload's iDate and dClose are passed together with the minute points, so the converter
     * gets both alongside the rows.
     */
    static UPMarketResponse parseStockRtMinuteDataRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.RtMinDataResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockRtMinuteDataRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockRtMinuteDataRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setMinuteDataList(UPMarketDataUtil.dataFromRTMinData(rsp.stRsp.iDate, rsp.stRsp.dClose, rsp.stRsp.vRTMinData));
        return result;
    }

    /**
     * Batched history uses a different converter overload that takes two maps, the minute data and
     * the close values. One reply can therefore fill the minute list from several keyed entries.
     */
    static UPMarketResponse parseStockHisMinuteDataRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.HisMinBatchResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockHisMinuteDataRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockHisMinuteDataRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setMinuteDataList(UPMarketDataUtil.dataFromRTMinData(rsp.stRsp.mMinData, rsp.stRsp.mClose));
        return result;
    }

    /**
     * This uses the same three-argument overload as the real-time path, with the minute array here
     * named vMinuteData. The results go into the same minute-list slot.
     */
    static UPMarketResponse parseStockDateMinuteDataRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.HisRtMinuteResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockDateMinuteDataRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockDateMinuteDataRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setMinuteDataList(UPMarketDataUtil.dataFromRTMinData(rsp.stRsp.iDate, rsp.stRsp.dClose, rsp.stRsp.vMinuteData));
        return result;
    }

    /**
     * The K-line rows come from vAnalyData and are stored through setKLineDataList.
     */
    static UPMarketResponse parseStockKLineDataRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.KLineDataResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockKLineDataRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockKLineDataRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setKLineDataList(UPMarketDataUtil.dataFromAnalyData(rsp.stRsp.vAnalyData));
        return result;
    }

    /**
     * The reply type is the same as for quotes, but only the money-flow part of the first row is
     * read. Any later rows are ignored.
     */
    static UPMarketResponse parseStockMoneyFlowRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.StockHqResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockMoneyFlowRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockMoneyFlowRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // A null or empty row array leaves the money-flow data unset, and the response still
        // counts as success. Without this guard, index 0 would throw on an empty array.
        if (rsp.stRsp.vStockHq != null && rsp.stRsp.vStockHq.length > 0) {
            result.setMoneyFlowData(UPMarketDataUtil.dataFromMoneyFlow(rsp.stRsp.vStockHq[0].stMF));
        }
        return result;
    }

    static UPMarketResponse parseStockMoneyRankRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.MfRankResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockMoneyRankRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockMoneyRankRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // The guard keeps the rank list unset for a null or empty array, so the converter is
        // called only with at least one entry.
        if (rsp.stRsp.vMFlowRank != null && rsp.stRsp.vMFlowRank.length > 0) {
            result.setMoneyRankDataList(UPMarketDataUtil.dataFromFlowRank(rsp.stRsp.vMFlowRank));
        }
        return result;
    }

    static UPMarketResponse parseStockOrderQueueRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.OrderQueueResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockOrderQueueRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockOrderQueueRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // The order-queue rows in vOrderData are converted into a list set through
        // setOrderQueueDataList.
        result.setOrderQueueDataList(UPMarketDataUtil.dataFromOrderQueue(rsp.stRsp.vOrderData));
        return result;
    }

    static UPMarketResponse parseStockPriceOrderRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.PriceOrderResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockPriceOrderRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockPriceOrderRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // The buy and sell arrays go into one converter call, so both sides end up in a single
        // price-order object.
        result.setPriceOrderData(UPMarketDataUtil.dataFromOrderPrice(rsp.stRsp.vBuyOrder, rsp.stRsp.vSellOrder));
        return result;
    }

    static UPMarketResponse parseL2PoolRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.L2SzfyComResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseL2PoolRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseL2PoolRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // The entries in vMonit are converted into the L2 pool list.
        result.setL2PoolDataList(UPMarketDataUtil.dataFromSZFY(rsp.stRsp.vMonit));
        return result;
    }

    static UPMarketResponse parseStockDDERsp(Context ctx, UPMarketRequest msg, BasicHqAgent.StockDDZResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockDDERsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockDDERsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // The rows in vDDZData are converted and stored through setDDEDataList.
        result.setDDEDataList(UPMarketDataUtil.dataFromDDZData(rsp.stRsp.vDDZData));
        return result;
    }

    /**
     * In the index agent's reply the payload field is named rsp, not stRsp, so the null test and
     * the data access use that name. The request's type is passed to the converter together with
     * the interval rows.
     */
    static UPMarketResponse parseStockIndexRsp(Context ctx, UPMarketRequest msg, IndexAgent.GetIndexByIntervalNewResponse rsp) {
        if (rsp.rsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockIndexRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockIndexRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // msg.param is read here, so the request must still carry its parameters when the reply is
        // parsed.
        result.setIndexDataList(UPMarketDataUtil.dataFromIndexData(msg.param.getType(), rsp.rsp.vData));
        return result;
    }

    /**
     * This uses the same converter and type argument as parseStockIndexRsp, but with the
     * date-keyed mData collection. The result is stored as the index stock list.
     */
    static UPMarketResponse parseIndexStockListRsp(Context ctx, UPMarketRequest msg, IndexAgent.GetIndexByDateNewResponse rsp) {
        if (rsp.rsp == null) {
            UPMarketLogUtil.e(ctx, "---parseIndexStockListRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseIndexStockListRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setIndexStockList(UPMarketDataUtil.dataFromIndexData(msg.param.getType(), rsp.rsp.mData));
        return result;
    }

    /**
     * The broker queue becomes a single object, not a list.
     */
    static UPMarketResponse parseStockBrokerQueueRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.BrokerQueueResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseStockBrokerQueueRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseStockBrokerQueueRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setBrokerQueueData(UPMarketDataUtil.dataFromBrokerQueue(rsp.stRsp.brokerQueue));
        return result;
    }

    /**
     * This fills the same AH slot as parseRelatedAHStockRsp, so a caller reads both through one
     * getter.
     */
    static UPMarketResponse parseAHStockListRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.StockAHListResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseAHStockListRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseAHStockListRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        result.setAhDataList(UPMarketDataUtil.dataFromAHStock(rsp.stRsp.vAHStock));
        return result;
    }

    static UPMarketResponse parseRelatedAHStockRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.StockAHResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseRelatedAHStockRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseRelatedAHStockRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // One related item and its premium rate are converted together, and the result goes into
        // the AH list slot used for full AH lists.
        result.setAhDataList(UPMarketDataUtil.dataFromAHItem(rsp.stRsp.stItem, rsp.stRsp.fPremiumRate));
        return result;
    }

    static UPMarketResponse parseMarketTrendRsp(Context ctx, UPMarketRequest msg, ZTQueryAgent.MarketTrendResponse rsp) {
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseMarketTrendRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseMarketTrendRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // The whole payload is handed to the converter rather than one field of it, so that
        // converter decides which parts become the trend data.
        result.setMarketTrendData(UPMarketDataUtil.dataFromMarketTrendData(rsp.stRsp));
        return result;
    }

    static UPMarketResponse parseOptStockRsp(Context ctx, UPMarketRequest msg, BasicHqAgent.OptStockHqExResponse rsp){
        if (rsp.stRsp == null) {
            UPMarketLogUtil.e(ctx, "---parseOptStockRsp--- failed: _ret=" + rsp._ret, msg);
            return new UPMarketResponse(msg, -3);
        }

        UPMarketLogUtil.d(ctx, "---parseOptStockRsp--- success", msg);
        UPMarketResponse result = new UPMarketResponse(msg);
        // The option quote rows share the general data-list slot with ordinary stock quotes.
        result.setDataList(UPMarketDataUtil.dataFromOptStockHqEx(rsp.stRsp.vOptStockHqEx));
        return result;
    }
}
