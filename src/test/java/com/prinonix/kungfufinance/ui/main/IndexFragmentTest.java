package com.prinonix.kungfufinance.ui.main;

import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.LoopbackServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab as the home screen hosts it, fed by the index request of a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /** One server for the class: the app's URL table keeps the address it first read. */
    private static LoopbackServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new LoopbackServer();
    }

    @AfterClass
    public static void tearDown() {
        server.close();
    }

    @Test
    public void theHomeTabListsTheServersArticlesAndOpensOne() throws Exception {
        server.answer("/api/index4", 200, "{\"status\":0,\"need_login\":false,"
                + "\"articles\":{\"name\":\"最新\",\"items\":[{\"id\":1,\"item\":7,\"title\":\"降准之后怎么理财\","
                + "\"author_name\":\"张老师\",\"postd\":1700000000,\"view_mode\":\"N\"}]}}");
        ContentScreens.ready(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.shows(home, "降准之后怎么理财"));

        ContentScreens.tap(home, "降准之后怎么理财");
        ContentScreens.started(ArticleActivity.class);
    }

    @Test
    public void afterAServerErrorATapOnRetryLoadsTheHomeTab() throws Exception {
        server.answer("/api/index4", 500, "{\"status\":500,\"error\":\"服务器忙\"}");
        ContentScreens.ready(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.onScreen(home, "加载失败"));

        server.answer("/api/index4", 200, "{\"status\":0,\"articles\":{\"name\":\"最新\",\"items\":[{\"id\":1,"
                + "\"title\":\"降准之后怎么理财\",\"postd\":1700000000}]}}");
        ContentScreens.touch(home, "加载失败");
        ContentScreens.await(() -> ContentScreens.onScreen(home, "降准之后怎么理财"));
    }
}
