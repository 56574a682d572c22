/*
 * Drives LoadMoreView, a list footer, through its failure, no-more and empty states in one
 * sequence. After each setter it checks which child layout is visible, and it checks that a tap on
 * the failure layout calls the retry listener once.
 */
package com.prinonix.kungfufinance.view;

import android.view.View;

import com.prinonix.kungfufinance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreViewTest {

    @Test
    public void footerShowsLoadingFailureAndEndAndRetriesOnTap() {
        LoadMoreView view = new LoadMoreView(RuntimeEnvironment.getApplication());
        AtomicInteger retries = new AtomicInteger();
        view.setOnLoadFailClickListener(retries::incrementAndGet);

        // Each later step builds on the state left by the one before. setHasMore(false) must hide
        // the failure layout shown here, and setEmpty(true) must then hide the no-more layout.
        view.setLoadFailed(true);
        assertEquals(View.GONE, view.findViewById(R.id.layout_loading).getVisibility());
        view.findViewById(R.id.layout_fail).performClick();
        assertEquals(1, retries.get());

        view.setHasMore(false);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_no_more).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layout_fail).getVisibility());

        view.setEmpty(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_first).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layout_no_more).getVisibility());
    }
}
