/*
 * Builds the pie view in code, gives it two values and lays it out at 200 by 200. It then draws
 * onto a Canvas that records only drawText calls, and expects exactly two texts, one per slice.
 */
package com.velrodor.market.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bulk-trade pie: a sell and a buy slice, each with its percent. */
@RunWith(RobolectricTestRunner.class)
public class MarketStockBulkPieViewTest {

    @Test
    public void pieMadeInCodeDrawsBothShares() {
        MarketStockBulkPieView view = new MarketStockBulkPieView(RuntimeEnvironment.getApplication());
        view.setData(30f, 10f);
        // EXACTLY fixes the size at 200 px whatever the view would ask for.
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 200, 200);

        final List<String> texts = new ArrayList<>();
        // Only drawText is overridden, and every other drawing call keeps the base Canvas
        // behaviour.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        assertEquals(2, texts.size());
    }
}
