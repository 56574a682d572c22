/*
 * Lays out a UPLoadingView at its measured size and switches it to STYLE_LIGHT. It then draws onto
 * a Canvas subclass that counts only drawPath calls.
 */
package com.velrodor.base.ui.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pull-to-refresh spinner: it draws its ring in either style. */
@RunWith(RobolectricTestRunner.class)
public class UPLoadingViewTest {

    @Test
    public void lightStyleChosenAfterLayoutIsDrawn() {
        UPLoadingView view = new UPLoadingView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The style is set after layout, so the check covers a style change on a view that already
        // has its size.
        view.setStyle(UPLoadingView.STYLE_LIGHT);

        final int[] paths = {0};
        view.draw(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                paths[0]++;
            }
        });
        // Exactly one path is drawn in this style.
        assertEquals(1, paths[0]);
    }
}
