/*
 * Static date helpers: format applies a pattern in the Chinese locale to a time in milliseconds,
 * and publish times are handed to TimeUtils.
 */
package com.prinonix.kungfufinance.util;

import com.welnetro.core.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期显示（时间均为毫秒）
 */
public class DateUtil {

    private DateUtil() {
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 发布时间：刚刚、几分钟前、昨天、日期
     */
    public static String formatPublishTime(long time) {
        return TimeUtils.getRestTime(time);
    }
}
