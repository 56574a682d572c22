package com.welnetro.core.utils;

import java.math.BigDecimal;

public class MathUtil {

    /**
     * 获取价格
     *
     * @param price
     * @return
     */
    public static String getPrice(double price) {
        // Example: 12.5 gives "12.5" and 12.0 gives "12". Whole values drop the ".0" that
        // String.valueOf(double) would add.
        if (price * 100 % 100 != 0 ? true : false)
            return String.valueOf(price);
        else
            return String.valueOf((int) price);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，结果保留一位小数，
     * 以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double divide(int v1, int v2) {

        // A zero divisor returns 0 instead of throwing. Example: divide(2, 3) = 0.7 and divide(1,
        // 3) = 0.3.
        if (v2 == 0) {
            return 0d;
        }

        BigDecimal b1 = new BigDecimal(Integer.toString(v1));
        BigDecimal b2 = new BigDecimal(Integer.toString(v2));
        //除数，精度（位数）,舍入模式
        return b1.divide(b2, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide(long v1, long v2, int scale) {
        // Example: divide(1, 3, 2) = 0.33. A zero divisor returns 0.
        if (v2 == 0) {
            return 0d;
        }
        BigDecimal b1 = new BigDecimal(Long.toString(v1));
        BigDecimal b2 = new BigDecimal(Long.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 用于TipView最多不超过99
     * @param count
     * @return
     */
    public static String tipCount(int count) {
        // Counts above 99 show as "99+". Zero and negative values pass through unchanged.
        if (count>99) {
            return "99+";
        }
        else {
            return count+"";
        }
    }
}
