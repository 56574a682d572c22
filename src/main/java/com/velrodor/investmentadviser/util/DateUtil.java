/*
 * Parses and formats dates with a pattern chosen by the caller in the CHINA locale, creating a new
 * SimpleDateFormat on each call.
 */
package com.velrodor.investmentadviser.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 按格式解析日期，格式不符时返回null
     */
    public static Date str2Date(String str, String format) {
        if (str == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over into the next year.
        sdf.setLenient(false);
        try {
            return sdf.parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按格式输出日期
     */
    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }
}
