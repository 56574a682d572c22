/*
 * Fetches server-suggested stocks up to a requested count, caches the last non-empty result in
 * SharedPreferences, and reads that cache back. Both public static methods delegate to a lazily
 * created singleton, which holds the StrategyAgent and a main-looper Handler. A request maps each
 * SuggestListStock to a MarketAISuggestEntity, saves the list when parsing succeeded, and then
 * posts the list to the callback on the main thread. The list is empty when the response was
 * unsuccessful. The local read returns null when nothing was ever saved.
 */
package com.velrodor.market.optional;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.AISuggest.StrategyAgent;
import com.velrodor.taf.protocol.AISuggest.SuggestListStock;
import com.velrodor.taf.protocol.AISuggest.SuggestStockReq;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 智能推荐股票管理类
 *
 */
public class MarketAISuggestManager {

    /**
     * 获取推荐股票的回调
     */
    public interface Callback {
        /**
         * 请求服务端数据的回调
         *
         * @param stockList 推荐股票的数据
         */
        void onResponse(List<MarketAISuggestEntity> stockList);
    }

    /**
     * 请求股票建议
     *
     * @param context  上下文
     * @param maxCount 最大数量
     * @param callback 请求结果回调
     */
    public static void requestSuggestStock(final Context context, final int maxCount, final Callback callback) {
        MarketAISuggestManagerImpl.shareInstance(context).requestSuggestStock(context, maxCount, callback);
    }

    /**
     * 从本地获取数据
     *
     * @param context 上下文
     * @return 请求结果
     */
    public static List<MarketAISuggestEntity> getSuggestStockFromLocal(final Context context) {
        return MarketAISuggestManagerImpl.shareInstance(context).getSuggestStockFromLocal(context);
    }

    /**
     * Single shared instance. The Context passed on the first call builds the agent; contexts
     * passed later are used only for preferences.
     */
    private static class MarketAISuggestManagerImpl {

        private static MarketAISuggestManagerImpl sInstance;

        private StrategyAgent mAgent;
        private Handler mMainHandler;

        private static MarketAISuggestManagerImpl shareInstance(Context context) {
            // The outer check avoids locking once the instance exists. The inner check stops two
            // threads that both saw null from creating two instances.
            if (sInstance == null) {
                synchronized (MarketAISuggestManagerImpl.class) {
                    if (sInstance == null) {
                        sInstance = new MarketAISuggestManagerImpl(context);
                    }
                }
            }

            return sInstance;
        }

        MarketAISuggestManagerImpl(Context context) {
            mAgent = new StrategyAgent(context, "suggest");
            // Bound to the main looper so results are posted to the main thread whatever thread
            // the TAF callback runs on.
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        void requestSuggestStock(final Context context, int maxNum, final Callback callback) {
            // 请求参数
            SuggestStockReq pStockReq = new SuggestStockReq();
            pStockReq.iMaxNum = maxNum;

            final TAFRequest<StrategyAgent.GetSuggestStockRandomResponse> request = mAgent.newGetSuggestStockRandomRequest(pStockReq);
            request.enqueue(new TAFCallback<StrategyAgent.GetSuggestStockRandomResponse>() {
                @Override
                public void onResponse(TAFRequest<StrategyAgent.GetSuggestStockRandomResponse> request,
                                       TAFResponse<StrategyAgent.GetSuggestStockRandomResponse> response) {
                    // Created before the success check, so a failed response still delivers an
                    // empty list rather than null.
                    final List<MarketAISuggestEntity> stockList = new ArrayList<>();
                    StrategyAgent.GetSuggestStockRandomResponse suggestRes;
                    if (response.isSuccessful()
                            && null != (suggestRes = response.result)
                            && suggestRes.stRsp != null && suggestRes.stRsp.vStock != null) {
                        for (SuggestListStock stockData : suggestRes.stRsp.vStock) {
                            MarketAISuggestEntity suggestStock = new MarketAISuggestEntity();
                            suggestStock.setCode = stockData.shtMarket;
                            suggestStock.code = stockData.sCode;
                            suggestStock.name = stockData.sName;
                            suggestStock.type = stockData.iSuggestType;

                            stockList.add(suggestStock);
                        }

                        // Runs only on a parsed response. saveSuggestStock ignores an empty list,
                        // so an earlier cached result survives an empty reply.
                        saveSuggestStock(context, stockList);
                    }

                    // A null callback is allowed; in that case the cache is still updated.
                    if (callback != null) {
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(stockList);
                            }
                        });
                    }
                }
            });
        }

        void saveSuggestStock(Context context, List<MarketAISuggestEntity> list) {
            if (null == list || list.isEmpty()) {
                return;
            }

            SharedPreferences sharedPreferences = context.getSharedPreferences("ai_suggest_stocks", Context.MODE_PRIVATE);
            // A HashSet merges entries whose JSON is identical and drops server order. The local
            // read therefore does not return stocks in the order they were received.
            Set<String> stringSet = new HashSet<>();
            for (MarketAISuggestEntity entity : list) {
                stringSet.add(entity.toJson());
            }
            // Replaces the whole previously stored set; apply writes asynchronously.
            sharedPreferences.edit().putStringSet("stocks", stringSet).apply();
        }

        List<MarketAISuggestEntity> getSuggestStockFromLocal(Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ai_suggest_stocks", Context.MODE_PRIVATE);
            // A null set means nothing was ever saved, and the method returns null. Strings that
            // fail to parse are dropped, which can leave an empty list.
            Set<String> stringSet = sharedPreferences.getStringSet("stocks", null);
            if (stringSet != null) {
                List<MarketAISuggestEntity> entityList = new ArrayList<>(stringSet.size());
                for (String string : stringSet) {
                    MarketAISuggestEntity entity = MarketAISuggestEntity.createWithJson(string);
                    if (null != entity) {
                        entityList.add(entity);
                    }
                }

                return entityList;
            }

            return null;
        }
    }
}
