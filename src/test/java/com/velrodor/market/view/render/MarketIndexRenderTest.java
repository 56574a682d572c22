package com.velrodor.market.view.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.db.MarketDBManager;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketDDEData;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Indicator values the K-line renders compute (MACD, KDJ, MA) and the price scaling of the charts. */
@RunWith(RobolectricTestRunner.class)
public class MarketIndexRenderTest {
    static final MarketBaseRender.Callback CALLBACK = new MarketBaseRender.Callback() {
        @Override
        public int getPrecise() {
            return 2;
        }

        @Override
        public boolean isLandscape() {
            return false;
        }

        @Override
        public boolean isShowCross() {
            return false;
        }

        @Override
        public float getTouchX() {
            return 0;
        }
    };

    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // the market DB and its cache are process-wide; each test starts from an empty one
        ReflectionHelpers.setStaticField(MarketDBManager.class, "sInstance", null);
        ((HashMap<?, ?>) ReflectionHelpers.getStaticField(MarketDBCache.class, "sIndexMap")).clear();
    }

    static UPMarketKLineData bar(int date, double open, double high, double low, double close) {
        UPMarketKLineData d = new UPMarketKLineData();
        d.date = date;
        d.openPrice = open;
        d.highPrice = high;
        d.lowPrice = low;
        d.closePrice = close;
        d.dealVol = 1000;
        return d;
    }

    static List<UPMarketKLineData> bars(double... closes) {
        List<UPMarketKLineData> list = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            double c = closes[i];
            list.add(bar(20240101 + i, c - 0.5, c + 1, c - 1, c));
        }
        return list;
    }

    private static double ema(double value, int n, double prev) {
        return (2 * value + (n - 1) * prev) / (n + 1);
    }

    private MarketBaseRender render(int indexId, List<UPMarketKLineData> data) {
        MarketBaseRender r = MarketIndexUtil.createRender(mContext, CALLBACK, 0, indexId, true);
        r.setKLineData(1, data);
        r.setDisplayIndex(0, data.size(), 1f);
        return r;
    }

    @Test
    public void macdIsEmaDifferenceWithDeaAndDoubledHistogram() {
        MarketBaseRender r = render(102, bars(10, 11, 12, 11.5));
        assertTrue(r instanceof MarketIndexMACDKLineRender);
        double a = 10, b = 10, dea = 0;
        double[] closes = {10, 11, 12, 11.5};
        for (int i = 0; i < closes.length; i++) {
            if (i > 0) {
                a = ema(closes[i], 12, a);
                b = ema(closes[i], 26, b);
            }
            dea = ema(a - b, 9, dea);
            MarketIndexMACDKLineRender.MyData d = (MarketIndexMACDKLineRender.MyData) r.mDataList.get(i);
            assertEquals(a - b, d.diff, 1e-9);
            assertEquals(dea, d.dea, 1e-9);
            assertEquals((a - b - dea) * 2, d.macd, 1e-9);
        }
    }

    @Test
    public void macdUsesThePeriodsSavedInIndexSettings() {
        MarketDBCache.setIndexSettingsParams(mContext, false, 0, 102, true, "{diff1=5, diff2=10, dea=3}");
        MarketBaseRender r = render(102, bars(10, 11));
        double diff = ema(11, 5, 10) - ema(11, 10, 10);
        MarketIndexMACDKLineRender.MyData d = (MarketIndexMACDKLineRender.MyData) r.mDataList.get(1);
        assertEquals(diff, d.diff, 1e-9);
        assertEquals(ema(diff, 3, 0), d.dea, 1e-9);
    }

    @Test
    public void kdjFromHighLowWindowAndFlatWindowGivesZero() {
        List<UPMarketKLineData> list = new ArrayList<>();
        list.add(bar(1, 10, 14, 10, 12));
        list.add(bar(2, 12, 14, 10, 13));
        list.add(bar(3, 13, 16, 11, 16));
        MarketBaseRender r = render(103, list);
        // bar 2: window low 10, high 14, close 13 -> RSV 75; K = 75/3, D = K/3, J = 3K - 2D
        MarketIndexKDJRender.MyData d = (MarketIndexKDJRender.MyData) r.mDataList.get(1);
        double k = 75 / 3.0, dv = k / 3;
        assertEquals(k, d.kValue, 1e-9);
        assertEquals(dv, d.dValue, 1e-9);
        assertEquals(3 * k - 2 * dv, d.jValue, 1e-9);
        // bar 3: low 10, high 16, close 16 -> RSV 100
        double k3 = (100 + 2 * k) / 3, d3 = (k3 + 2 * dv) / 3;
        d = (MarketIndexKDJRender.MyData) r.mDataList.get(2);
        assertEquals(k3, d.kValue, 1e-9);
        assertEquals(3 * k3 - 2 * d3, d.jValue, 1e-9);

        List<UPMarketKLineData> flat = new ArrayList<>();
        flat.add(bar(1, 10, 10, 10, 10));
        flat.add(bar(2, 10, 10, 10, 10));
        d = (MarketIndexKDJRender.MyData) render(103, flat).mDataList.get(1);
        assertEquals(0, d.kValue, 0);
        assertEquals(0, d.jValue, 0);
    }

    @Test
    public void candleMovingAveragesStartAtTheirPeriodAndWidenThePriceRange() {
        // closes 1..10: MA5 at bar 5 is 3, MA10 at bar 10 is 5.5; MA20/MA60 never complete
        double[] closes = new double[10];
        for (int i = 0; i < 10; i++) {
            closes[i] = i + 1;
        }
        List<UPMarketKLineData> list = bars(closes);
        MarketBaseRender r = render(3, list);
        MarketIndexCandleRender.MyData d4 = (MarketIndexCandleRender.MyData) r.mDataList.get(3);
        MarketIndexCandleRender.MyData d5 = (MarketIndexCandleRender.MyData) r.mDataList.get(4);
        MarketIndexCandleRender.MyData d10 = (MarketIndexCandleRender.MyData) r.mDataList.get(9);
        assertEquals(0, d4.ma1, 0);
        assertEquals(3, d5.ma1, 1e-9);
        assertEquals(5.5, d10.ma2, 1e-9);
        assertEquals(0, d10.ma3, 0);
        // range is the bars' low/high (0 .. 11); the incomplete MAs do not pull it to 0 by themselves
        assertEquals(11, r.mMaxValue, 1e-9);
        assertEquals(0, r.mMinValue, 1e-9);

        // only the last three bars shown: lows 7..9, highs up to 11, MA5 6..8 and MA10 5.5 at bar 10
        r.setDisplayIndex(7, 10, 1f);
        assertEquals(11, r.mMaxValue, 1e-9);
        assertEquals(5.5, r.mMinValue, 1e-9);
        // 200 px over 5.5 .. 11 -> 200 / 5.5 px per unit; the cross at mid height reads the mid price
        assertEquals(200 / 5.5, r.getUnitHeight(200), 1e-9);
        assertEquals("8.25", r.getCrossYText(100, 200));
    }

    /** The middle day's index record came without CPXHD fields; the last day's var1 is the highest value. */
    @Test
    public void cpxhdSkipsADayWithoutCpxhdAndScalesToTheLastDaysVar1() {
        MarketBaseRender r = render(113, bars(10, 11, 12, 13));
        List<UPMarketIndexData> index = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            UPMarketIndexData d = new UPMarketIndexData();
            d.date = 20240101 + i;
            if (i != 2) {
                d.cpxhd = new UPMarketIndexData.CPXHD();
                d.cpxhd.highLine = 20;
                d.cpxhd.var1 = i == 3 ? 50 : 5;
            }
            index.add(d);
        }
        r.setIndexData(113, index);
        assertEquals(50, r.mMaxValue, 1e-9);
        r.drawView(new Canvas(), new Paint(), 600, 200);
    }

    /** The second day's DDE entry has no volume item: the third day's DDY stays under the third bar. */
    @Test
    public void ddyKeepsEachDayUnderItsBarWhenADayLacksItsVolume() {
        MarketBaseRender r = render(107, bars(10, 11, 12));
        UPMarketData stock = new UPMarketData();
        stock.circulationStocks = 1000000;
        r.setData(stock);
        List<UPMarketDDEData> dde = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            UPMarketDDEData d = new UPMarketDDEData();
            d.numItem = new UPMarketMoneyFlowData();
            d.numItem.superOut = 3;
            d.numItem.superIn = 1;
            if (i != 1) {
                d.volItem = new UPMarketMoneyFlowData();
                d.volItem.superIn = 2000;
            }
            dde.add(d);
        }
        r.setDDEData(dde, 3);
        // (3 - 1) / 4 sells over buys times 2000 * 100 / 1,000,000 of the circulation
        assertEquals(3, r.mDataList.size());
        assertNull(r.mDataList.get(1));
        assertEquals(0.1, ((MarketIndexDDYKLineRender.MyData) r.mDataList.get(2)).ddy, 1e-9);

        // the two bars are drawn two slots apart, the empty day keeping its slot
        List<Float> lefts = new ArrayList<>();
        r.drawView(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                lefts.add(rect.left);
            }
        }, new Paint(), 600, 200);
        assertEquals(2, lefts.size());
        assertEquals(2 * r.getItemWidth(600), lefts.get(1) - lefts.get(0), 1e-3);
    }

    /** Bars 5..8 of a steady rise: DIF, DEA and M are all above zero, so the scale's bottom is not 0. */
    @Test
    public void macdWithOnlyPositiveValuesDrawsInsideTheChart() {
        MarketBaseRender r = render(102, bars(10, 11, 12, 13, 14, 15, 16, 17));
        r.setDisplayIndex(4, 8, 1f);
        assertTrue(r.mMinValue > 0);
        List<Float> ys = new ArrayList<>();
        r.drawView(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                ys.add(startY);
                ys.add(stopY);
            }
        }, new Paint(), 600, 200);
        assertTrue(ys.size() > 0);
        for (float y : ys) {
            assertTrue(ys.toString(), y >= -0.01f && y <= 200.01f);
        }
    }

    /** The title row draws its setting icon (设置) at its right end, where a tap opens the index settings. */
    @Test
    public void titleRowDrawsTheSettingIconWhereItsTapAreaIs() {
        MarketBaseRender r = render(102, bars(10, 11));
        r.mTitleRect.set(0, 0, 600, 60);
        r.mGraphRect.set(0, 60, 600, 260);
        List<RectF> drawn = new ArrayList<>();
        // the view draws the title with the canvas's origin at the graph's top left
        r.drawTitle(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add(new RectF(left, top + 60, left + bitmap.getWidth(), top + 60 + bitmap.getHeight()));
            }
        }, new Paint(), new String[] {"MACD"}, null);
        assertEquals(1, drawn.size());
        assertTrue(new RectF(r.mTitleRect).contains(drawn.get(0)) && drawn.get(0).right > 500);
        assertTrue(r.isTouchIndexSetting(drawn.get(0).centerX(), drawn.get(0).centerY()));
    }
}
