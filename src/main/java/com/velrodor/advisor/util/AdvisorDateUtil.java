/*
 * Turns timestamps and "yyyy-MM-dd HH:mm:ss" strings into display text whose detail depends on how
 * recent the time is. Private helpers compute the local-midnight start of the day, week and year
 * that contain a date. The public formatters compare a time against those boundaries, from the
 * narrowest to the widest. All formatters are shared static SimpleDateFormat instances that use
 * the default time zone.
 */
package com.velrodor.advisor.util;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.sdk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式处理工具类
 */
public class AdvisorDateUtil {

    private static SimpleDateFormat sShortDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    private static SimpleDateFormat yyyyMMddHHmmssFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static SimpleDateFormat hhmmFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private static SimpleDateFormat MMddHHmmFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    private static SimpleDateFormat yyyyMMddHHmmFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * Input must match this full shape, with a four-digit year and seconds, or it is treated as
     * unparseable.
     */
    private static final String DATE_REG = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    /**
     * 返回当天00:00:00.000的毫秒值
     *
     * @param time
     */
    private static long getDayStart(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().getTime();
    }

    /**
     * 当前周00:00:00.000的毫秒值(周从周一到周日)
     *
     * @param time
     */
    private static long getWeekStart(Date time) {
        Calendar cal = Calendar.getInstance();
        //定义一个time并转换为cal
        cal.setTime(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        int currentDay = cal.get(Calendar.DAY_OF_WEEK);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//设置为本周的周一
        // Setting DAY_OF_WEEK moves within the calendar's own week. When that week starts on
        // Sunday, a Sunday jumps forward to the next day's Monday, so seven days (604,800,000 ms)
        // are taken off to reach the Monday before it.
        if (currentDay == Calendar.SUNDAY) {
            return cal.getTime().getTime() - (7 * 24 * 60 * 60 * 1000);
        } else {
            return cal.getTime().getTime();
        }
    }

    /**
     * 今年1月1日 00:00:00.000的毫秒值
     *
     * @param time
     */
    private static long getYearStart(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        return cal.getTime().getTime();
    }

    /**
     * 当前周文本
     */
    private static String getWeekNumberText(Context context, Date time) {
        String result = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);//获得当前日期是一个星期的第几天
        if (dayWeek == Calendar.MONDAY) {
            result = context.getString(R.string.up_advisor_date_monday);
        } else if (dayWeek == Calendar.TUESDAY) {
            result = context.getString(R.string.up_advisor_date_tuesday);
        } else if (dayWeek == Calendar.WEDNESDAY) {
            result = context.getString(R.string.up_advisor_date_wednesday);
        } else if (dayWeek == Calendar.THURSDAY) {
            result = context.getString(R.string.up_advisor_date_thursday);
        } else if (dayWeek == Calendar.FRIDAY) {
            result = context.getString(R.string.up_advisor_date_friday);
        } else if (dayWeek == Calendar.SATURDAY) {
            result = context.getString(R.string.up_advisor_date_saturday);
        } else if (dayWeek == Calendar.SUNDAY) {
            result = context.getString(R.string.up_advisor_date_sunday);
        }
        return result;
    }

    /**
     * 返回不同语境下的时间文本
     * 1. 今天，仅显示时分
     * 2. 昨天，前缀加“昨天”
     * 3. 本周，仅显示星期几和时分
     * 4. 今年本周之前，仅显示月日和时分
     * 5. 今年以前，显示年月日和时分秒
     */
    public static String showConversationTime(Context context, long time) {
        // Zero or negative times return a fixed placeholder instead of formatted text.
        if (time <= 0) {
            return "invalid time";
        }
        Date timeDate = new Date(time);
        // The checks run from the newest boundary to the oldest, and the first match wins. A time
        // after today's midnight, including any future time, shows HH:mm. A time within the
        // 86,400,000 ms before that midnight is yesterday. Otherwise a time after this week's
        // Monday gets a weekday name. For example, on a Wednesday, Monday 09:05 shows as the
        // weekday name plus "09:05", while Tuesday already counts as yesterday.
        if (time > getDayStart(new Date())) {
            return hhmmFormat.format(timeDate);
        } else if (time > getDayStart(new Date()) - 24 * 3600 * 1000) {
            return context.getString(R.string.up_advisor_date_yesterday) + " " + hhmmFormat.format(timeDate);
        } else if (time > getWeekStart(new Date())) {
            return getWeekNumberText(context, timeDate)
                    + " " + hhmmFormat.format(timeDate);
        } else if (time > getYearStart(new Date())) {
            return MMddHHmmFormat.format(timeDate);
        } else {
            // Only times before January 1 of the current year show the full year, with seconds.
            return yyyyMMddHHmmssFormat.format(timeDate);
        }
    }

    public static String showArticleTime(String timeStr) {
        // Empty, malformed or unparseable input is returned unchanged.
        if (TextUtils.isEmpty(timeStr) || !timeStr.matches(DATE_REG)) {
            return timeStr;
        }
        try {
            Date timeDate = yyyyMMddHHmmssFormat.parse(timeStr);
            Date currentTimeDate = new Date();
            // Future times and times after today's midnight show only HH:mm. Earlier times this
            // year show MM-dd HH:mm, and older ones yyyy-MM-dd HH:mm, without the seconds that
            // showConversationTime includes.
            if (currentTimeDate.getTime() < timeDate.getTime() || timeDate.getTime() > getDayStart(currentTimeDate)) {
                return hhmmFormat.format(timeDate);
            } else if (timeDate.getTime() > getYearStart(currentTimeDate)) {
                return MMddHHmmFormat.format(timeDate);
            } else {
                return yyyyMMddHHmmFormat.format(timeDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return timeStr;
        }
    }


    public static boolean isSameDay(long time1, long time) {
        // Checks whether time1 lies between local midnight of time's day and exactly 24 hours
        // later, with both ends inclusive, so the following midnight also counts as the same day.
        return time1 >= getDayStart(new Date(time)) && time1 <= (getDayStart(new Date(time)) + 24 * 3600 * 1000);
    }

    /**
     * 返回timeStr 时间 的毫秒值
     */
    public static long getDateTimeStamp(String timeStr) {
        // Returns zero for empty, malformed or unparseable strings, so callers cannot tell these
        // apart from the epoch.
        long tmpTime = 0;
        if (TextUtils.isEmpty(timeStr) || !timeStr.matches(DATE_REG)) {

        } else {
            try {
                Date timeDate = yyyyMMddHHmmssFormat.parse(timeStr);
                tmpTime = timeDate.getTime();
            } catch (ParseException e) {

            }
        }
        return tmpTime;
    }

}
