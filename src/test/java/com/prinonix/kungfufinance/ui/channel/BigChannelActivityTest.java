package com.prinonix.kungfufinance.ui.channel;

import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;
import com.welnetro.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A course (big channel) opened through its route: a subscribed one shows the course's tabs; one
 * that fails to load offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class BigChannelActivityTest {
    static final String CHANNEL = "{\"status\":0,\"id\":3,\"name\":\"宏观课\",\"group\":0,\"price\":\"99\","
            + "\"channel_price\":-1,\"price_unit\":\"年\",\"articles\":[],\"can_buy\":true,\"followed\":";

    static LoopbackServer server;

    static BigChannelActivity open(boolean followed) throws Exception {
        server = new LoopbackServer().answer("/api/channels", 200, CHANNEL + followed + "}");
        ContentScreens.ready(server);
        Router.bigChannel(3);
        return ContentScreens.started(BigChannelActivity.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aSubscribedCourseShowsItsContentAndDetailTabs() throws Exception {
        BigChannelActivity activity = open(true);
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "内容") && ContentScreens.onScreen(activity, "详情"));

        // A course that fails to load offers a retry, which loads it (the URL table keeps this
        // class's one server).
        server.answer("/api/channels/4", 500, "{\"status\":500,\"error\":\"服务器错误\"}");
        Router.bigChannel(4);
        BigChannelActivity failed = ContentScreens.started(BigChannelActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(failed, "加载失败，点击重试"));
        server.answer("/api/channels/4", 200, CHANNEL + "true}");
        ContentScreens.tap(failed, "加载失败，点击重试");
        ContentScreens.await(() -> ContentScreens.shows(failed, "内容") && !ContentScreens.shows(failed, "加载失败，点击重试"));
    }
}
