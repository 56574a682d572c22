/*
 * Static entry points that open market screens. Stock detail, rise/fall ranking, block list,
 * search, watchlist edit, order depth and chart index lists are each opened with an explicit
 * Intent carrying string-keyed extras, then started with Context.startActivity. The gotoStock*
 * methods instead build a web address and hand it to UPRouter.navigate. The extra keys ("data",
 * "default", "type", "business", "title", "custom_where", "index_ids" and the rest) are the
 * contract with the target activities, which must read the same names. For the web routes, a stock
 * that MarketStockUtil.isHSA accepts gets an address carrying its setCode and code; any other
 * stock gets the fixed landing address.
 */
package com.velrodor.market.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velrodor.common.UPRouter;
import com.velrodor.market.activity.MarketBlockActivity;
import com.velrodor.market.activity.MarketOptionalEditActivity;
import com.velrodor.market.activity.MarketRiseFallActivity;
import com.velrodor.market.activity.MarketSearchActivity;
import com.velrodor.market.setting.MarketMainIndexListActivity;
import com.velrodor.market.setting.MarketViceIndexListActivity;
import com.velrodor.market.stock.MarketStockActivity;
import com.velrodor.market.stock.MarketThousandActivity;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;

/**
 * 涨跌排名、板块列表等
 */
public final class MarketRouteUtil {

    /**
     * 显示股票详情页
     *
     * @param context 上下文对象
     * @param data 股票
     */
    public static void startStockActivity(Context context, UPMarketData data) {
        // A null stock opens nothing. Otherwise it is wrapped in a one-element list and forwarded
        // with index 0, so the detail page always receives a list.
        if (data == null) {
            return;
        }
        ArrayList<UPMarketData> dataList = new ArrayList<>(1);
        dataList.add(data);
        startStockActivity(context, dataList, 0);
    }

    /**
     * 传入股票数据源和默认选中项打开股票详情页
     *
     * @param context 上下文对象
     * @param dataList 股票数据源
     * @param defIndex 默认选中项
     */
    public static void startStockActivity(Context context, ArrayList<UPMarketData> dataList, int defIndex) {
        // Null or empty lists are ignored. defIndex is passed as "default" without a range check,
        // so callers keep it within 0..size-1; e.g. a list of 3 with defIndex 2 opens on the third
        // stock.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, MarketStockActivity.class);
        // putParcelableArrayListExtra accepts this list because UPMarketData is Parcelable.
        intent.putParcelableArrayListExtra("data", dataList);
        intent.putExtra("default", defIndex);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity. The same applies
        // to every startActivity call in this class.
        context.startActivity(intent);
    }

    /**
     * 涨跌排名页
     * @param context 上下文对象
     * @param isRise 是否是涨排行
     * @param business 股票系列
     */
    public static void startRiseFallActivity(Context context, boolean isRise, int business, String title) {
        Intent intent = new Intent(context, MarketRiseFallActivity.class);
        // The boolean stored under "type" is true for the rising list and false for the falling
        // one.
        intent.putExtra("type", isRise);
        // business is sent only when it is positive, so 0 or a negative value leaves the extra
        // absent. title is likewise sent only when it is non-null.
        if (business > 0) {
            intent.putExtra("business", business);
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        context.startActivity(intent);
    }

    /**
     * 板块列表页
     * @param context 上下文对象
     * @param type 类型
     */
    public static void startBlockActivity(Context context, int type) {
        Intent intent = new Intent(context, MarketBlockActivity.class);
        // type is passed through unchanged; its meaning is left to MarketBlockActivity.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 显示股票搜索页面
     *
     * @param context 上下文对象
     */
    public static void startSearchActivity(Context context) {
        context.startActivity(new Intent(context, MarketSearchActivity.class));
    }

    /**
     * 显示沪深股票搜索页面
     *
     * @param context 上下文对象
     */
    public static void startSearchHSActivity(Context context) {
        Intent intent = new Intent(context, MarketSearchActivity.class);
        // custom_where carries a filter clause that restricts results to setcode 0 or 1.
        // startSearchActivity sends no such extra.
        intent.putExtra("custom_where", "setcode=0 or setcode=1");
        context.startActivity(intent);
    }

    /**
     * 显示自选股编辑页面
     *
     * @param context 上下文对象
     */
    public static void startOptionalEditActivity(Context context) {
        context.startActivity(new Intent(context, MarketOptionalEditActivity.class));
    }

    /**
     * 千档买卖信息页面
     *
     * @param context 上下文对象
     * @param data 股票
     */
    public static void startThousandActivity(Context context, UPMarketData data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(context, MarketThousandActivity.class);
        // A null stock opens nothing. This method puts a single UPMarketData under "data", whereas
        // startStockActivity puts a list under the same key.
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 主图指标列表页/副图指标列表页
     *
     * @param context 上下文对象
     * @param isMain 是否是主图
     * @param isKLine 是否是K线
     * @param indexPosition 指标位置
     * @param indexIds 指标ID列表
     * @param indexId 当前选择的指标ID
     * @param isLandscape 是否横屏
     */
    public static void startIndexListActivity(Context context, boolean isMain, boolean isKLine, int indexPosition, ArrayList<Integer> indexIds, int indexId, boolean isLandscape) {
        // A null indexIds aborts the call, but an empty list is still sent.
        if (indexIds == null) {
            return;
        }
        // isMain chooses the main-chart or the sub-chart list activity. Both receive the same five
        // extras, with indexId being the current selection among indexIds.
        Intent intent = new Intent(context, isMain ? MarketMainIndexListActivity.class : MarketViceIndexListActivity.class);
        intent.putExtra("is_kline", isKLine);
        intent.putExtra("index_position", indexPosition);
        intent.putIntegerArrayListExtra("index_ids", indexIds);
        intent.putExtra("index_id", indexId);
        intent.putExtra("landscape", isLandscape);
        context.startActivity(intent);
    }

    /**
     * 指标跳转-预测页，沪深A股带上市场和代码
     *
     * @param context  上下文
     * @param stockData stock
     */
    public static void gotoStockGjyc(Context context, UPMarketData stockData) {
        // stockData must be non-null because its category is read. Stocks that isHSA rejects go to
        // the fixed landing address. Accepted stocks get setCode and code appended as two encoded
        // path segments, e.g. setCode 1 and code "000001" give .../detail/1/000001.
        String url = "https://prognosis.example";
        if (MarketStockUtil.isHSA(stockData.category)) {
            url = Uri.parse("https://prognosis.example/detail").buildUpon().appendPath(String.valueOf(stockData.setCode)).appendPath(stockData.code).toString();
        }
        UPRouter.navigate(context, url);
    }

    /**
     * 指标跳转-诊股页，沪深A股带上市场和代码
     *
     * @param context  上下文
     * @param stockData stock
     */
    public static void gotoStockZnzg(Context context, UPMarketData stockData) {
        String url = "https://diagnosis.example";
        if (MarketStockUtil.isHSA(stockData.category)) {
            // Unlike gotoStockGjyc, market and code travel as query parameters, encoded by
            // appendQueryParameter, e.g. ?market=0&code=000001.
            url = Uri.parse("https://diagnosis.example/stock").buildUpon()
                    .appendQueryParameter("market", String.valueOf(stockData.setCode))
                    .appendQueryParameter("code", stockData.code)
                    .toString();
        }
        UPRouter.navigate(context, url);
    }

    /**
     * 指标跳转-筹码页，沪深A股带上市场和代码
     *
     * @param context  上下文
     * @param stockData stock
     */
    public static void gotoStockZncm(Context context, UPMarketData stockData) {
        String url = "https://chip.example/home.html";
        if (MarketStockUtil.isHSA(stockData.category)) {
            // Stocks that isHSA rejects open home.html; accepted ones open index.html with market
            // and code query parameters.
            url = Uri.parse("https://chip.example/index.html").buildUpon()
                    .appendQueryParameter("market", String.valueOf(stockData.setCode))
                    .appendQueryParameter("code", stockData.code)
                    .toString();
        }
        UPRouter.navigate(context, url);
    }

    /**
     * 指标跳转-预判页，沪深A股带上市场和代码
     *
     * @param context  上下文
     * @param stockData stock
     */
    public static void gotoStockZnkx(Context context, UPMarketData stockData) {
        String url = "https://predict.example/mobile";
        if (MarketStockUtil.isHSA(stockData.category)) {
            // Follows the same pattern as gotoStockZnzg: the fixed mobile page unless isHSA
            // accepts the category, otherwise the predict path with market and code.
            url = Uri.parse("https://predict.example/mobile/predict").buildUpon()
                    .appendQueryParameter("market", String.valueOf(stockData.setCode))
                    .appendQueryParameter("code", stockData.code)
                    .toString();
        }
        UPRouter.navigate(context, url);
    }

    /**
     * 指标跳转-策略页，沪深A股带上市场、代码和渠道
     *
     * @param context  上下文
     * @param stockData stock
     */
    public static void gotoStockZycl(Context context, UPMarketData stockData) {
        String url = "https://optistgy.example/home/home.html";
        if (MarketStockUtil.isHSA(stockData.category)) {
            // Adds a fixed channel=upapp parameter after market and code; none of the other
            // gotoStock* routes sends a channel.
            url = Uri.parse("https://optistgy.example/detail/home.html").buildUpon()
                    .appendQueryParameter("market", String.valueOf(stockData.setCode))
                    .appendQueryParameter("code", stockData.code)
                    .appendQueryParameter("channel", "upapp")
                    .toString();
        }
        UPRouter.navigate(context, url);
    }
}
