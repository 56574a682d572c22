/*
 * Checks that the user's event list pages on scroll. The handler answers a request whose pn is 1
 * with one event and has_next false, and any other request with four events and has_next true. The
 * test checks that the first request asks for pn 0, scrolls far down, waits for a second request
 * asking for pn 1, and then finds that page's event in the adapter.
 */
package com.prinonix.kungfufinance.ui.huodong;

import android.support.v7.widget.RecyclerView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.core.model.Huodong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.drakeet.multitype.MultiTypeAdapter;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user's own events (我的活动), a page at a time: scrolling to the end of the list asks for the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHuodongListTest {

    /**
     * The request path whose calls the test counts and inspects.
     */
    private static final String PATH = "/api/activity/targets/my_activities";

    /**
     * Every event has id 1 and the same start time, so they differ only by name, which lists
     * matches on.
     */
    private static String event(String name) {
        return "{\"id\":1,\"name\":\"" + name + "\",\"state\":1,\"start_time\":1765780000000}";
    }

    /**
     * Reads the adapter's item list, so it finds an item whether or not its row has been laid out;
     * true only for a Huodong with that exact name.
     */
    private static boolean lists(RecyclerView list, String name) {
        for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (item instanceof Huodong && name.equals(((Huodong) item).getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        start(r -> "1".equals(r.params.get("pn"))
                ? "{\"status\":0,\"has_next\":false,\"items\":[" + event("下周沙龙") + "]}"
                : "{\"status\":0,\"has_next\":true,\"items\":[" + event("早盘沙龙") + "," + event("午间沙龙") + ","
                + event("收盘沙龙") + "," + event("夜谈沙龙") + "]}");
        MyHuodongListActivity screen = Robolectric.buildActivity(MyHuodongListActivity.class,
                MyHuodongListActivity.newIntent(RuntimeEnvironment.getApplication(), "我的活动", true)).setup().get();
        // The first page's first event shows on screen before the request is inspected.
        ContentScreens.await(() -> ContentScreens.onScreen(screen, "早盘沙龙"));
        assertEquals("0", requests(PATH).get(0).params.get("pn"));

        RecyclerView list = screen.findViewById(R.id.list);
        // 100000 px goes past the four first-page rows to the end of the list.
        list.scrollBy(0, 100000);

        // Exactly two requests: the first page and the next, with no repeats.
        assertTrue(waitFor(() -> requests(PATH).size() == 2));
        assertEquals("1", requests(PATH).get(1).params.get("pn"));
        ContentScreens.await(() -> lists(list, "下周沙龙"));
    }
}
