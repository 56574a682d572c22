/*
 * Checks pure helpers of MarketStockUtil and MarketDataUtil against fixed inputs. These cover
 * display strings for change ratios, minutes, dates and times, labels looked up by type code, and
 * the rules by which fresh K-line and minute data replace or extend what a list already holds. The
 * kline and day builders copy a bar's date or minute into its price field, so merged results can
 * be checked by identity or by value. Robolectric supplies the Context that the resource lookups
 * need.
 */
package com.velrodor.market.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Formatting of quote values and times, and how new K-line and minute data are merged into what is shown. */
@RunWith(RobolectricTestRunner.class)
public class MarketUtilRulesTest {

    @Test
    public void changeRatioAndTimesAreFormattedForDisplay() {
        // a move that rounds to 0.00% keeps its direction from the change value
        assertEquals("+0.00%", MarketStockUtil.getValidChangeRatio(0.00001, 0.01));
        // The ratio rounds to zero, and the sign comes from the change value -0.01.
        assertEquals("-0.00%", MarketStockUtil.getValidChangeRatio(-0.00001, -0.01));
        assertEquals("0.00%", MarketStockUtil.getValidChangeRatio(0, 0));
        // no previous close: no ratio
        assertEquals("--", MarketStockUtil.getValidChangeRatio(0.05, 1, 0));

        // Minutes since midnight: 585 = 9 × 60 + 45 gives 09:45.
        assertEquals("09:45", MarketStockUtil.getTradeMinuteStr((short) 585));
        // 1500 = 25 × 60 is past 24 hours and wraps to 01:00.
        assertEquals("01:00", MarketStockUtil.getTradeMinuteStr((short) 1500));
        assertEquals("03-15", MarketStockUtil.getTradeDateStr(20240315));
        // A value without the year digits shows as 00-00, not as month 03 day 15.
        assertEquals("00-00", MarketStockUtil.getTradeDateStr(315));
        // An HHmmss integer: 93000 is padded to 09:30:00.
        assertEquals("09:30:00", MarketStockUtil.getTradeTimeStr(93000));
        assertEquals("2024.03.15", MarketStockUtil.getKLineDateStr(20240315));
        // 870 = 14 × 60 + 30 gives 14:30, after the date's MM-dd.
        assertEquals("03-15 14:30", MarketStockUtil.getKLineMinuteStr(20240315, (short) 870));
    }

    @Test
    public void stockTypeAndTradeStatusNames() {
        Context context = RuntimeEnvironment.getApplication();
        // A negative P/E gives a fixed text label instead of a number.
        assertEquals("亏损", MarketStockUtil.getPeRatioStr(context, -3));
        assertEquals("沪A", MarketStockUtil.getStockTypeStr(context, 3));
        assertEquals("板块", MarketStockUtil.getStockTypeStr(context, 7));
        // An unknown type code gives an empty string, not an exception.
        assertEquals("", MarketStockUtil.getStockTypeStr(context, 99));
        assertEquals("港元", MarketStockUtil.getStockCoinStr(context, 2));
    }

    /**
     * 20240101 gives closePrice 1, so bars of different dates carry different prices.
     */
    private static UPMarketKLineData kline(int date) {
        UPMarketKLineData d = new UPMarketKLineData();
        d.date = date;
        d.closePrice = date % 100;
        return d;
    }

    /**
     * Sets minutes so that bars sharing a date are still told apart.
     */
    private static UPMarketKLineData kline(int date, int minutes) {
        UPMarketKLineData d = kline(date);
        d.minutes = (short) minutes;
        return d;
    }

    @Test
    public void minuteKLinesReplaceOverlappingBarsAcrossDays() {
        List<UPMarketKLineData> old = new ArrayList<>(Arrays.asList(kline(20240101, 600), kline(20240101, 900), kline(20240102, 570)));
        List<UPMarketKLineData> fresh = Arrays.asList(kline(20240101, 900), kline(20240102, 570));
        // The two fresh bars match the last two old bars by date and minute, so they replace them
        // in place. The list stays at 3, below the cap of 10.
        List<UPMarketKLineData> merged = MarketDataUtil.mergeKLineData(old, fresh, 10);
        assertEquals(3, merged.size());
        assertSame(fresh.get(0), merged.get(1));
        assertSame(fresh.get(1), merged.get(2));
    }

    @Test
    public void newKLinesReplaceOverlappingBarsAndKeepTheNewestRequested() {
        List<UPMarketKLineData> old = new ArrayList<>(Arrays.asList(kline(20240101), kline(20240102), kline(20240103)));
        List<UPMarketKLineData> fresh = Arrays.asList(kline(20240103), kline(20240104));
        // 0103 is replaced and 0104 appended, making four bars. The cap of 3 then drops the
        // oldest, 0101.
        List<UPMarketKLineData> merged = MarketDataUtil.mergeKLineData(old, fresh, 3);
        assertEquals(3, merged.size());
        assertEquals(20240102, merged.get(0).date);
        assertSame(fresh.get(0), merged.get(1));
        assertEquals(20240104, merged.get(2).date);
        // nothing new: the old list as it was
        assertSame(old, MarketDataUtil.mergeKLineData(old, new ArrayList<UPMarketKLineData>(), 3));
    }

    private static UPMarketMinuteData day(int date, int... minutes) {
        UPMarketMinuteData d = new UPMarketMinuteData();
        d.date = date;
        d.minuteList = new UPMarketMinuteData.MinuteItem[minutes.length];
        for (int i = 0; i < minutes.length; i++) {
            d.minuteList[i] = new UPMarketMinuteData.MinuteItem();
            d.minuteList[i].minutes = (short) minutes[i];
            d.minuteList[i].nowPrice = minutes[i];
        }
        return d;
    }

    @Test
    public void minuteUpdatesJoinTheSameDayAndNewDaysPushOutOldOnes() {
        List<UPMarketMinuteData> days = new ArrayList<>(Arrays.asList(day(20240102, 570, 571, 572)));
        // Minutes 571 and 572 overlap and are replaced, and 573 is appended, so the day ends with
        // four items.
        List<UPMarketMinuteData> merged = MarketDataUtil.mergeMinuteData(days, Arrays.asList(day(20240102, 571, 572, 573)), 2);
        UPMarketMinuteData.MinuteItem[] items = merged.get(0).minuteList;
        assertEquals(4, items.length);
        assertEquals(573, items[3].minutes);

        // a single item replaces the last minute
        MarketDataUtil.mergeMinuteData(merged, Arrays.asList(day(20240102, 573)), 2);
        // 573 is already the last minute, so it is replaced and the length stays 4.
        assertEquals(4, merged.get(0).minuteList.length);

        // a new trading day is appended and the oldest day dropped beyond the requested count
        merged.add(0, day(20240101, 570));
        // The result is reassigned here because dropping a day beyond the cap of 2 may return a
        // list other than the one passed in.
        merged = MarketDataUtil.mergeMinuteData(merged, Arrays.asList(day(20240103, 570)), 2);
        assertEquals(2, merged.size());
        assertEquals(20240102, merged.get(0).date);
        assertEquals(20240103, merged.get(1).date);
    }

    @Test
    public void minuteUpdateOlderThanTheLastMinuteKeepsIt() {
        List<UPMarketMinuteData> days = new ArrayList<>(Arrays.asList(day(20240102, 570, 571, 572)));
        // Both update minutes come before the last held minute 572, so the array is left as it
        // was.
        MarketDataUtil.mergeMinuteData(days, Arrays.asList(day(20240102, 568, 569)), 2);
        UPMarketMinuteData.MinuteItem[] items = days.get(0).minuteList;
        assertEquals(3, items.length);
        assertEquals(572, items[2].minutes);
    }

    @Test
    public void tradedMinutesStopAtTheLunchBreak() {
        // Pairs of minutes since midnight: 570–690 is 09:30–11:30 and 780–900 is 13:00–15:00.
        short[][] sessions = {{570, 690}, {780, 900}};
        // At 12:00:00 the whole 120-minute morning counts, and the break adds nothing.
        assertEquals(120, MarketStockUtil.getTradeMinutes(sessions, 120000));
        // 09:00:00 is before the first session, so no minutes have traded.
        assertEquals(0, MarketStockUtil.getTradeMinutes(sessions, 90000));
    }
}
