/*
 * Serves one channel gift from the gift request, builds the gift screen with newIntent for id 7
 * and the title 课程, and once the gift name is visible checks that its text view lies below the
 * tool bar. The test creates the server and tearDown closes it.
 */
package com.prinonix.kungfufinance.ui.gift;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.LoopbackServer;
import com.welnetro.house.HouseIndexTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A channel's gifts, as its gift row opens them, fed by the gift request of a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftInfoActivityTest {
    private LoopbackServer server;

    /**
     * Runs after each test even when it fails; the test has to assign server first, or this throws
     * a NullPointerException.
     */
    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theGiftsShowUnderTheBar() throws Exception {
        server = new LoopbackServer().answer("/api/gift/info", 200, "{\"status\":0,\"followed\":false,\"items\":[{\"type\":\"CHANNEL\","
                + "\"items\":[{\"id\":11,\"name\":\"宏观经济课\",\"price\":\"199\",\"state\":\"NO_EXCHANGE\"}]}]}");
        Application app = ContentScreens.ready(server);
        GiftInfoActivity activity = Robolectric.buildActivity(GiftInfoActivity.class,
                GiftInfoActivity.newIntent(app, 7, "课程")).setup().get();
        // Waits until the gift name is on screen before any view positions are read.
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "宏观经济课"));

        View bar = activity.findViewById(R.id.tool_bar);
        TextView name = ContentScreens.find(activity.getWindow().getDecorView(), "宏观经济课");
        // below, from HouseIndexTest, compares where the two views sit; the name must be under the
        // tool bar.
        assertTrue(HouseIndexTest.below(bar, name));
    }
}
