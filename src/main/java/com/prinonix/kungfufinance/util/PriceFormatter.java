/*
 * A static helper that turns a double price into display text.
 */
package com.prinonix.kungfufinance.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格显示：保留两位小数，去掉末尾的 0，如 9.90 显示为 9.9，9.00 显示为 9。
 */
public class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(double price) {
        BigDecimal value = BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // stripTrailingZeros turns 10.00 into 1E+1 with scale -1, so a negative scale is reset to
        // 0 to print 10 instead.
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }
}
