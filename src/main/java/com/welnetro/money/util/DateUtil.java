/*
 * Formats the current device date as a yyyy-MM-dd string, using a new formatter on each call.
 */
package com.welnetro.money.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatTodayDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        return sdf.format(date);
    }
}
