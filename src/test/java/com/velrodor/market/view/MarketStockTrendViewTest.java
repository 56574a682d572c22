package com.velrodor.market.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.db.MarketDBManager;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** The K-line chart: the trend view lays out a candle chart and a MACD chart and draws them with data. */
@RunWith(RobolectricTestRunner.class)
public class MarketStockTrendViewTest {

    /** Keeps the texts drawn and the colours of the rectangles filled. */
    static class RecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<Integer> textColors = new ArrayList<>();
        final List<Integer> rectColors = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            textColors.add(paint.getColor());
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            rectColors.add(paint.getColor());
        }
    }

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(MarketDBManager.class, "sInstance", null);
        ((HashMap<?, ?>) ReflectionHelpers.getStaticField(MarketDBCache.class, "sIndexMap")).clear();
    }

    @Test
    public void klineChartDrawsCandlesAveragesAndMacdTitle() {
        // the chart reads the screen orientation from its activity
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        MarketStockTrendView view = new MarketStockTrendView(context);
        view.onFinishInflate();
        view.setRender(MarketIndexUtil.createRender(context, view, 0, 3, true),
                MarketIndexUtil.createRender(context, view, 0, 102, true));

        // closes 1..10, each bar opening 0.5 below its close: every candle rises
        List<UPMarketKLineData> bars = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            UPMarketKLineData d = new UPMarketKLineData();
            d.date = 20240100 + i;
            d.openPrice = i - 0.5;
            d.closePrice = i;
            d.highPrice = i + 1;
            d.lowPrice = i - 1;
            bars.add(d);
        }
        UPMarketData stock = new UPMarketData();
        stock.setCode = 1;
        stock.code = "600000";
        stock.precise = 2;
        view.setData(stock);
        view.setKLineData(stock, 1, bars);

        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 800);
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);

        // MA titles of the last bar: MA5 = 8, MA10 = 5.5, MA20 not yet complete
        assertTrue(canvas.texts.toString(), canvas.texts.contains("5:8.00"));
        assertTrue(canvas.texts.contains("10:5.50"));
        assertTrue(canvas.texts.contains("20:--"));
        assertTrue(canvas.texts.toString(), canvas.texts.contains("MACD(12,26,9)"));
        // price axis: highest high in rise colour
        int i = canvas.texts.indexOf("11.00");
        assertTrue(i >= 0 && canvas.textColors.get(i) == UPStockUtil.getRiseColor(context));

        // the candle bodies themselves, drawn by the main render into the chart area
        RecordingCanvas graph = new RecordingCanvas();
        view.getMainRender().drawView(graph, new Paint(), 598, 500);
        assertTrue(graph.rectColors.size() >= 10);
        assertTrue(graph.rectColors.contains(UPStockUtil.getRiseColor(context)));
        assertTrue(!graph.rectColors.contains(UPStockUtil.getFallColor(context)));
    }
}
