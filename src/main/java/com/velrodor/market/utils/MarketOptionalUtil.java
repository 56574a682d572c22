/*
 * Maps a stock's numeric category to a watchlist grouping. checkStockOptionalType tests whether a
 * category belongs to one of the OPTIONAL_TYPE_* filter groups. getStockOptionalTypeStr and
 * getStockOptionalTypeColor give the one-character tag and its background colour for the same
 * category. The two tag methods test categories in the same order, so a category's label and
 * colour always correspond. All methods are static and hold no state.
 */
package com.velrodor.market.utils;

import android.content.Context;

import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;

/**
 * 分组管理工具类
 */
public class MarketOptionalUtil {

    // 全部
    public static final int OPTIONAL_TYPE_ALL = 0;
    // 沪深
    public static final int OPTIONAL_TYPE_HS = 1;
    // 港股
    public static final int OPTIONAL_TYPE_HK = 2;
    // 美股
    public static final int OPTIONAL_TYPE_US = 3;
    //指数
    public static final int OPTIONAL_TYPE_INDEX = 4;
    // 期货
    public static final int OPTIONAL_TYPE_FUTURES = 5;
    // 现货
    public static final int OPTIONAL_TYPE_SPOT = 6;
    // 基金
    public static final int OPTIONAL_TYPE_FUND = 7;

    /**
     * 判断股票的 category 是否符合期望的分组
     *
     * @param optionalType 期望的分组
     * @param category     股票的 category
     * @return true 符合
     */
    public static boolean checkStockOptionalType(int optionalType, int category) {
        // OPTIONAL_TYPE_ALL accepts any category, including ones that no other group matches.
        if (optionalType == OPTIONAL_TYPE_ALL) {
            return true;
        } else if (optionalType == OPTIONAL_TYPE_HS) {
            // The HS group is decided by MarketStockUtil.isHSAB rather than by comparing with a
            // single category constant.
            return MarketStockUtil.isHSAB(category);
        } else if (optionalType == OPTIONAL_TYPE_HK) {
            // Both CATEGORY_AH and CATEGORY_HK fall in the HK group, so an AH stock is listed
            // under HK; the tag and colour methods treat the pair the same way.
            return category == UPMarketConstant.CATEGORY_AH || category == UPMarketConstant.CATEGORY_HK;
        } else if (optionalType == OPTIONAL_TYPE_US) {
            return category == UPMarketConstant.CATEGORY_US;
        } else if (optionalType == OPTIONAL_TYPE_INDEX) {
            return category == UPMarketConstant.CATEGORY_INDEX;
        } else if (optionalType == OPTIONAL_TYPE_FUTURES) {
            return category == UPMarketConstant.CATEGORY_FUTURE;
        } else if (optionalType == OPTIONAL_TYPE_SPOT) {
            // The spot group is matched by CATEGORY_METAL; no separate spot category is compared.
            return category == UPMarketConstant.CATEGORY_METAL;
        } else if (optionalType == OPTIONAL_TYPE_FUND) {
            return category == UPMarketConstant.CATEGORY_FUND;
        }
        // An optionalType outside 0 to 7 matches nothing, e.g. checkStockOptionalType(8,
        // anyCategory) returns false.
        return false;
    }

    /**
     * 获取股票对应的分组名称
     *
     * @param category 股票的 category
     * @return 分组名称
     */
    public static String getStockOptionalTypeStr(int category) {
        // The block check runs first, so if isBlock also accepts a category listed below, the
        // block tag wins. Keep this order identical to getStockOptionalTypeColor so that label and
        // colour agree.
        if (MarketStockUtil.isBlock(category)) {
            return "板";
        } else if (category == UPMarketConstant.CATEGORY_BOND) {
            return "债";
        } else if (category == UPMarketConstant.CATEGORY_FUTURE) {
            return "期";
        } else if (category == UPMarketConstant.CATEGORY_FUND) {
            return "基";
        } else if (category == UPMarketConstant.CATEGORY_AH || category == UPMarketConstant.CATEGORY_HK) {
            return "港";
        } else if (category == UPMarketConstant.CATEGORY_US) {
            return "美";
        } else if (category == UPMarketConstant.CATEGORY_METAL) {
            return "现";
        } else if (category == UPMarketConstant.CATEGORY_INDEX) {
            return "指";
        } else if (category == UPMarketConstant.CATEGORY_COIN) {
            return "币";
        }
        // Any category not listed above yields an empty string. getStockOptionalTypeColor returns
        // 0 for exactly the same set.
        return "";
    }

    /**
     * 获取分组名称字体背景色
     *
     * @param category 股票的 category
     * @return 背景颜色
     */
    public static int getStockOptionalTypeColor(Context context, int category) {
        // Each branch resolves a colour resource through the supplied Context, so context must be
        // non-null whenever a branch matches; the branch order mirrors getStockOptionalTypeStr.
        if (MarketStockUtil.isBlock(category)) {
            return context.getResources().getColor(R.color.up_market_optional_block_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_BOND) {
            return context.getResources().getColor(R.color.up_market_optional_bond_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_FUTURE) {
            return context.getResources().getColor(R.color.up_market_optional_future_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_FUND) {
            return context.getResources().getColor(R.color.up_market_optional_fund_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_AH || category == UPMarketConstant.CATEGORY_HK) {
            return context.getResources().getColor(R.color.up_market_optional_hk_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_US) {
            return context.getResources().getColor(R.color.up_market_optional_us_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_METAL) {
            return context.getResources().getColor(R.color.up_market_optional_metal_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_INDEX) {
            return context.getResources().getColor(R.color.up_market_optional_index_bg_color);
        } else if (category == UPMarketConstant.CATEGORY_COIN) {
            return context.getResources().getColor(R.color.up_market_optional_szb_bg_color);
        }
        // Untagged categories get 0, which as an ARGB int is fully transparent.
        return 0;
    }
}
