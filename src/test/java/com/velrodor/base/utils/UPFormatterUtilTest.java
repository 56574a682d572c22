/*
 * Pins the exact text that UPFormatterUtil and UPDateUtil produce for fixed numbers and one fixed
 * instant. Prices round half up to the given decimals, volumes switch to 万, 亿 and 万亿 units, ratios
 * become percentages, and non-finite values print as a double dash. The date test swaps the JVM
 * default time zone and puts the old one back in a finally block, so later tests keep their zone.
 */
package com.velrodor.base.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/** The rules the quote screens and charts rely on when they print prices, volumes, ratios and times. */
public class UPFormatterUtilTest {

    @Test
    public void pricesRoundHalfUpToThePrecisionAndSignOnlyRises() {
        // Both inputs sit on a half in decimal notation, and the expected text rounds up: 12.345
        // becomes 12.35 and 9.8755 becomes 9.876.
        assertEquals("12.35", UPFormatterUtil.toString(12.345, 2));
        assertEquals("9.876", UPFormatterUtil.toString(9.8755, 3));
        // With the sign flag, a positive result gets a leading plus and a negative one keeps its
        // minus. -0.001 rounds to zero at two decimals and prints as 0.00 with no sign, so a tiny
        // loss never shows as -0.00.
        assertEquals("+0.12", UPFormatterUtil.toString(0.123, 2, true));
        assertEquals("-0.12", UPFormatterUtil.toString(-0.123, 2, true));
        assertEquals("0.00", UPFormatterUtil.toString(-0.001, 2, true));
        // NaN prints as "--" instead of a number.
        assertEquals("--", UPFormatterUtil.toString(Double.NaN, 2));
    }

    @Test
    public void volumesAndAmountsTakeWanYiUnits() {
        // Below ten thousand the number is printed bare. 123456 / 10^4 = 12.3456, which shows as
        // 12.35万 with the default two decimals.
        assertEquals("9999", UPFormatterUtil.toStringWithUnit(9999));
        assertEquals("12.35万", UPFormatterUtil.toStringWithUnit(123456));
        // 3.5e8 / 10^8 gives 3.50亿. -2e12 takes 万亿 and keeps its minus sign, so the unit follows
        // the size of the value and not its sign.
        assertEquals("3.50亿", UPFormatterUtil.toStringWithUnit(3.5e8));
        assertEquals("-2.00万亿", UPFormatterUtil.toStringWithUnit(-2e12));
        // The extra argument sets the decimals: 900000 is 90万 with none, and with the sign flag
        // 12000 becomes +1.2万 at one decimal.
        assertEquals("90万", UPFormatterUtil.toStringWithUnit(900000, 0));
        assertEquals("+1.2万", UPFormatterUtil.toStringWithUnit(12000, 1, true));
    }

    @Test
    public void ratiosAreShownAsPercent() {
        // Ratios are multiplied by 100 and shown with two decimals by default, so 0.1 gives
        // 10.00%, and 0.0523 with the sign flag gives +5.23%.
        assertEquals("10.00%", UPFormatterUtil.toStringWithPercent(0.1));
        assertEquals("+5.23%", UPFormatterUtil.toStringWithPercent(0.0523, true));
        assertEquals("-1.50%", UPFormatterUtil.toStringWithPercent(-0.015, true));
        // 1 minus the constant is 0.66666665..., which rounds to 67% when zero decimals are asked
        // for.
        assertEquals("67%", UPFormatterUtil.toStringWithPercent(1 - 0.3333333432674408, 0, false));
        // Infinity is treated like NaN and prints as "--".
        assertEquals("--", UPFormatterUtil.toStringWithPercent(Double.POSITIVE_INFINITY));
    }

    @Test
    public void datesFollowTheirPatterns() {
        // The expected strings are local wall-clock times, so the default zone is pinned here and
        // the old one is kept for the finally block.
        TimeZone old = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Calendar c = Calendar.getInstance();
            // clear() zeroes the milliseconds and every other field before set(), so the instant
            // is exact to the second.
            c.clear();
            c.set(2018, Calendar.MARCH, 5, 9, 7, 3);
            long time = c.getTimeInMillis();
            assertEquals("09:07", UPFormatterUtil.formatWithHHmm(time));
            assertEquals("09:07:03", UPFormatterUtil.formatWithHHmmss(time));
            assertEquals("03-05", UPFormatterUtil.formatWithMMdd(time));
            assertEquals("03月05日", UPFormatterUtil.formatWithMMdd(time, true));
            assertEquals("2018-03-05", UPFormatterUtil.formatWithyyyyMMdd(time));
            assertEquals("2018-03-05 09:07:03", UPFormatterUtil.formatWithyyyyMMddHHmmss(time));
            // Going back 28 days crosses into the previous month, and the result comes back as a
            // yyyyMMdd number rather than as a Date.
            assertEquals(20180205L, UPDateUtil.getDateBefore(c.getTime(), 28));
            // getDayEnd gives the last millisecond of the same day, which still counts as that
            // day. One millisecond later is already the next day, so the boundary is inclusive.
            assertEquals(true, UPDateUtil.isSameDay(time, UPDateUtil.getDayEnd(c.getTime())));
            assertEquals(false, UPDateUtil.isSameDay(time, UPDateUtil.getDayEnd(c.getTime()) + 1));
        } finally {
            TimeZone.setDefault(old);
        }
    }
}
