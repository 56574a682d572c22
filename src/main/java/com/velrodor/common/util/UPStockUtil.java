/*
 * Picks rise, fall and unchanged colors for stock values and replaces empty text or zero values
 * with "--". The three colors are read from resources on first use and cached in static fields,
 * where 0 means not yet loaded. getTextColor compares a value with a reference through
 * UPCommonUtil.compare, so a difference under 1e-9 counts as unchanged.
 */
package com.velrodor.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.sdk.R;

/**
 * 个股相关工具类
 *
 */
public final class UPStockUtil {

    // 上涨颜色
    private static int RISE_COLOR;
    // 不变颜色
    private static int EQUAL_COLOR;
    // 下降颜色
    private static int FALL_COLOR;

    /**
     * 获取上涨颜色
     */
    public static int getRiseColor(Context context) {
        // 0 marks the cache as empty. A resource color that is itself 0 would be re-read on every
        // call, but the result is still correct.
        if (RISE_COLOR == 0) {
            RISE_COLOR = context.getResources().getColor(R.color.up_common_rise_color);
        }
        return RISE_COLOR;
    }

    /**
     * 获取不变颜色
     */
    public static int getEqualColor(Context context) {
        if (EQUAL_COLOR == 0) {
            EQUAL_COLOR = context.getResources().getColor(R.color.up_common_equal_color);
        }
        return EQUAL_COLOR;
    }

    /**
     * 获取下降颜色
     */
    public static int getFallColor(Context context) {
        if (FALL_COLOR == 0) {
            FALL_COLOR = context.getResources().getColor(R.color.up_common_fall_color);
        }
        return FALL_COLOR;
    }

    /**
     * 获取文本颜色
     *
     * @param value 值
     */
    public static int getTextColor(Context context, double value) {
        // Compares against 0, so positive values get the rise color, negative values the fall
        // color, and near-zero values the unchanged color.
        return getTextColor(context, value, 0);
    }

    /**
     * 获取文本颜色
     *
     * @param value  当前值
     * @param preVal 对比值
     */
    public static int getTextColor(Context context, double value, double preVal) {
        // A null context returns 0, which as an ARGB color is fully transparent.
        if (context == null) {
            return 0;
        }
        // Example: value 10.5 against preVal 10.2 gives 1 and the rise color; 10.2 against 10.2
        // gives 0 and the unchanged color.
        int rst = UPCommonUtil.compare(value, preVal);
        if (rst > 0) {
            return getRiseColor(context);
        } else if (rst < 0) {
            return getFallColor(context);
        }
        return getEqualColor(context);
    }

    /**
     * 字符串的有效性判断
     * 对于字符串为空，或者为null，均显示--
     *
     * @return 有效的值或者--
     */
    public static String getValidText(String result) {
        if (TextUtils.isEmpty(result)) {
            return "--";
        }
        return result;
    }

    /**
     * 值的有效性判断
     * 对于值为0，均显示--
     *
     * @return 有效的值或者--
     */
    public static String getValidText(double value, int decimalDigits) {
        // Any value within 1e-9 of zero shows "--", so a real zero is never formatted as digits.
        // Other values are formatted by UPFormatterUtil with the requested number of digits.
        if (UPCommonUtil.isZero(value)) {
            return "--";
        }
        return UPFormatterUtil.toString(value, decimalDigits);
    }
}
