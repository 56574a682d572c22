/*
 * Fills one cell of a market list row and maps a column position to a sort type code, for five
 * column layouts that each put a different field right after the current price. Each setItemFor*
 * method switches on the column position to pick a field of UPMarketData, formats it with
 * UPFormatterUtil and, for some fields, colors it through UPStockUtil or MarketStockUtil. Each
 * sort* method follows the same column order as its setItemFor* partner, so a column's shown field
 * and its sort code must be changed together. showLossText and getNowVolColor hold the P/E and
 * current volume rules that all five layouts share.
 */
package com.velrodor.market.list;

import android.content.Context;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

/**
 * 行情列表工具类
 */
public class MarketListUtil {

    // 设置item数据  排名|名称   现价   涨跌幅 涨跌额  换手率 量比 振幅 涨速 市盈TTM 市净率   流通市值  总市值   成交额 成交手  现手  公益金占比
    public static void setItemForRise(TextView view, Context context, int mChildPosition, UPMarketData marketData) {
        // Position 0 (rank and name) and any position past 15 fall to the default and leave the
        // view's text and color as they were.
        switch (mChildPosition) {
            case 1:
                // The price cell takes its color from changeRatio, not from the price itself, so
                // it matches the change columns of the same row.
                view.setText(UPFormatterUtil.toString(marketData.nowPrice, marketData.precise));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 2:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.changeRatio, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 3:
                view.setText(UPFormatterUtil.toString(marketData.changeValue, marketData.precise, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            // Turnover, swing, P/E, P/B, the market values and the deal totals set no color, so
            // these cells keep whatever text color the view already has.
            case 4:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.turnoverRate));
                break;

            case 5:
                view.setText(UPFormatterUtil.toString(marketData.volRatio, marketData.precise));
                // volRatio is colored by MarketStockUtil.getVolRatioTextColor instead of the sign
                // rule that getTextColor applies to the change fields.
                view.setTextColor(MarketStockUtil.getVolRatioTextColor(context, marketData.volRatio));
                break;

            case 6:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.swingRatio));
                break;

            case 7:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.upSpeed));
                // upSpeed is colored by its own sign, not by changeRatio, so a row can show a
                // rising speed next to a falling change.
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.upSpeed));
                break;

            case 8:
                // A negative P/E is shown as the loss text instead of a number; see showLossText.
                view.setText(showLossText(context, marketData));
                break;

            case 9:
                view.setText(UPFormatterUtil.toString(marketData.pbRatio, marketData.precise));
                break;

            case 10:
                // toStringWithUnit is used for the large amounts: both market values, deal amount,
                // deal volume and current volume.
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.circulationMarketValue));
                break;

            case 11:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.totalMarketValue));
                break;

            case 12:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealAmount));
                break;

            case 13:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealVol));
                break;

            case 14:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.nowVol));
                // The color depends on both the volume and the buy/sell flag, as decided in
                // getNowVolColor.
                view.setTextColor(getNowVolColor(context, marketData.nowVol, marketData.nowVolBSFlag));
                break;

            case 15:
                // A missing extData shows as 0 percent instead of failing on null.
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.extData == null ? 0.0d : marketData.extData.committee));
                break;

            default:
                break;
        }
    }

    // 设置item数据  排名|名称   现价   涨速   涨跌幅 涨跌额  换手率 量比 振幅   市盈TTM 市净率   流通市值  总市值   成交额 成交手  现手  公益金占比
    public static void setItemForUpSpeed(TextView view, Context context, int mChildPosition, UPMarketData marketData) {
        // Same fields as setItemForRise, but upSpeed moves to position 2 and change ratio, change
        // value, turnover, volume ratio and swing each shift one place right; from position 8 on
        // the columns match setItemForRise.
        switch (mChildPosition) {
            case 1:
                view.setText(UPFormatterUtil.toString(marketData.nowPrice, marketData.precise));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 2:
                // In this layout upSpeed is the main column, still colored by its own sign.
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.upSpeed));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.upSpeed));
                break;

            case 3:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.changeRatio, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 4:
                view.setText(UPFormatterUtil.toString(marketData.changeValue, marketData.precise, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 5:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.turnoverRate));
                break;

            case 6:
                view.setText(UPFormatterUtil.toString(marketData.volRatio, marketData.precise));
                view.setTextColor(MarketStockUtil.getVolRatioTextColor(context, marketData.volRatio));
                break;

            case 7:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.swingRatio));
                break;

            case 8:
                view.setText(showLossText(context, marketData));
                break;

            case 9:
                view.setText(UPFormatterUtil.toString(marketData.pbRatio, marketData.precise));
                break;

            case 10:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.circulationMarketValue));
                break;

            case 11:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.totalMarketValue));
                break;

            case 12:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealAmount));
                break;

            case 13:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealVol));
                break;

            case 14:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.nowVol));
                view.setTextColor(getNowVolColor(context, marketData.nowVol, marketData.nowVolBSFlag));
                break;

            case 15:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.extData == null ? 0.0d : marketData.extData.committee));
                break;

            default:
                break;
        }
    }

    // 设置item数据  排名|名称   现价   换手率   涨跌幅 涨跌额  量比 振幅 涨速 市盈TTM 市净率   流通市值  总市值   成交额 成交手  现手  公益金占比
    public static void setItemForTurnover(TextView view, Context context, int mChildPosition, UPMarketData marketData) {
        // turnoverRate moves to position 2 and change ratio and change value shift one place
        // right; from position 5 on the columns match setItemForRise.
        switch (mChildPosition) {
            case 1:
                view.setText(UPFormatterUtil.toString(marketData.nowPrice, marketData.precise));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 2:
                // The main column of this layout sets no color, so it keeps the view's current
                // color.
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.turnoverRate));
                break;

            case 3:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.changeRatio, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 4:
                view.setText(UPFormatterUtil.toString(marketData.changeValue, marketData.precise, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 5:
                view.setText(UPFormatterUtil.toString(marketData.volRatio, marketData.precise));
                view.setTextColor(MarketStockUtil.getVolRatioTextColor(context, marketData.volRatio));
                break;

            case 6:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.swingRatio));
                break;

            case 7:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.upSpeed));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.upSpeed));
                break;

            case 8:
                view.setText(showLossText(context, marketData));
                break;

            case 9:
                view.setText(UPFormatterUtil.toString(marketData.pbRatio, marketData.precise));
                break;

            case 10:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.circulationMarketValue));
                break;

            case 11:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.totalMarketValue));
                break;

            case 12:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealAmount));
                break;

            case 13:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealVol));
                break;

            case 14:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.nowVol));
                view.setTextColor(getNowVolColor(context, marketData.nowVol, marketData.nowVolBSFlag));
                break;

            case 15:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.extData == null ? 0.0d : marketData.extData.committee));
                break;

            default:
                break;
        }
    }

    // 设置item数据  排名|名称   现价   量比   涨跌幅 涨跌额   振幅   涨速 市盈TTM 市净率   流通市值  总市值   成交额 成交手  现手  公益金占比
    public static void setItemForVolRatio(TextView view, Context context, int mChildPosition, UPMarketData marketData) {
        // volRatio moves to position 2 and this layout has no turnover column, so every later
        // field sits one place left of where it sits in setItemForRise and the last valid position
        // is 14; 15 leaves the view unchanged.
        switch (mChildPosition) {
            case 1:
                view.setText(UPFormatterUtil.toString(marketData.nowPrice, marketData.precise));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 2:
                // volRatio keeps the same color rule here as in the other layouts, though it is
                // now the main column.
                view.setText(UPFormatterUtil.toString(marketData.volRatio, marketData.precise));
                view.setTextColor(MarketStockUtil.getVolRatioTextColor(context, marketData.volRatio));
                break;

            case 3:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.changeRatio, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 4:
                view.setText(UPFormatterUtil.toString(marketData.changeValue, marketData.precise, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 5:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.swingRatio));
                break;

            case 6:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.upSpeed));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.upSpeed));
                break;

            case 7:
                view.setText(showLossText(context, marketData));
                break;

            case 8:
                view.setText(UPFormatterUtil.toString(marketData.pbRatio, marketData.precise));
                break;

            case 9:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.circulationMarketValue));
                break;

            case 10:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.totalMarketValue));
                break;

            case 11:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealAmount));
                break;

            case 12:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealVol));
                break;

            case 13:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.nowVol));
                view.setTextColor(getNowVolColor(context, marketData.nowVol, marketData.nowVolBSFlag));
                break;

            case 14:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.extData == null ? 0.0d : marketData.extData.committee));
                break;

            default:
                break;
        }
    }

    // 设置item数据  排名|名称   现价   成交额   涨跌幅 涨跌额  量比 振幅 涨速 市盈TTM 市净率   流通市值  总市值     成交手  现手  公益金占比
    public static void setItemForDeal(TextView view, Context context, int mChildPosition, UPMarketData marketData) {
        // dealAmount moves to position 2 and, as in setItemForVolRatio, there is no turnover
        // column; deal volume, current volume and committee end the row at positions 12 to 14.
        switch (mChildPosition) {
            case 1:
                view.setText(UPFormatterUtil.toString(marketData.nowPrice, marketData.precise));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 2:
                // dealAmount is drawn only here at position 2, not repeated after the market
                // values.
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealAmount));
                break;

            case 3:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.changeRatio, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 4:
                view.setText(UPFormatterUtil.toString(marketData.changeValue, marketData.precise, true));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.changeRatio));
                break;

            case 5:
                view.setText(UPFormatterUtil.toString(marketData.volRatio, marketData.precise));
                view.setTextColor(MarketStockUtil.getVolRatioTextColor(context, marketData.volRatio));
                break;

            case 6:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.swingRatio));
                break;

            case 7:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.upSpeed));
                view.setTextColor(UPStockUtil.getTextColor(context, marketData.upSpeed));
                break;

            case 8:
                view.setText(showLossText(context, marketData));
                break;

            case 9:
                view.setText(UPFormatterUtil.toString(marketData.pbRatio, marketData.precise));
                break;

            case 10:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.circulationMarketValue));
                break;

            case 11:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.totalMarketValue));
                break;

            case 12:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.dealVol));
                break;

            case 13:
                view.setText(UPFormatterUtil.toStringWithUnit(marketData.nowVol));
                view.setTextColor(getNowVolColor(context, marketData.nowVol, marketData.nowVolBSFlag));
                break;

            case 14:
                view.setText(UPFormatterUtil.toStringWithPercent(marketData.extData == null ? 0.0d : marketData.extData.committee));
                break;

            default:
                break;
        }
    }

    // 市盈率为负值时显示亏损
    private static String showLossText(Context context, UPMarketData marketData) {
        // For example, a peRatio of -8.5 gives the loss string from resources, or "--" when no
        // context is given; 0 or 12.3 is formatted with the row's precise.
        if (marketData.peRatio < 0.0d) {
            return context != null ? context.getResources().getString(R.string.up_market_stock_pe_ratio_loss) : "--";
        }
        return UPFormatterUtil.toString(marketData.peRatio, marketData.precise);
    }

    // 根据nowVol和bs获取nowVol的字体颜色
    private static int getNowVolColor(Context context, double nowVol, double bs) {
        // Volume is checked first: nowVol 0 gives the equal color whatever the flag; otherwise a
        // flag of 0 gives the fall color and any other value, such as 1, gives the rise color, so
        // nowVol 200 with flag 0 is drawn in the fall color.
        if (nowVol == 0) {
            return UPStockUtil.getEqualColor(context);
        } else if (bs == 0) {
            return UPStockUtil.getFallColor(context);
        } else {
            return UPStockUtil.getRiseColor(context);
        }
    }

    // 列位置转换为排序类型  排名|名称   现价   涨跌幅 涨跌额  换手率 量比 振幅 涨速 市盈TTM 市净率   流通市值  总市值   成交额 成交手  现手  公益金占比
    public static int sortRiseFall(int sort) {
        // The start value 1 is also the code for position 2 (change ratio), so position 0, a
        // negative position or one past 15 sorts by this layout's main column. Codes stay fixed
        // per field in every sort method: price 6, change ratio 1, change value 10, turnover 4,
        // volume ratio 3, swing 2, up speed 8, P/E 13, P/B 14, circulation value 15, total value
        // 16, deal amount 5, deal volume 11, current volume 12, committee 17.
        int sortType = 1;
        switch (sort) {
            case 1:
                sortType = 6;
                break;
            case 2:
                sortType = 1;
                break;
            case 3:
                // For example, sortRiseFall(3) returns 10, the code of changeValue, which
                // setItemForRise draws at position 3.
                sortType = 10;
                break;
            case 4:
                sortType = 4;
                break;
            case 5:
                sortType = 3;
                break;
            case 6:
                sortType = 2;
                break;
            case 7:
                sortType = 8;
                break;
            case 8:
                sortType = 13;
                break;
            case 9:
                sortType = 14;
                break;
            case 10:
                sortType = 15;
                break;
            case 11:
                sortType = 16;
                break;
            case 12:
                sortType = 5;
                break;
            case 13:
                sortType = 11;
                break;
            case 14:
                sortType = 12;
                break;
            case 15:
                sortType = 17;
                break;
            default:
                break;
        }
        return sortType;
    }

    // 列位置转换为排序类型  排名|名称   现价   换手率   涨跌幅 涨跌额  量比 振幅 涨速 市盈TTM 市净率   流通市值   总市值   成交额 成交手 现手  公益金占比
    public static int sortTurnover(int sort) {
        // The start value 4 is the turnover code, the same as position 2, so unknown positions
        // sort by turnover.
        int sortType = 4;
        switch (sort) {
            case 1:
                sortType = 6;
                break;
            case 2:
                sortType = 4;
                break;
            // Turnover pushes change ratio to position 3, so sortTurnover(3) returns 1 where
            // sortRiseFall(3) returns 10.
            case 3:
                sortType = 1;
                break;
            case 4:
                sortType = 10;
                break;
            case 5:
                sortType = 3;
                break;
            case 6:
                sortType = 2;
                break;
            case 7:
                sortType = 8;
                break;
            case 8:
                sortType = 13;
                break;
            case 9:
                sortType = 14;
                break;
            case 10:
                sortType = 15;
                break;
            case 11:
                sortType = 16;
                break;
            case 12:
                sortType = 5;
                break;
            case 13:
                sortType = 11;
                break;
            case 14:
                sortType = 12;
                break;
            case 15:
                sortType = 17;
                break;
            default:
                break;
        }
        return sortType;
    }

    // 列位置转换为排序类型  排名|名称   现价   涨速   涨跌幅 涨跌额  换手率 量比 振幅 市盈TTM 市净率   流通市值  总市值   成交额 成交手  现手  公益金占比
    public static int sortUpSpeed(int sort) {
        // The start value 8 is the up speed code held by position 2, so unknown positions sort by
        // up speed.
        int sortType = 8;
        switch (sort) {
            case 1:
                sortType = 6;
                break;
            case 2:
                sortType = 8;
                break;
            case 3:
                sortType = 1;
                break;
            case 4:
                sortType = 10;
                break;
            case 5:
                sortType = 4;
                break;
            case 6:
                sortType = 3;
                break;
            case 7:
                sortType = 2;
                break;
            case 8:
                sortType = 13;
                break;
            case 9:
                sortType = 14;
                break;
            case 10:
                sortType = 15;
                break;
            case 11:
                sortType = 16;
                break;
            case 12:
                sortType = 5;
                break;
            case 13:
                sortType = 11;
                break;
            case 14:
                sortType = 12;
                break;
            case 15:
                sortType = 17;
                break;
            default:
                break;
        }
        return sortType;
    }

    // 列位置转换为排序类型  排名|名称   现价   量比   涨跌幅 涨跌额  振幅 涨速 市盈TTM 市净率   流通市值  总市值   成交额 成交手  现手  公益金占比
    public static int sortVolRatio(int sort) {
        // The start value 3 is the volume ratio code held by position 2; with no turnover column
        // only positions 1 to 14 are mapped, so sortVolRatio(15) returns 3.
        int sortType = 3;
        switch (sort) {
            case 1:
                sortType = 6;
                break;
            case 2:
                sortType = 3;
                break;
            case 3:
                sortType = 1;
                break;
            case 4:
                sortType = 10;
                break;
            // Position 5 is swing here, code 2, where setItemForRise's position 5 is volume ratio.
            case 5:
                sortType = 2;
                break;
            case 6:
                sortType = 8;
                break;
            case 7:
                sortType = 13;
                break;
            case 8:
                sortType = 14;
                break;
            case 9:
                sortType = 15;
                break;
            case 10:
                sortType = 16;
                break;
            case 11:
                sortType = 5;
                break;
            case 12:
                sortType = 11;
                break;
            case 13:
                sortType = 12;
                break;
            case 14:
                sortType = 17;
                break;
            default:
                break;
        }
        return sortType;
    }

    // 列位置转换为排序类型  排名|名称   现价   成交额   涨跌幅 涨跌额  量比 振幅 涨速 市盈TTM 市净率   流通市值  总市值     成交手  现手  公益金占比
    public static int sortDeal(int sort) {
        // The start value 5 is the deal amount code held by position 2, so unknown positions,
        // including 15, sort by deal amount.
        int sortType = 5;
        switch (sort) {
            case 1:
                sortType = 6;
                break;
            case 2:
                sortType = 5;
                break;
            case 3:
                sortType = 1;
                break;
            case 4:
                sortType = 10;
                break;
            case 5:
                sortType = 3;
                break;
            case 6:
                sortType = 2;
                break;
            case 7:
                sortType = 8;
                break;
            case 8:
                sortType = 13;
                break;
            case 9:
                sortType = 14;
                break;
            case 10:
                sortType = 15;
                break;
            case 11:
                sortType = 16;
                break;
            case 12:
                // Position 12 maps to 11, deal volume, because deal amount already sits at
                // position 2 and the later columns close up behind it.
                sortType = 11;
                break;
            case 13:
                sortType = 12;
                break;
            case 14:
                sortType = 17;
                break;
            default:
                break;
        }
        return sortType;
    }
}
