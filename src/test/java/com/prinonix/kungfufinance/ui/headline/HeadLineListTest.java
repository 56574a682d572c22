package com.prinonix.kungfufinance.ui.headline;

import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.LoopbackServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The headline list as the home tab's headline module opens it, fed by the headline history request.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadLineListTest {
    private LoopbackServer server;

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theHeadlineModuleOpensTheListOfPastHeadlines() throws Exception {
        server = new LoopbackServer()
                .answer("/api/index4", 200, "{\"status\":0,\"toutiao\":{\"name\":\"功夫头条\",\"has_next\":true,"
                        + "\"items\":[{\"id\":1,\"t_type\":8,\"item\":7,\"item_name\":\"今日头条：降准\"}]}}")
                .answer("/api/toutiao/history", 200, "{\"status\":0,\"has_next\":false,"
                        + "\"items\":[{\"id\":2,\"t_type\":8,\"item\":9,\"item_name\":\"昨日头条：加息\"}]}");
        ContentScreens.ready(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.shows(home, "今日头条：降准"));

        ContentScreens.tap(home, "查看全部");
        HeadLineListActivity list = ContentScreens.started(HeadLineListActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(list, "昨日头条：加息"));

        ContentScreens.tap(list, "昨日头条：加息");
        assertEquals(9, ContentScreens.started(ArticleActivity.class).getIntent().getIntExtra("id", 0));
    }
}
