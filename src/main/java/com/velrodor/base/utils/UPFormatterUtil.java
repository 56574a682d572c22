/*
 * Turns doubles into display text for amounts, prices and ratios, and millisecond times into
 * fixed-pattern date strings. Every numeric path ends in toString(value, precise, withSign). That
 * method rounds half-up through BigDecimal, drops the minus from a result that rounds to zero, and
 * can prefix "+". The unit and percent variants only rescale the value and append a suffix. Each
 * public numeric entry returns INVALID for NaN or infinity before doing anything else.
 */
package com.velrodor.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 数值、价格、百分比及日期的格式化工具
 */
public final class UPFormatterUtil {

    /** 无效数值(NaN、无穷)显示的文字 */
    public static final String INVALID = "--";

    /**
     * Unit thresholds: 万 is 10^4, 亿 is 10^8 and 万亿 is 10^12.
     */
    private static final double WAN = 1e4;
    private static final double YI = 1e8;
    private static final double WAN_YI = 1e12;

    private UPFormatterUtil() {
    }

    /**
     * 按精度四舍五入格式化，如 (12.345, 2) 得 "12.35"
     */
    public static String toString(double value, int precise) {
        return toString(value, precise, false);
    }

    /**
     * 按精度格式化，withSign 为 true 时正数前加 "+"
     */
    public static String toString(double value, int precise, boolean withSign) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return INVALID;
        }
        // Building the BigDecimal from Double.toString rounds the short decimal text rather than
        // the exact binary value. So 2.675 gives "2.68", where the binary value, just under 2.675,
        // would give "2.67". A negative precise is treated as 0.
        String text = new BigDecimal(Double.toString(value))
                .setScale(Math.max(precise, 0), RoundingMode.HALF_UP).toPlainString();
        // Rounding -0.001 to two places gives "-0.00"; the leading minus is removed so that zero
        // never shows a sign.
        if (isNegativeZero(text)) {
            text = text.substring(1);
        }
        // Testing the rounded text keeps "+" off positive values such as 0.001 that display as
        // "0.00".
        if (withSign && value > 0 && !isZero(text)) {
            text = "+" + text;
        }
        return text;
    }

    /**
     * 带单位格式化(万、亿、万亿)，保留两位小数
     */
    public static String toStringWithUnit(double value) {
        return toStringWithUnit(value, 2, false);
    }

    public static String toStringWithUnit(double value, int precise) {
        return toStringWithUnit(value, precise, false);
    }

    /**
     * 绝对值不足一万时不带单位(整数不显示小数)；否则换算为万、亿或万亿，如 123456 得 "12.35万"
     */
    public static String toStringWithUnit(double value, int precise, boolean withSign) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return INVALID;
        }
        double abs = Math.abs(value);
        // Checked from the largest unit down, so each value gets the biggest unit it reaches.
        // 123456 becomes 12.3456 in 万 and prints "12.35万". The sign stays on the scaled value, so
        // -2e8 gives "-2.00亿".
        if (abs >= WAN_YI) {
            return toString(value / WAN_YI, precise, withSign) + "万亿";
        } else if (abs >= YI) {
            return toString(value / YI, precise, withSign) + "亿";
        } else if (abs >= WAN) {
            return toString(value / WAN, precise, withSign) + "万";
        }
        // Below 万, a whole number prints with no decimals (500.0 gives "500"), while 12.5 keeps
        // precise places.
        return toString(value, value == Math.rint(value) ? 0 : precise, withSign);
    }

    /**
     * 比例格式化为百分数，如 0.1234 得 "12.34%"
     */
    public static String toStringWithPercent(double value) {
        return toStringWithPercent(value, 2, false);
    }

    public static String toStringWithPercent(double value, boolean withSign) {
        return toStringWithPercent(value, 2, withSign);
    }

    public static String toStringWithPercent(double value, int precise, boolean withSign) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return INVALID;
        }
        return toString(value * 100, precise, withSign) + "%";
    }

    /** 毫秒时间格式化为 HH:mm */
    public static String formatWithHHmm(long time) {
        return format("HH:mm", time);
    }

    /** 毫秒时间格式化为 HH:mm:ss */
    public static String formatWithHHmmss(long time) {
        return format("HH:mm:ss", time);
    }

    /** 毫秒时间格式化为 MM-dd */
    public static String formatWithMMdd(long time) {
        return formatWithMMdd(time, false);
    }

    /** 毫秒时间格式化为 MM-dd，chinese 为 true 时为 MM月dd日 */
    public static String formatWithMMdd(long time, boolean chinese) {
        return format(chinese ? "MM月dd日" : "MM-dd", time);
    }

    /** 毫秒时间格式化为 yyyy-MM-dd */
    public static String formatWithyyyyMMdd(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** 毫秒时间格式化为 yyyy-MM-dd HH:mm:ss */
    public static String formatWithyyyyMMddHHmmss(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * True when the text holds only zeros, points and minus signs, meaning the rounded value is
     * zero.
     */
    private static boolean isZero(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '0' && c != '.' && c != '-') {
                return false;
            }
        }
        return true;
    }

    private static boolean isNegativeZero(String text) {
        return text.startsWith("-") && isZero(text);
    }
}
