/*
 * Opens the home screen against a local server that answers the subscription, bookshelf and index
 * paths, switches to the purchased tab, and waits for its three sections and the subscribed
 * channel. It then opens the shelf and returns to the home tab, checking the content each path
 * supplies.
 */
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
        // my_channel supplies the channel 宏观课, my_bookshelf the book the shelf shows, and index4
        // the article for the home tab.
        try (LoopbackServer server = new LoopbackServer().answer("/api/channels/my_channel", 200,
                "{\"status\":0,\"channel\":{\"name\":\"我的订阅\",\"items\":[{\"id\":3,\"name\":\"宏观课\"}]}}")
                .answer("/api/books/my_bookshelf", 200, "{\"status\":0,\"items\":[{\"id\":5,\"name\":\"聪明的投资者\"}]}")
                .answer("/api/index4", 200, "{\"status\":0,\"articles\":{\"name\":\"最新\",\"items\":[{\"id\":1,\"title\":\"降准之后怎么理财\","
                        + "\"postd\":1700000000,\"view_mode\":\"N\"}]}}")) {
            ContentScreens.ready(server);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ContentScreens.tap(home, "已购");
            ContentScreens.await(() -> ContentScreens.shows(home, "问答") && ContentScreens.shows(home, "订阅")
                    && ContentScreens.shows(home, "书架") && ContentScreens.onScreen(home, "宏观课"));

            // The shelf shows inside the tab, and the other tabs stay.
            ContentScreens.tap(home, "书架");
            // Checking for 问答 again shows that opening the shelf kept the tab's other sections.
            ContentScreens.await(() -> ContentScreens.shows(home, "聪明的投资者") && ContentScreens.shows(home, "问答"));
            ContentScreens.tap(home, "首页");
            // Back on the home tab, the article from index4 shows.
            ContentScreens.await(() -> ContentScreens.shows(home, "降准之后怎么理财"));
        }
    }
}
