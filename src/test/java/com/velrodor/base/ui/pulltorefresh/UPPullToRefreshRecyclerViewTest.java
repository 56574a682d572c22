/*
 * Drives UPPullToRefreshRecyclerView with synthetic touch drags inside a bare Activity and records
 * which refresh callbacks fire. The steps run in order, each starting from the state the previous
 * one left: a short pull, a long pull down, completion, then a long pull up under Mode.BOTH.
 */
package com.velrodor.base.ui.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.constant.RefreshState;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pull-to-refresh list that the market lists refresh through. */
@RunWith(RobolectricTestRunner.class)
public class UPPullToRefreshRecyclerViewTest {

    @Test
    public void pullingDownPastTheHeaderRefreshesAndCompletingResets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final UPPullToRefreshRecyclerView view = new UPPullToRefreshRecyclerView(activity);
        activity.setContentView(view);
        final List<String> calls = new ArrayList<>();
        view.setOnRefreshListener(new UPPullToRefreshBase.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {
                calls.add("up");
            }
        });
        // Idling after setContentView lets pending layout run, so the header has a height before
        // the first drag.
        shadowOf(Looper.getMainLooper()).idle();

        // A short pull springs back without refreshing.
        drag(view, 200, 260);
        // A 60 px pull stays under the header height, so no callback fires and the state returns
        // to None.
        assertEquals(0, calls.size());
        assertEquals(RefreshState.None, view.getState());

        // A pull past the header height (drag rate 0.5) starts the refresh.
        drag(view, 200, 200 + view.getResources().getDisplayMetrics().density * 200);
        // 200 dp of finger travel at drag rate 0.5 moves the header about 100 dp, which the test
        // expects to pass the header's height.
        assertEquals("[down]", calls.toString());
        assertTrue(view.isRefreshing());

        view.onRefreshComplete();
        // Two seconds of main-looper time cover whatever the view posts after onRefreshComplete,
        // before it reports None.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(view.isRefreshing());
        assertEquals(RefreshState.None, view.getState());
        String time = ((TextView) view.findViewById(R.id.up_base_ui_refresh_time)).getText().toString();
        assertTrue(time, time.startsWith("最后更新："));

        // Pull-up loading is off in the default mode, on with BOTH.
        view.setMode(UPPullToRefreshBase.Mode.BOTH);
        // The pull-up drags 200 dp upward from y 600. The down callback recorded earlier stays
        // first in the list.
        drag(view, 600, 600 - view.getResources().getDisplayMetrics().density * 200);
        assertEquals("[down, up]", calls.toString());
        assertTrue(view.isRefreshing());
    }

    /**
     * Sends a down, ten moves and an up from one down time, with moves 10 ms apart and the up at
     * 200 ms. Then it advances the looper one second so any spring-back can settle. y moves
     * linearly; for example, 200 to 260 goes in 6 px steps.
     */
    private static void drag(UPPullToRefreshRecyclerView view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            float y = fromY + (toY - fromY) * i / steps;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
