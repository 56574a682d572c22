/*
 * Covers the headline history list in two ways. The first test starts from the home screen, whose
 * headline module shows today's item and a 查看全部 link that opens the list; tapping a past item
 * opens its article. The second builds the list directly over a private question and checks that
 * only the answerer's photo opens a profile. Each test assigns its own server, and tearDown closes
 * it.
 */
package com.prinonix.kungfufinance.ui.headline;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.LoopbackServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The headline list as the home tab's headline module opens it, fed by the headline history request.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadLineListTest {
    private LoopbackServer server;

    /**
     * Closes the server the test created; server must be set, or this throws.
     */
    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theHeadlineModuleOpensTheListOfPastHeadlines() throws Exception {
        // The home answer carries one headline with has_next true; the history answer carries an
        // older one whose item is 9.
        server = new LoopbackServer()
                .answer("/api/index4", 200, "{\"status\":0,\"toutiao\":{\"name\":\"功夫头条\",\"has_next\":true,"
                        + "\"items\":[{\"id\":1,\"t_type\":8,\"item\":7,\"item_name\":\"今日头条：降准\"}]}}")
                .answer("/api/toutiao/history", 200, "{\"status\":0,\"has_next\":false,"
                        + "\"items\":[{\"id\":2,\"t_type\":8,\"item\":9,\"item_name\":\"昨日头条：加息\"}]}");
        ContentScreens.ready(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.shows(home, "今日头条：降准"));

        // 查看全部 in the module opens the history list.
        ContentScreens.tap(home, "查看全部");
        HeadLineListActivity list = ContentScreens.started(HeadLineListActivity.class);
        ContentScreens.await(() -> ContentScreens.shows(list, "昨日头条：加息"));

        ContentScreens.tap(list, "昨日头条：加息");
        // The article opened takes its id from the item field, 9, not from the headline's own id
        // 2.
        assertEquals(9, ContentScreens.started(ArticleActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aPrivateQuestionsAskerPhotoOpensNoProfile() throws Exception {
        // A private question: ask_member_id 41 is the asker and answer_member_id 52 the answerer.
        server = new LoopbackServer()
                .answer("/api/toutiao/history", 200, "{\"status\":0,\"has_next\":false,"
                        + "\"items\":[{\"id\":3,\"t_type\":5,\"show_status\":1,\"is_private\":true,"
                        + "\"ask_member_id\":41,\"answer_member_id\":52,\"question\":\"降准之后买什么？\",\"tweet\":{}}]}");
        ContentScreens.ready(server);
        HeadLineListActivity list = Robolectric.buildActivity(HeadLineListActivity.class).setup().get();
        ContentScreens.await(() -> ContentScreens.shows(list, "降准之后买什么？"));
        View row = ContentScreens.find(list.getWindow().getDecorView(), "降准之后买什么？");
        // Climbs to the RecyclerView's direct child, so both photos are looked up inside the same
        // row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }

        // Both photos are clicked; the asker's should open nothing because the question is
        // private.
        row.findViewById(R.id.user_photo).performClick();
        row.findViewById(R.id.teacher_photo).performClick();

        // only the answerer's profile opens
        List<Integer> opened = new ArrayList<>();
        // Each poll drains every started intent and keeps the mid extras, stopping once 52 has
        // been seen; intents without mid are skipped.
        ContentScreens.await(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.hasExtra("mid")) {
                    opened.add(intent.getIntExtra("mid", 0));
                }
            }
            return opened.contains(52);
        });
        // Exactly [52]: the asker, 41, never opened, and the answerer opened once.
        assertEquals(Collections.singletonList(52), opened);
    }
}
