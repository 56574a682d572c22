/*
 * Static helpers that turn raw quote fields into display values for market screens. They pick
 * rise, fall or equal colors, and format change values and ratios with "--" when a base price is
 * zero. They also map numeric category, currency and trade-status codes to string resources, and
 * reformat packed integer dates and times such as yyyyMMdd and HHmmss by inserting separators. The
 * HS, US, block and A/B checks compare codes against UPMarketConstant and are reused by the index
 * and type-string helpers. The trading-minute helpers sum [open, close] minute ranges, and no
 * state is kept between calls.
 */
package com.velrodor.market.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;

/**
 * 行情股票相关工具类
 */
public final class MarketStockUtil {

    /**
     * Context是否横屏
     */
    public static boolean isLandscape(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException; only a requested
        // orientation exactly equal to SCREEN_ORIENTATION_LANDSCAPE counts, so other landscape
        // variants return false.
        return ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 通过量比的大小获取颜色值
     *
     * @param context  Context
     * @param volRatio 量比
     * @return 颜色值
     */
    public static int getVolRatioTextColor(Context context, double volRatio) {
        // Three bands decide the color: below 1 uses the fall color, 1 up to but not including 3
        // uses the rise color, and 3 or more uses the special resource color; for example 0.8
        // falls, 2.5 rises and 3.0 is special. A NaN fails both comparisons and also lands in the
        // special branch.
        int volRatioRefColor;
        if (volRatio < 1) {
            volRatioRefColor = UPStockUtil.getFallColor(context);
        } else if (1 <= volRatio && volRatio < 3) {
            volRatioRefColor = UPStockUtil.getRiseColor(context);
        } else {
            volRatioRefColor = context.getResources().getColor(R.color.up_market_lb_special_color);
        }
        return volRatioRefColor;
    }

    /**
     * 具体值为0时显示相等色
     *
     * @param context Context
     * @param value   具体值
     * @param ref     基准值
     * @return 涨跌颜色值
     */
    public static int getValidTextColor(Context context, double value, double ref) {
        // A zero value always gets the equal color whatever ref is; otherwise the choice is left
        // to UPStockUtil.getTextColor comparing value against ref.
        return UPCommonUtil.isZero(value) ? UPStockUtil.getEqualColor(context) : UPStockUtil.getTextColor(context, value, ref);
    }

    /**
     * 基准值为0时返回"--"
     *
     * @param value 指标值
     * @param digit 小数位数
     * @param ref   基准值
     * @return 格式化后的字符串
     */
    public static String getValidChangeValue(double value, int digit, double ref) {
        // Only ref is tested: a zero base shows "--", while a zero value with a non-zero base is
        // still formatted.
        return UPCommonUtil.isZero(ref) ? "--" : UPFormatterUtil.toString(value, digit, true);
    }

    /**
     * 昨收为0时返回"--"，否则格式化涨跌幅
     *
     * @param changeRatio 涨跌幅
     * @param changeValue 涨跌额
     * @param lastClose   昨收
     * @return 格式化后的字符串
     */
    public static String getValidChangeRatio(double changeRatio, double changeValue, double lastClose) {
        // A zero last close would make any ratio undefined, so "--" replaces it before the
        // two-argument overload runs.
        return UPCommonUtil.isZero(lastClose) ? "--" : getValidChangeRatio(changeRatio, changeValue);
    }

    /**
     * 格式化涨跌幅
     *
     * @param changeRatio 涨跌幅
     * @param changeValue 涨跌额
     * @return 格式化后的字符串
     */
    public static String getValidChangeRatio(double changeRatio, double changeValue) {
        // Formatting first and then checking the text lets a ratio too small to show still carry a
        // direction: when the formatter yields exactly "0.00%", the sign of changeValue is
        // prepended, giving "+0.00%" or "-0.00%", and a zero changeValue leaves it unsigned.
        String ratioStr = UPFormatterUtil.toStringWithPercent(changeRatio, true);
        if ("0.00%".equals(ratioStr)) {
            if (changeValue > 0) {
                ratioStr = "+" + ratioStr;
            } else if (changeValue < 0) {
                ratioStr = "-" + ratioStr;
            }
        }
        return ratioStr;
    }

    /**
     * 是否为沪深指数
     */
    public static boolean isHSIndex(int setCode, int type) {
        // Both the set code and the category must match, so an index category outside the SZ/SH
        // set codes returns false.
        return isHSMarket(setCode) && type == UPMarketConstant.CATEGORY_INDEX;
    }

    /**
     * 是否为沪深指数或板块
     */
    public static boolean isHSIndexBlock(int setCode, int type) {
        // Block categories pass regardless of set code, while indexes still need an HS set code.
        return isHSIndex(setCode, type) || isBlock(type);
    }

    /**
     * 根据市场类型，获取类型字符串
     *
     * @param context Context
     * @param type    股票所属市场类型
     * @return 市场类型字符串
     */
    public static String getStockTypeStr(Context context, int type) {
        // Checks run top to bottom and the first match wins; a category not listed keeps the empty
        // string, so callers get "" rather than null. CATEGORY_AH and CATEGORY_HK share one label.
        String typeStr = "";
        if (type == UPMarketConstant.CATEGORY_SZ_A) {
            typeStr = context.getString(R.string.up_market_stock_category_sz_a);
        } else if (type == UPMarketConstant.CATEGORY_SZ_B) {
            typeStr = context.getString(R.string.up_market_stock_category_sz_b);
        } else if (type == UPMarketConstant.CATEGORY_SH_A) {
            typeStr = context.getString(R.string.up_market_stock_category_sh_a);
        } else if (type == UPMarketConstant.CATEGORY_SH_B) {
            typeStr = context.getString(R.string.up_market_stock_category_sh_b);
        } else if (type == UPMarketConstant.CATEGORY_INDEX) {
            typeStr = context.getString(R.string.up_market_stock_category_index);
        } else if (isBlock(type)) {
            typeStr = context.getString(R.string.up_market_stock_category_block);
        } else if (type == UPMarketConstant.CATEGORY_BOND) {
            typeStr = context.getString(R.string.up_market_stock_category_bond);
        } else if (type == UPMarketConstant.CATEGORY_FUTURE) {
            typeStr = context.getString(R.string.up_market_stock_category_future);
        } else if (type == UPMarketConstant.CATEGORY_FUND) {
            typeStr = context.getString(R.string.up_market_stock_category_fund);
        } else if (type == UPMarketConstant.CATEGORY_AH || type == UPMarketConstant.CATEGORY_HK) {
            typeStr = context.getString(R.string.up_market_stock_category_hk);
        } else if (type == UPMarketConstant.CATEGORY_US) {
            typeStr = context.getString(R.string.up_market_stock_category_us);
        } else if (type == UPMarketConstant.CATEGORY_METAL) {
            typeStr = context.getString(R.string.up_market_stock_category_metal);
        } else if (type == UPMarketConstant.CATEGORY_FOREIGN) {
            typeStr = context.getString(R.string.up_market_stock_category_foreign);
        } else if (type == UPMarketConstant.CATEGORY_XSB) {
            typeStr = context.getString(R.string.up_market_stock_category_xsb);
        } else if (type == UPMarketConstant.CATEGORY_COIN) {
            typeStr = context.getString(R.string.up_market_stock_category_szb);
        }
        return typeStr;
    }

    /**
     * 根据货币类型，获取相应的字符串
     *
     * @param context Context
     * @param coin    股票所属货币
     * @return 货币字符串
     */
    public static String getStockCoinStr(Context context, int coin) {
        // Codes 1 to 8 each select one currency string resource; any other code, including 0 or
        // negative values, keeps the "--" placeholder.
        String coinStr = "--";
        switch (coin) {
            case 1:
                coinStr = context.getString(R.string.up_market_stock_coin_rmb);
                break;
            case 2:
                coinStr = context.getString(R.string.up_market_stock_coin_hkd);
                break;
            case 3:
                coinStr = context.getString(R.string.up_market_stock_coin_usd);
                break;
            case 4:
                coinStr = context.getString(R.string.up_market_stock_coin_jpy);
                break;
            case 5:
                coinStr = context.getString(R.string.up_market_stock_coin_gbp);
                break;
            case 6:
                coinStr = context.getString(R.string.up_market_stock_coin_eur);
                break;
            case 7:
                coinStr = context.getString(R.string.up_market_stock_coin_chf);
                break;
            case 8:
                coinStr = context.getString(R.string.up_market_stock_coin_cad);
                break;
            default:
                break;
        }
        return coinStr;
    }

    /**
     * 根据交易状态，获取相应的字符串
     *
     * @param context     Context
     * @param tradeStatus 交易状态
     * @return 交易状态
     */
    public static String getTradeStatusStr(Context context, int tradeStatus) {
        // Several codes share a label (for example 1 and 19, or 5 and 13), and any code not listed
        // returns null, unlike the "" and "--" fallbacks of the sibling methods, so callers must
        // handle null.
        String tradeStatusStr = null;
        if (tradeStatus == 1 || tradeStatus == 19) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_closed);
        } else if (tradeStatus == 3) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_stopped);
        } else if (tradeStatus == 2) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_auction);
        } else if (tradeStatus == 4) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_not_open);
        } else if (tradeStatus == 5 || tradeStatus == 13) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_waiting);
        } else if (tradeStatus == 6) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_trading);
        } else if (tradeStatus == 7) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_am_trading);
        } else if (tradeStatus == 8) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_pm_trading);
        } else if (tradeStatus == 9 || tradeStatus == 15) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_noontime);
        } else if (tradeStatus == 10) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_temp_stopped);
        } else if (tradeStatus == 20 || tradeStatus == 11 || tradeStatus == 12) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_open_auction);
        } else if (tradeStatus == 14 || tradeStatus == 16 || tradeStatus == 17 || tradeStatus == 18 || tradeStatus == 21 || tradeStatus == 22) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_close_auction);
        } else if (tradeStatus == 100) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_exited);
        } else if (tradeStatus == 101) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_suspended);
        } else if (tradeStatus == 102) {
            tradeStatusStr = context.getString(R.string.up_market_stock_trade_status_upcoming);
        }
        return tradeStatusStr;
    }

    /**
     * 获取市盈率字符串
     */
    public static String getPeRatioStr(Context context, double peRatio) {
        // Negative values show the loss string instead of a number; zero and positive values are
        // formatted with two decimals.
        if (peRatio < 0) {
            return context.getString(R.string.up_market_stock_pe_ratio_loss);
        }
        return UPFormatterUtil.toString(peRatio, 2);
    }

    /**
     * 获取市净率字符串
     */
    public static String getPbRatioStr(double pbRatio) {
        return UPFormatterUtil.toString(pbRatio, 2);
    }

    /**
     * 获取交易时间
     *
     * @param minuteTradingTimes 交易分钟数据 [开盘时间(分钟)，收盘时间(分钟)]
     * @return int
     */
    public static int getTradeMinutes(short[][] minuteTradingTimes) {
        // Each row is [open, close] in minutes of the day and the result is the sum of close minus
        // open; a null array gives 0, and every row needs at least two elements.
        if (minuteTradingTimes == null) {
            return 0;
        }
        short allTradeMinutes = 0;
        for (short[] times : minuteTradingTimes) {
            allTradeMinutes += (times[1] - times[0]);
        }
        return allTradeMinutes;
    }

    /**
     * 获取交易时间
     *
     * @param minuteTradingTimes 交易分钟数据 [开盘时间(分钟)，收盘时间(分钟)]
     * @param time               时间 HHmmss
     * @return int
     */
    public static int getTradeMinutes(short[][] minuteTradingTimes, int time) {
        if (minuteTradingTimes == null) {
            return 0;
        }
        short allTradeMinutes = 0;
        // Converts HHmmss to minutes of the day and drops the seconds: 103045 gives 10 * 60 + 30 =
        // 630.
        int timeInMinutes = time / 10000 * 60 + time % 10000 / 100;
        // Segments that end before the time are added whole, and the first segment ending at or
        // after it adds only the elapsed part and stops. With segments [570, 690] and [780, 900],
        // time 103000 (630) yields 60 and 140000 (840) yields 120 + 60 = 180. Time 90000 (540)
        // yields 0 because Math.max clamps the negative gap, and a time after every segment sums
        // them all.
        for (short[] times : minuteTradingTimes) {
            if (times[1] >= timeInMinutes) {
                allTradeMinutes += Math.max(0, timeInMinutes - times[0]);
                break;
            }
            allTradeMinutes += (times[1] - times[0]);
        }
        return allTradeMinutes;
    }

    /**
     * 获取时间
     *
     * @param minute 分钟，最小化为分，如09:45:34为9*60+45
     */
    public static String getTradeMinuteStr(short minute) {
        StringBuilder timeBuilder = new StringBuilder(5);
        // The % 24 wraps values past a day, so 1500 minutes prints as 01:00; 585 minutes gives
        // hour 9 and minute 45, printed "09:45".
        int hour = minute / 60 % 24;
        minute = (short) (minute % 60);
        // Manual zero padding keeps both fields two digits wide.
        if (hour < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(hour);
        timeBuilder.append(":");
        if (minute < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(minute);
        return timeBuilder.toString();
    }

    /**
     * 获取格式化后的时间 MM-dd
     *
     * @param time yyyyMMdd
     * @return 返回格式化后的时间
     */
    public static String getTradeDateStr(int time) {
        StringBuilder timeBuilder = new StringBuilder(8);
        // append(int) writes the decimal digits, so the length check sends any value under eight
        // digits to the "00-00" placeholder.
        timeBuilder.append(time);
        if (timeBuilder.length() < 8) {
            return "00-00";
        }
        // Dropping the four year digits leaves MMdd, and the hyphen at index 2 turns it into
        // MM-dd.
        timeBuilder.delete(0, 4);
        timeBuilder.insert(2, "-");
        return timeBuilder.toString();
    }

    /**
     * 获取格式化后的时间 HH:mm:ss
     *
     * @param time HHmmss
     * @return 返回格式化后的时间
     */
    public static String getTradeTimeStr(int time) {
        StringBuilder timeBuilder = new StringBuilder(8);
        timeBuilder.append(time);
        // An HHmmss int loses its leading zero for hours before 10, so five digits are padded
        // back: 93000 becomes "093000". Fewer than five digits returns "00:00:00".
        if (timeBuilder.length() < 5) {
            return "00:00:00";
        }
        if (timeBuilder.length() == 5) {
            timeBuilder.insert(0, "0");
        }
        // The second insert is at 5 because the first colon already shifted the digits by one:
        // "093000" becomes "09:3000" and then "09:30:00".
        timeBuilder.insert(2, ":");
        timeBuilder.insert(5, ":");
        return timeBuilder.toString();
    }

    /**
     * 获取格式化的K线日期
     *
     * @param date 日期
     * @return 返回格式化后的日期
     */
    public static String getKLineDateStr(int date) {
        StringBuilder timeBuilder = new StringBuilder(10);
        timeBuilder.append(date);
        if (timeBuilder.length() < 8) {
            return "0000.00.00";
        }
        // Index 7 already accounts for the first dot, turning eight digits yyyyMMdd into
        // yyyy.MM.dd.
        timeBuilder.insert(4, ".");
        timeBuilder.insert(7, ".");
        return timeBuilder.toString();
    }

    /**
     * 获取格式化后的日期时间
     *
     * @param date 日期
     * @param time 时间
     * @return 返回格式化后的时间
     */
    public static String getKLineMinuteStr(int date, short time) {
        StringBuilder timeBuilder = new StringBuilder(10);
        timeBuilder.append(date);
        if (timeBuilder.length() < 8) {
            return "00-00 00:00";
        }
        // Same MM-dd reduction as getTradeDateStr, followed by a space and the HH:mm text of the
        // minute-of-day time.
        timeBuilder.replace(0, 4, "");
        timeBuilder.insert(2, "-");
        return timeBuilder.append(" ").append(getTradeMinuteStr(time)).toString();
    }

    /**
     * 通过市场代码转换成股票市场分类
     */
    public static int getSetCode(String market) {
        // Comparing against the literal makes a null market safe to pass. SZ maps to 0, SH to 1
        // and HK to 2, and anything else also returns 0, the same as SZ.
        if ("SZ".equals(market)) {
            return 0;
        } else if ("SH".equals(market)) {
            return 1;
        } else if ("HK".equals(market)) {
            return 2;
        }
        return 0;
    }

    /**
     * 是否为板块
     */
    public static boolean isBlock(int category) {
        return category == UPMarketConstant.CATEGORY_BLOCK_INDUSTRY || category == UPMarketConstant.CATEGORY_BLOCK_REGION || category == UPMarketConstant.CATEGORY_BLOCK_CONCEPT;
    }

    /**
     * 是否为沪市A股市场、深市A股市场
     */
    public static boolean isHSA(int category) {
        return category == UPMarketConstant.CATEGORY_SZ_A || category == UPMarketConstant.CATEGORY_SH_A;
    }

    /**
     * 是否为沪深A股、B股市场
     */
    public static boolean isHSAB(int category) {
        return category == UPMarketConstant.CATEGORY_SZ_A || category == UPMarketConstant.CATEGORY_SZ_B || category == UPMarketConstant.CATEGORY_SH_A || category == UPMarketConstant.CATEGORY_SH_B;
    }

    /**
     * 是否为深市B股市场、沪市B股市场
     */
    public static boolean isHSB(int category) {
        return category == UPMarketConstant.CATEGORY_SZ_B || category == UPMarketConstant.CATEGORY_SH_B;
    }

    /**
     * 是否为沪深市场
     */
    public static boolean isHSMarket(int setCode) {
        return setCode == UPMarketConstant.SETCODE_SZ || setCode == UPMarketConstant.SETCODE_SH;
    }

    /**
     * 是否为美股市场
     */
    public static boolean isUSMarket(int setCode) {
        return setCode == UPMarketConstant.SETCODE_NSDK || setCode == UPMarketConstant.SETCODE_NY || setCode == UPMarketConstant.SETCODE_US;
    }
}
