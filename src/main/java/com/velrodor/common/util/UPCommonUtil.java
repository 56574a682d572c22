/*
 * Compares doubles within a tolerance, picks the largest or smallest of several values, compares
 * longs, and formats timestamps relative to the current date. Every double comparison goes through
 * the private compare with a slop. A difference at or beyond the slop counts as greater or less,
 * and anything inside it counts as equal. The default slop is 1e-9, and a positive decimal-places
 * argument widens it to one tenth of the last shown digit. Time formatting chooses one of three
 * UPFormatterUtil formats by comparing the timestamp's year and day of year with now.
 */
package com.velrodor.common.util;

import com.velrodor.base.utils.UPFormatterUtil;

import java.util.Calendar;

/**
 * 通用工具类
 *
 */
public final class UPCommonUtil {

    /**
     * Tolerance used when no positive decimal-place count is given; a value whose magnitude is
     * below 1e-9 is treated as zero.
     */
    private static final double DOUBLE_SLOP = Math.pow(10.0, -9.0);

    /**
     * 判断数值是否都为0
     */
    public static boolean isZero(double... values) {
        // An empty argument list returns true; the first value at or beyond ±1e-9 returns false at
        // once.
        for (double d : values) {
            if (d >= DOUBLE_SLOP || d <= -DOUBLE_SLOP) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断value1是否等于value2
     */
    public static boolean equals(double value1, double value2) {
        return compare(value1, value2) == 0;
    }

    /**
     * 判断value1是否等于value2
     */
    public static boolean equals(double value1, double value2, int decimalPlaces) {
        return compare(value1, value2, decimalPlaces) == 0;
    }

    /**
     * 比较value1和value2的大小
     *
     * @return value1 &gt; value2，返回大于0的数
     * @return value1 &lt; value2，返回小于0的数
     * @return value1 == value2，返回0
     */
    public static int compare(double value1, double value2) {
        return compare(value1, value2, 0);
    }

    /**
     * 比较value1和value2的大小
     *
     * @return value1 &gt; value2，返回大于0的数
     * @return value1 &lt; value2，返回小于0的数
     * @return value1 == value2，返回0
     */
    public static int compare(double value1, double value2, int decimalPlaces) {
        // Example: decimalPlaces 2 gives a slop of 10^-3, so 1.2345 against 1.2340 (diff 0.0005)
        // compares equal, while 1.234 against 1.232 (diff 0.002) gives 1. Zero or negative places
        // fall back to the 1e-9 slop.
        if (decimalPlaces > 0) {
            return compare(value1, value2, Math.pow(10.0, -(decimalPlaces + 1)));
        }
        return compare(value1, value2, DOUBLE_SLOP);
    }

    /**
     * 获取最大的值
     */
    public static double max(double value1, double... values) {
        // With no extra values the first value is returned unchanged.
        double max = value1;
        for (double value : values) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 获取最小的值
     */
    public static double min(double value1, double... values) {
        double min = value1;
        for (double value : values) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * 将两个long类型的时间戳进行比较
     *
     * @return time1 &gt; time2，返回大于0的数
     * @return time1 &lt; time2，返回小于0的数
     * @return time1 == time2，返回0
     */
    public static int compare(long time1, long time2) {
        // Returns only -1, 0 or 1, never the raw difference, so large timestamp gaps cannot
        // overflow an int.
        if (time1 > time2) {
            return 1;
        } else if (time1 < time2) {
            return -1;
        }
        return 0;
    }

    /**
     * Same as passing true, so timestamps from today show hour and minute.
     */
    public static String getFormatTime(long time) {
        return getFormatTime(time, true);
    }

    public static String getFormatTime(long time, boolean showHHmm) {
        // Both calendars use the device's default time zone, so "today" and "this year" follow
        // local time.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(time);

        Calendar now = Calendar.getInstance();
        // A timestamp from any other year gets the year-month-day form, even if it is only a day
        // old.
        if (ca.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return UPFormatterUtil.formatWithyyyyMMdd(time);
        }
        // Day of year is compared only after the years matched, so the same date in another year
        // never reaches here. With showHHmm false, even today's times fall through to month-day.
        if (showHHmm && ca.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return UPFormatterUtil.formatWithHHmm(time);
        }
        return UPFormatterUtil.formatWithMMdd(time);
    }

    /**
     * Result is 1, -1 or 0; if either value is NaN, both tests are false and the pair compares
     * equal.
     */
    private static int compare(double value1, double value2, double slop) {
        double diff = value1 - value2;
        if (diff >= slop) {
            return 1;
        } else if (diff <= -slop) {
            return -1;
        }
        return 0;
    }
}
