package com.prinonix.kungfufinance.ui.purchased;

import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchased tab as the home screen hosts it: Q&A, subscriptions and bookshelf, the
 * subscriptions asked of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasedFragmentTest {

    @Test
    public void thePurchasedTabHoldsQaSubscriptionsAndBookshelf() throws Exception {
        try (LoopbackServer server = new LoopbackServer().answer("/api/channels/my_channel", 200,
                "{\"status\":0,\"channel\":{\"name\":\"我的订阅\",\"items\":[{\"id\":3,\"name\":\"宏观课\"}]}}")) {
            ContentScreens.ready(server);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ContentScreens.tap(home, "已购");
            ContentScreens.await(() -> ContentScreens.shows(home, "问答") && ContentScreens.shows(home, "订阅")
                    && ContentScreens.shows(home, "书架") && ContentScreens.onScreen(home, "宏观课"));
        }
    }
}
