/*
 * Maps integer indicator ids from MarketConstant to chart renderers, display names, explanation
 * text, data request codes and access rules. Each method is a chain of equality checks on the id,
 * and an id not listed in a chain gets that chain's default. createRender and getIndexName both
 * fall back to volume, buildBaseIndex builds a settings model on top of getIndexName, and
 * isUsedIndexData is driven by getIndexReqType. isIndexAvailable combines isMainIndex with
 * isIndexLocked, which asks MarketService whether each gated category of indicator may be shown.
 * All methods are static and share no state, so they can be called in any order.
 */
package com.velrodor.market.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.market.MarketConstant;
import com.velrodor.market.MarketService;
import com.velrodor.market.setting.MarketIndexSettingModel;
import com.velrodor.market.view.render.MarketBaseRender;
import com.velrodor.market.view.render.MarketIndexBIASRender;
import com.velrodor.market.view.render.MarketIndexBOLLRender;
import com.velrodor.market.view.render.MarketIndexCPXHDRender;
import com.velrodor.market.view.render.MarketIndexCandleRender;
import com.velrodor.market.view.render.MarketIndexDDXKLineRender;
import com.velrodor.market.view.render.MarketIndexDDXMinuteRender;
import com.velrodor.market.view.render.MarketIndexDDYKLineRender;
import com.velrodor.market.view.render.MarketIndexDDYMinuteRender;
import com.velrodor.market.view.render.MarketIndexDDZKLineRender;
import com.velrodor.market.view.render.MarketIndexDDZMinuteRender;
import com.velrodor.market.view.render.MarketIndexFJXRender;
import com.velrodor.market.view.render.MarketIndexKDJRender;
import com.velrodor.market.view.render.MarketIndexLBRender;
import com.velrodor.market.view.render.MarketIndexMACDKLineRender;
import com.velrodor.market.view.render.MarketIndexMACDMinuteRender;
import com.velrodor.market.view.render.MarketIndexMMLDMinuteRender;
import com.velrodor.market.view.render.MarketIndexPriceRender;
import com.velrodor.market.view.render.MarketIndexRSIRender;
import com.velrodor.market.view.render.MarketIndexVOLKLineRender;
import com.velrodor.market.view.render.MarketIndexVOLMinuteRender;
import com.velrodor.market.view.render.MarketIndexZJBYKLineRender;
import com.velrodor.market.view.render.MarketIndexZJBYMinuteRender;
import com.velrodor.market.view.render.MarketIndexZJDLKLineRender;
import com.velrodor.market.view.render.MarketIndexZJKPRender;
import com.velrodor.market.view.render.MarketIndexZJLXKLineRender;
import com.velrodor.market.view.render.MarketIndexZJLXMinuteRender;
import com.velrodor.market.view.render.MarketIndexZLGZRender;
import com.velrodor.market.view.render.MarketIndexZLT0Render;
import com.velrodor.market.view.render.MarketIndexZLZJKLineRender;
import com.velrodor.market.view.render.MarketIndexZLZJMinuteRender;
import com.velrodor.sdk.R;

import java.util.HashMap;

/**
 * 指标工具类，指标编号 1-7 为主图指标，101 起为副图指标
 */
public final class MarketIndexUtil {

    /**
     * Picks the renderer class and its drawing flags for one id. isKLineMode only matters for
     * MACD, DDX, DDY, DDZ, ZLZJ, ZJBY, ZJLX and the fallback branch, and subIndex is only passed
     * to renderers whose constructor takes it. Every other id builds the same renderer in both
     * modes.
     */
    public static MarketBaseRender createRender(Context context, MarketBaseRender.Callback callback, int subIndex, int indexId, boolean isKLineMode) {
        if (indexId == MarketConstant.MAIN_INDEX_TRAD_MODE) {
            // The trading-mode price chart draws the current price line together with the average
            // price line.
            return new MarketIndexPriceRender(context, callback, MarketBaseRender.FLAG_DRAW_NOW_PRICE_LINE | MarketBaseRender.FLAG_DRAW_AVG_PRICE_LINE);
        } else if (indexId == MarketConstant.MAIN_INDEX_QK_MODE) {
            // The QK mode keeps the current price line but draws the QK line where trading mode
            // draws the average line.
            return new MarketIndexPriceRender(context, callback, MarketBaseRender.FLAG_DRAW_NOW_PRICE_LINE | MarketBaseRender.FLAG_DRAW_QK_LINE);
        } else if (indexId == MarketConstant.MAIN_INDEX_XSFSTP) {
            // XSFSTP is the trading-mode pair of flags plus its own extra flag.
            return new MarketIndexPriceRender(context, callback, MarketBaseRender.FLAG_DRAW_NOW_PRICE_LINE | MarketBaseRender.FLAG_DRAW_AVG_PRICE_LINE | MarketBaseRender.FLAG_DRAW_XSFSTP);
        } else if (indexId == MarketConstant.MAIN_INDEX_MA) {
            // MA, WXCP and XSBDW all build on the candle renderer with MA lines, the last two
            // adding their own flag.
            return new MarketIndexCandleRender(context, callback, subIndex, MarketBaseRender.FLAG_DRAW_MA_LINE);
        } else if (indexId == MarketConstant.MAIN_INDEX_WXCP) {
            return new MarketIndexCandleRender(context, callback, subIndex, MarketBaseRender.FLAG_DRAW_MA_LINE | MarketBaseRender.FLAG_DRAW_WXCP);
        } else if (indexId == MarketConstant.MAIN_INDEX_DJWTD) {
            // DJWTD is the only candle variant drawn without the MA line flag.
            return new MarketIndexCandleRender(context, callback, subIndex, MarketBaseRender.FLAG_DRAW_DJWTD);
        } else if (indexId == MarketConstant.MAIN_INDEX_XSBDW) {
            return new MarketIndexCandleRender(context, callback, subIndex, MarketBaseRender.FLAG_DRAW_MA_LINE | MarketBaseRender.FLAG_DRAW_XSBDW);
        } else if (indexId == MarketConstant.VICE_INDEX_FJX) {
            return new MarketIndexFJXRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_MACD) {
            return isKLineMode ? new MarketIndexMACDKLineRender(context, callback, subIndex) : new MarketIndexMACDMinuteRender(context, callback, subIndex);
        } else if (indexId == MarketConstant.VICE_INDEX_KDJ) {
            return new MarketIndexKDJRender(context, callback, subIndex);
        } else if (indexId == MarketConstant.VICE_INDEX_RSI) {
            return new MarketIndexRSIRender(context, callback, subIndex);
        } else if (indexId == MarketConstant.VICE_INDEX_BOLL) {
            return new MarketIndexBOLLRender(context, callback, subIndex);
        } else if (indexId == MarketConstant.VICE_INDEX_DDX) {
            return isKLineMode ? new MarketIndexDDXKLineRender(context, callback) : new MarketIndexDDXMinuteRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_DDY) {
            return isKLineMode ? new MarketIndexDDYKLineRender(context, callback) : new MarketIndexDDYMinuteRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_DDZ) {
            return isKLineMode ? new MarketIndexDDZKLineRender(context, callback) : new MarketIndexDDZMinuteRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_ZLZJ) {
            return isKLineMode ? new MarketIndexZLZJKLineRender(context, callback) : new MarketIndexZLZJMinuteRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJBY) {
            return isKLineMode ? new MarketIndexZJBYKLineRender(context, callback) : new MarketIndexZJBYMinuteRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJLX) {
            return isKLineMode ? new MarketIndexZJLXKLineRender(context, callback) : new MarketIndexZJLXMinuteRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJKP) {
            return new MarketIndexZJKPRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_CPXHD) {
            return new MarketIndexCPXHDRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_BIAS) {
            return new MarketIndexBIASRender(context, callback, subIndex);
        } else if (indexId == MarketConstant.VICE_INDEX_ZLGZ) {
            return new MarketIndexZLGZRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_ZLT0) {
            return new MarketIndexZLT0Render(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_LB) {
            return new MarketIndexLBRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_MMLD) {
            // MMLD always gets the minute renderer and ZJDL always gets the K-line renderer,
            // whatever isKLineMode says.
            return new MarketIndexMMLDMinuteRender(context, callback);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJDL) {
            return new MarketIndexZJDLKLineRender(context, callback);
        } else {
            // Any id not matched above lands here, so an unknown or new id renders as volume
            // rather than failing. Only the K-line volume renderer receives subIndex and the MA
            // line flag.
            return isKLineMode ? new MarketIndexVOLKLineRender(context, callback, subIndex, MarketBaseRender.FLAG_DRAW_MA_LINE) : new MarketIndexVOLMinuteRender(context, callback);
        }
    }

    /**
     * Returns a label for an id. Some indicators return a fixed Latin name, while the rest read a
     * localized string resource through context. Unmatched ids return "VOL", which keeps names in
     * step with createRender's volume fallback.
     */
    public static String getIndexName(Context context, int indexId) {
        if (indexId == MarketConstant.MAIN_INDEX_TRAD_MODE) {
            return context.getString(R.string.up_market_stock_index_trad_mode);
        } else if (indexId == MarketConstant.MAIN_INDEX_QK_MODE) {
            return context.getString(R.string.up_market_stock_index_qk_mode);
        } else if (indexId == MarketConstant.MAIN_INDEX_XSFSTP) {
            return context.getString(R.string.up_market_stock_index_xsfstp);
        } else if (indexId == MarketConstant.MAIN_INDEX_MA) {
            return context.getString(R.string.up_market_stock_index_ma_mode);
        } else if (indexId == MarketConstant.MAIN_INDEX_WXCP) {
            return context.getString(R.string.up_market_stock_index_wxcp_mode);
        } else if (indexId == MarketConstant.MAIN_INDEX_DJWTD) {
            return context.getString(R.string.up_market_stock_index_djwtd);
        } else if (indexId == MarketConstant.MAIN_INDEX_XSBDW) {
            return context.getString(R.string.up_market_stock_index_xsbdw);
        } else if (indexId == MarketConstant.VICE_INDEX_MACD) {
            // These indicators are shown under their standard abbreviations, so no resource lookup
            // is done.
            return "MACD";
        } else if (indexId == MarketConstant.VICE_INDEX_KDJ) {
            return "KDJ";
        } else if (indexId == MarketConstant.VICE_INDEX_RSI) {
            return "RSI";
        } else if (indexId == MarketConstant.VICE_INDEX_BOLL) {
            return "BOLL";
        } else if (indexId == MarketConstant.VICE_INDEX_DDX) {
            return "DDX";
        } else if (indexId == MarketConstant.VICE_INDEX_DDY) {
            return "DDY";
        } else if (indexId == MarketConstant.VICE_INDEX_DDZ) {
            return "DDZ";
        } else if (indexId == MarketConstant.VICE_INDEX_ZLZJ) {
            return context.getString(R.string.up_market_stock_index_zlzj);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJBY) {
            return context.getString(R.string.up_market_stock_index_zjby);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJLX) {
            return context.getString(R.string.up_market_stock_index_zjlx);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJKP) {
            return context.getString(R.string.up_market_stock_index_zjkp);
        } else if (indexId == MarketConstant.VICE_INDEX_CPXHD) {
            return context.getString(R.string.up_market_stock_index_cpxhd);
        } else if (indexId == MarketConstant.VICE_INDEX_FJX) {
            return context.getString(R.string.up_market_stock_index_fjx);
        } else if (indexId == MarketConstant.VICE_INDEX_BIAS) {
            return "BIAS";
        } else if (indexId == MarketConstant.VICE_INDEX_ZLGZ) {
            return context.getString(R.string.up_market_stock_index_zlgz);
        } else if (indexId == MarketConstant.VICE_INDEX_ZLT0) {
            return context.getString(R.string.up_market_stock_index_zlt0);
        } else if (indexId == MarketConstant.VICE_INDEX_LB) {
            return context.getString(R.string.up_market_stock_index_lb);
        } else if (indexId == MarketConstant.VICE_INDEX_MMLD) {
            return context.getString(R.string.up_market_stock_mmld_title);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJDL) {
            return context.getString(R.string.up_market_stock_zjdl_title);
        } else {
            // Fallback label for any id without its own branch, including the volume id itself.
            return "VOL";
        }
    }

    /**
     * Only main indices can be unavailable. A vice index returns true even when locked: CPXHD is a
     * vip index but not a main index, so it stays available when MarketService.canShowVipUI() is
     * false, while DJWTD, a main vip index, becomes unavailable.
     */
    public static boolean isIndexAvailable(int indexId) {
        return !isMainIndex(indexId) || !isIndexLocked(indexId);
    }

    /**
     * Checks the four gated categories in turn, and the first one containing the id decides
     * through its MarketService visibility check. The shown predicates do not overlap, so the
     * order currently changes nothing. An id in no category is never locked.
     */
    public static boolean isIndexLocked(int indexId) {
        if (isL2Index(indexId)) {
            return !MarketService.canShowL2UI();
        } else if (isVipIndex(indexId)) {
            return !MarketService.canShowVipUI();
        } else if (isXsStudentIndex(indexId)) {
            return !MarketService.canShowXsStudentUI();
        } else if (isXsfstpIndex(indexId)) {
            return !MarketService.canShowXsfstpUI();
        }
        return false;
    }

    /**
     * Scans only the first subCount entries of subIndexList and returns true as soon as one needs
     * DDE data. subCount must not exceed the array length, and a subCount of zero returns false.
     */
    public static boolean isUsedDDEData(int[] subIndexList, int subCount) {
        for(int i = 0;i < subCount;i ++){
            if(isUsedDDEData(subIndexList[i])){
                return true;
            }
        }
        return false;
    }

    /**
     * Six vice indices count as DDE users. ZLGZ and ZLT0 are in the L2 set but not here, so the
     * DDE set and the L2 set differ.
     */
    public static boolean isUsedDDEData(int indexId) {
        return indexId == MarketConstant.VICE_INDEX_DDX || indexId == MarketConstant.VICE_INDEX_DDY || indexId == MarketConstant.VICE_INDEX_DDZ
                || indexId == MarketConstant.VICE_INDEX_ZLZJ || indexId == MarketConstant.VICE_INDEX_ZJBY || indexId == MarketConstant.VICE_INDEX_ZJLX;
    }

    /**
     * True for exactly the eight ids that getIndexReqType maps to a non-zero code, and false for
     * everything else.
     */
    public static boolean isUsedIndexData(int indexId) {
        return getIndexReqType(indexId) != 0;
    }

    /**
     * 获取指标定制的参数
     *
     * @param indexParams 参数字符串
     * @return HashMap
     */
    public static HashMap splitIndexParams(String indexParams) {
        // A null or empty string returns null rather than an empty map, so callers must check for
        // null before reading parameters.
        if (TextUtils.isEmpty(indexParams)) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        // Removes every brace anywhere in the string, not only the outer pair, and then trims the
        // ends.
        indexParams = indexParams.replace("{", "").replace("}", "").trim();
        // Each pass stores one pair, with the key running up to the first '=' and the value up to
        // the first ',' or the end of the string. For example, "{ma1=5, ma2=10}" becomes "ma1=5,
        // ma2=10", which stores ma1→5 and leaves "ma2=10", then stores ma2→10 and leaves "". The
        // key and value are not trimmed, so "a = 1" stores "a " → " 1". A repeated key keeps the
        // later value.
        while (indexParams.contains("=")) {
            boolean hasNext = indexParams.contains(",");
            params.put(indexParams.substring(0, indexParams.indexOf("=")), indexParams.substring(indexParams.indexOf("=") + 1, hasNext ? indexParams.indexOf(",") : indexParams.length()));
            if (hasNext) {
                // Drops the pair just read and its comma, and trims the rest so the next key does
                // not start with a space.
                indexParams = indexParams.substring(indexParams.contains(",") ? indexParams.indexOf(",") + 1 : 0, indexParams.length()).trim();
            } else {
                // The last pair has been read, and the empty string ends the loop.
                indexParams = "";
            }
        }
        return params;
    }

    /**
     * Builds a setting model whose name comes from getIndexName and whose position is the vice
     * slot index passed in. Only useExplain depends on the id. An id with no branch below, such as
     * CCI, keeps the model's default useExplain.
     */
    public static MarketIndexSettingModel buildBaseIndex(Context context, boolean isMainIndex, boolean isKLineMode, int viceIndex, int indexId) {
        MarketIndexSettingModel model = new MarketIndexSettingModel();
        model.name = getIndexName(context, indexId);
        model.indexId = indexId;
        model.isKLine = isKLineMode;
        model.isMainIndex = isMainIndex;
        model.position = viceIndex;

        // For VOL, MACD, DDX, DDY, DDZ, ZLZJ, ZJBY and ZJLX, isKLineMode chooses between the
        // kline_ and line_ explanation strings. The other ids have one explanation for both modes.
        if (indexId == MarketConstant.MAIN_INDEX_TRAD_MODE) {
            model.useExplain = context.getString(R.string.up_market_index_explain_line_main_trad_mode);
        } else if (indexId == MarketConstant.MAIN_INDEX_QK_MODE) {
            model.useExplain = context.getString(R.string.up_market_index_explain_line_main_qk_mode);
        } else if (indexId == MarketConstant.MAIN_INDEX_XSFSTP) {
            model.useExplain = context.getString(R.string.up_market_index_explain_line_main_xsfstp);
        } else if (indexId == MarketConstant.MAIN_INDEX_MA) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_main_ma);
        } else if (indexId == MarketConstant.MAIN_INDEX_WXCP) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_main_wxcp);
        } else if (indexId == MarketConstant.MAIN_INDEX_DJWTD) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_main_djwtd);
        } else if (indexId == MarketConstant.MAIN_INDEX_XSBDW) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_main_xsbdw);
        } else if (indexId == MarketConstant.VICE_INDEX_VOL) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_vol : R.string.up_market_index_explain_line_vice_vol);
        } else if (indexId == MarketConstant.VICE_INDEX_FJX) {
            model.useExplain = context.getString(R.string.up_market_index_explain_line_vice_fjx);
        } else if (indexId == MarketConstant.VICE_INDEX_MACD) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_macd : R.string.up_market_index_explain_line_vice_macd);
        } else if (indexId == MarketConstant.VICE_INDEX_KDJ) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_kdj);
        } else if (indexId == MarketConstant.VICE_INDEX_RSI) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_rsi);
        } else if (indexId == MarketConstant.VICE_INDEX_BOLL) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_boll);
        } else if (indexId == MarketConstant.VICE_INDEX_DDX) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_ddx : R.string.up_market_index_explain_line_vice_ddx);
        } else if (indexId == MarketConstant.VICE_INDEX_DDY) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_ddy : R.string.up_market_index_explain_line_vice_ddy);
        } else if (indexId == MarketConstant.VICE_INDEX_DDZ) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_ddz : R.string.up_market_index_explain_line_vice_ddz);
        } else if (indexId == MarketConstant.VICE_INDEX_ZLZJ) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_zlzj : R.string.up_market_index_explain_line_vice_zlzj);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJBY) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_zjby : R.string.up_market_index_explain_line_vice_zjby);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJLX) {
            model.useExplain = context.getString(isKLineMode ? R.string.up_market_index_explain_kline_vice_zjlx : R.string.up_market_index_explain_line_vice_zjlx);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJKP) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_zjkp);
        } else if (indexId == MarketConstant.VICE_INDEX_CPXHD) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_cpxhd);
        } else if (indexId == MarketConstant.VICE_INDEX_BIAS) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_bias);
        } else if (indexId == MarketConstant.VICE_INDEX_ZLGZ) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_zlgz);
        } else if (indexId == MarketConstant.VICE_INDEX_ZLT0) {
            model.useExplain = context.getString(R.string.up_market_index_explain_line_vice_zlt0);
        } else if (indexId == MarketConstant.VICE_INDEX_LB) {
            model.useExplain = context.getString(R.string.up_market_index_explain_line_vice_lb);
        } else if (indexId == MarketConstant.VICE_INDEX_MMLD) {
            model.useExplain = context.getString(R.string.up_market_index_explain_line_vice_mmld);
        } else if (indexId == MarketConstant.VICE_INDEX_ZJDL) {
            model.useExplain = context.getString(R.string.up_market_index_explain_kline_vice_zjdl);
        }
        // The model is returned even if no branch matched, with only the common fields filled.
        return model;
    }

    /**
     * Returns the request code used for an indicator's extra data, or 0 when it needs none. Each
     * of the eight listed ids has a different code, and isUsedIndexData relies on 0 meaning "no
     * extra data".
     */
    public static int getIndexReqType(int indexId) {
        if (indexId == MarketConstant.MAIN_INDEX_WXCP) {
            return 1;
        } else if (indexId == MarketConstant.MAIN_INDEX_DJWTD) {
            return 3;
        } else if (indexId == MarketConstant.MAIN_INDEX_XSBDW) {
            return 5;
        } else if (indexId == MarketConstant.VICE_INDEX_CPXHD) {
            return 2;
        } else if (indexId == MarketConstant.MAIN_INDEX_QK_MODE) {
            return 7;
        } else if (indexId == MarketConstant.MAIN_INDEX_XSFSTP) {
            return 9;
        } else if (indexId == MarketConstant.VICE_INDEX_ZLT0) {
            return 6;
        } else if (indexId == MarketConstant.VICE_INDEX_ZJDL) {
            return 8;
        }

        return 0;
    }

    /**
     * Lists the indicators whose parameters can be changed by the user. Volume qualifies only in
     * K-line mode, which fits createRender giving subIndex and MA lines only to the K-line volume
     * renderer.
     */
    public static boolean isCanSetting(int indexId, boolean isKLineMode) {
        return indexId == MarketConstant.MAIN_INDEX_MA
                || (indexId == MarketConstant.VICE_INDEX_VOL && isKLineMode)
                || indexId == MarketConstant.VICE_INDEX_MACD
                || indexId == MarketConstant.VICE_INDEX_KDJ
                || indexId == MarketConstant.VICE_INDEX_RSI
                || indexId == MarketConstant.VICE_INDEX_BOLL
                || indexId == MarketConstant.VICE_INDEX_BIAS
                || indexId == MarketConstant.VICE_INDEX_CCI;
    }

    /**
     * The XS student category, checked by isIndexLocked against MarketService.canShowXsStudentUI,
     * contains only XSBDW.
     */
    public static boolean isXsStudentIndex(int indexId) {
        return indexId == MarketConstant.MAIN_INDEX_XSBDW;
    }

    /**
     * The XSFSTP category is a single main index, checked against MarketService.canShowXsfstpUI.
     */
    public static boolean isXsfstpIndex(int indexId) {
        return indexId == MarketConstant.MAIN_INDEX_XSFSTP;
    }

    /**
     * The vip set mixes one vice index (CPXHD) and one main index (DJWTD), so only DJWTD can
     * become unavailable through isIndexAvailable.
     */
    public static boolean isVipIndex(int indexId) {
        return indexId == MarketConstant.VICE_INDEX_CPXHD || indexId == MarketConstant.MAIN_INDEX_DJWTD;
    }

    /**
     * All seven L2 ids are vice indices, so in isIndexAvailable locking them never makes them
     * unavailable. isIndexLocked still reports them locked when L2 UI cannot be shown.
     */
    public static boolean isL2Index(int indexId) {
        return indexId == MarketConstant.VICE_INDEX_DDX || indexId == MarketConstant.VICE_INDEX_DDY
                || indexId == MarketConstant.VICE_INDEX_DDZ || indexId == MarketConstant.VICE_INDEX_ZLZJ
                || indexId == MarketConstant.VICE_INDEX_ZJBY || indexId == MarketConstant.VICE_INDEX_ZLGZ
                || indexId == MarketConstant.VICE_INDEX_ZLT0;
    }

    /**
     * The seven main indices here are the same seven ids that createRender maps to the price or
     * candle renderers, and isIndexAvailable only gates these.
     */
    public static boolean isMainIndex(int indexId) {
        return indexId == MarketConstant.MAIN_INDEX_TRAD_MODE || indexId == MarketConstant.MAIN_INDEX_QK_MODE
                || indexId == MarketConstant.MAIN_INDEX_XSFSTP || indexId == MarketConstant.MAIN_INDEX_MA
                || indexId == MarketConstant.MAIN_INDEX_WXCP || indexId == MarketConstant.MAIN_INDEX_DJWTD
                || indexId == MarketConstant.MAIN_INDEX_XSBDW;
    }
}
