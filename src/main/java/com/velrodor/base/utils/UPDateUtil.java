/*
 * Date helpers that work in the device's default time zone through Calendar. They test whether two
 * millisecond times fall on the same day, give the last millisecond of a date's day, and encode
 * dates as the number yyyyMMdd, for today or a number of days back. Both numeric helpers build
 * that number with toDateNumber.
 */
package com.velrodor.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public final class UPDateUtil {

    /** yyyyMMdd 格式，如 20180101 */
    public static final SimpleDateFormat YYYYMMDD = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    private UPDateUtil() {
    }

    /**
     * 两个毫秒时间是否在同一天(本地时区)
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Comparing the year as well as the day-of-year keeps, for example, 1 Jan 2018 and 1 Jan
        // 2019 apart.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 所在日期最后一毫秒(23:59:59.999)的毫秒时间
     */
    public static long getDayEnd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    /**
     * 今天的日期，数字形式 yyyyMMdd
     */
    public static long getCurrentDate() {
        return toDateNumber(new Date());
    }

    /**
     * date 之前 days 天的日期，数字形式 yyyyMMdd
     */
    public static long getDateBefore(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries across month and year boundaries: 2018-03-01 minus 1 day gives
        // 20180228. A negative days value moves forward in time.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return toDateNumber(c.getTime());
    }

    private static long toDateNumber(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // MONTH is zero-based, hence the +1. For 5 March 2018: 2018*10000 + (2+1)*100 + 5 =
        // 20180305.
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100L + c.get(Calendar.DAY_OF_MONTH);
    }
}
