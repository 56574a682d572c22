/*
 * Converts between timestamps, date strings and short duration labels for display. Formatting and
 * parsing build a new SimpleDateFormat with a Chinese locale on each call, in the device's default
 * time zone. Timestamps are milliseconds except in the int overload of formatTimeStamp and in
 * format2Date, which work in seconds. Duration helpers turn milliseconds or seconds into
 * minute:second or day-hour-minute-second text, getRestTime picks a relative label by comparing
 * calendar fields of now and the given time, and getUrlDuration asks a MediaPlayer for a media
 * length.
 */
package com.welnetro.core.utils;

import android.media.MediaPlayer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private TimeUtils() {
    }

    private static final long TIME_ONE_MINUTE = 60 * 1000;

    public static String formatTimeStamp(long timestamp) {
        return formatTimeStamp(timestamp, "yyyy-MM-dd HH:mm");
    }

    public static String formatTimeStamp(int timeStamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        // The 1000L literal widens the int to long before multiplying, so second counts past about
        // 2.1 million don't overflow in milliseconds.
        Date date = new Date(timeStamp * 1000L);
        return sdf.format(date);
    }

    public static String formatTimeStamp(long timeStamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    /**
     * 秒级时间戳的格式化
     */
    public static int format2Date(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        long timestamp = 0;
        try {
            // On a parse failure timestamp stays 0, so the caller gets 0 instead of an exception.
            timestamp = sdf.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) timestamp;
    }


    /**
     * 字符串转换成毫秒级的时间戳
     */
    public static long timestamp(String data, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date date = sdf.parse(data);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing failed, with 0 as the failure value.
        return 0;
    }

    /**
     * 毫秒转为“分:秒”格式
     */
    public static String formatMillisecond(double millisecond) {
        // 取整获取最大秒数
        int maxTime = Math.round((float) millisecond / 1000f);

        // The total is rounded to the nearest second first, e.g. 125400 ms → 125.4 → 125 s →
        // "2:05"; minutes are not capped at 59.
        int minute = maxTime / 60;
        int second = maxTime % 60;
        return minute + ":" + String.format(Locale.CHINA, "%02d", second);
    }

    public static String formatMillisecond(int millisecond) {
        // 取整获取最大秒数
        int maxTime = Math.round((float) millisecond / 1000f);
        int minute = maxTime / 60;
        int second = maxTime % 60;
        return minute + ":" + String.format(Locale.CHINA, "%02d", second);
    }

    /**
     * 获得秒
     */
    public static String getSecond(double millisecond) {
        // Math.round on a double returns a long, so 1500 ms gives "2" and 1499 ms gives "1".
        return String.valueOf(Math.round(millisecond / 1000d));
    }

    public static String formatSeconds(int seconds) {
        // Example: 3725 s gives 62 minutes and 5 seconds, shown as "62:05".
        int minute = seconds / 60;
        int second = seconds % 60;
        return minute + ":" + String.format(Locale.CHINA, "%02d", second);
    }

    /**
     * 获取转化时间
     */
    public static String getRestTime(long releasedTime) {
        // Elapsed milliseconds, used only by the minutes-ago branch.
        long ret = System.currentTimeMillis() - releasedTime;
        Calendar now = Calendar.getInstance();
        Calendar con = Calendar.getInstance();
        con.setTimeInMillis(releasedTime);
        // Checks the year, then the day of year, then the hour, then the minute difference, in
        // that order, and the first positive one picks the label: another year gives the full
        // date, two or more days give month/day and time, one day gives "昨天" plus time, an earlier
        // hour gives the time only, an earlier minute gives elapsed minutes, and anything else
        // gives "刚刚".
        if (now.get(Calendar.YEAR) - con.get(Calendar.YEAR) > 0) {
            return formatTimeStamp(releasedTime, "yyyy/MM/dd");
        } else if (now.get(Calendar.DAY_OF_YEAR) - con.get(Calendar.DAY_OF_YEAR) > 1) {
            return formatTimeStamp(releasedTime, "MM/dd HH:mm");
        } else if (now.get(Calendar.DAY_OF_YEAR) - con.get(Calendar.DAY_OF_YEAR) > 0) {
            return "昨天" + formatTimeStamp(releasedTime, "HH:mm");
        } else if (now.get(Calendar.HOUR_OF_DAY) - con.get(Calendar.HOUR_OF_DAY) > 0) {
            return formatTimeStamp(releasedTime, "HH:mm");
        } else if (now.get(Calendar.MINUTE) - con.get(Calendar.MINUTE) > 0) {
            // Integer division floors, so 150000 ms elapsed gives "2分钟前".
            return ret / TIME_ONE_MINUTE + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 文章内容发布时间
     */
    public static String getArticleDate(long releasedTime) {
        return formatTimeStamp(releasedTime, "MM/dd");
    }

    /**
     * 获取天
     */
    public static String getDay(long releasedTime) {
        return formatTimeStamp(releasedTime, "dd");
    }

    /**
     * 获取月
     */
    public static String getMonth(long releasedTime) {
        return formatTimeStamp(releasedTime, "MM");
    }

    /**
     * 获取转化时间
     */
    public static String getRestTime1(long releasedTime) {
        return formatTimeStamp(releasedTime, "MM/dd");
    }

    /**
     * 将秒转换为x天x时x分x秒
     */
    public static String formatElapsedTime(long elapsedSeconds) {
        long remainSeconds = elapsedSeconds;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // Peels off whole days, hours and minutes in turn, e.g. 90061 s → 1 day, rest 3661 → 1
        // hour, rest 61 → 1 minute, 1 second.
        if (remainSeconds >= 24 * 60 * 60) {
            day = remainSeconds / (24 * 60 * 60);
            remainSeconds -= day * 60 * 60 * 24;
        }
        if (remainSeconds >= 60 * 60) {
            hour = remainSeconds / (60 * 60);
            remainSeconds -= hour * 60 * 60;
        }
        if (remainSeconds >= 60) {
            min = remainSeconds / 60;
            remainSeconds -= min * 60;
        }
        sec = remainSeconds;
        // Only leading zero units are dropped; inner ones stay, so 3601 s gives "1时0分1秒".
        if (day > 0) {
            return day + "天" + hour + "时" + min + "分" + sec + "秒";
        } else if (hour > 0) {
            return hour + "时" + min + "分" + sec + "秒";
        } else if (min > 0) {
            return min + "分" + sec + "秒";
        } else {
            return sec + "秒";
        }
    }

    /**
     * 获取音频URL在线时长
     */
    public static int getUrlDuration(String url) {
        // prepare() is synchronous, so this call blocks until the source at the URL is ready or
        // fails.
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration = 0;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The duration is read and the player released whether or not preparation succeeded; after
        // a successful prepare the value is in milliseconds.
        duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    /**
     * 格式化当前日期
     */
    public static String formatTodayDate() {
        Date date = new Date();
        // Uses the current device clock in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        return simpleDateFormat.format(date);
    }
}
