/*
 * Drives the home screen under Robolectric against a loopback server that answers the index and
 * history requests. It taps the history button and waits for the history screen to show the one
 * item's title and author. It then taps the title and checks the id that the started article
 * screen received. Each test makes its own server, which the teardown closes.
 */
package com.prinonix.kungfufinance.ui.main;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.main.all.ArticleScanRecordActivity;
import com.welnetro.LoopbackServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The reading history as the home tab's history button opens it, fed by the history request.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleHistoryTest {
    private LoopbackServer server;

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theHistoryButtonListsReadArticlesByDayAndOpensOne() throws Exception {
        // The nested item carries "id" 1 but "item" 7, and "item_id" is also "7". The final check
        // expects 7, so the id passed on is 7 and not the nested "id" of 1.
        server = new LoopbackServer()
                .answer("/api/index4", 200, "{\"status\":0}")
                .answer("/api/histories/list", 200, "{\"status\":0,\"has_next\":false,\"items\":[{\"item\":{\"id\":1,\"item\":7,"
                        + "\"title\":\"降准之后怎么理财\",\"author_name\":\"张老师\"},\"item_id\":\"7\",\"item_type\":1,"
                        + "\"item_type_val\":\"文章\",\"time\":\"2026-12-15\"}]}");
        ContentScreens.ready(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.history).performClick();
        ArticleScanRecordActivity history = ContentScreens.started(ArticleScanRecordActivity.class);
        // The rows arrive from the history request after the screen starts, so the test polls
        // until both the title and the author text are shown.
        ContentScreens.await(() -> ContentScreens.shows(history, "降准之后怎么理财") && ContentScreens.shows(history, "张老师"));

        ContentScreens.tap(history, "降准之后怎么理财");
        // With a default of 0, a missing "id" extra makes the check fail on 0 rather than throw.
        assertEquals(7, ContentScreens.started(ArticleActivity.class).getIntent().getIntExtra("id", 0));
    }
}
