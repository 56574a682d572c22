/*
 * Opens article 7 through its route against a loopback server and checks its header, audio length,
 * comments and landscape handling. ARTICLE is a JSON object left open, so callers append "}" or
 * extra fields and a closing brace. The open and audition helpers and the server field are static
 * and package-visible, so the other article tests build their screens with them and close the same
 * server. The qualifiers fix the screen size that the onScreen checks measure against.
 */
package com.prinonix.kungfufinance.ui.article;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ArticleActivityBinding;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * An article opened through its route, fed by the article request of a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ArticleActivityTest {
    /**
     * The length of 300 seconds is what the screen shows as "05:00"; without cut_time or
     * channel_info the audition block stays hidden and no column entry shows.
     */
    static final String ARTICLE = "{\"status\":0,\"id\":7,\"name\":\"降准之后怎么理财\",\"content\":\"<p>正文</p>\","
            + "\"sub_type\":\"R\",\"banner\":\"http://127.0.0.1/audio/7.mp3\",\"length\":300,\"size\":4096,"
            + "\"author_name\":\"张老师\",\"need_comments\":true,\"display_top_image\":false";

    /**
     * Static, so a test class that calls open closes this server in its own teardown.
     */
    static LoopbackServer server;

    static ArticleActivity open(String article) throws Exception {
        // The comments answer holds one deletable comment, whose author's name the first test
        // waits to see on screen.
        server = new LoopbackServer()
                .answer("/api/articles/comments", 200, "{\"status\":0,\"items\":[{\"id\":9,\"content\":\"说得好\","
                        + "\"author\":{\"id\":2,\"name\":\"小李\"},\"can_delete\":true}],\"has_next\":false}")
                .answer("/api/articles", 200, article);
        ContentScreens.ready(server);
        Router.article(7);
        // The router passes the navigation through its interceptors, so started waits for the
        // intent instead of reading it at once.
        ArticleActivity activity = ContentScreens.started(ArticleActivity.class);
        // The title showing means the article answer has been bound.
        ContentScreens.await(() -> ContentScreens.shows(activity, "降准之后怎么理财"));
        return activity;
    }

    static View audition(ArticleActivity activity) {
        // findBinding takes the binding of the layout the list belongs to, the activity's
        // ArticleActivityBinding.
        ArticleActivityBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.list));
        return binding.auditionLayout;
    }

    @After
    public void close() {
        server.close();
    }

    @Test
    public void anArticleShowsItsTitleAuthorAndAudioHeader() throws Exception {
        ArticleActivity activity = open(ARTICLE + "}");
        assertTrue(ContentScreens.shows(activity, "张老师"));
        // The layout's bar is the action bar, so it shows the up arrow.
        assertNotNull(((Toolbar) activity.findViewById(R.id.tool_bar)).getNavigationIcon());
        assertTrue(ContentScreens.shows(activity, "05:00"));
        // A paid article with cut_time makes this same block VISIBLE.
        assertEquals(View.GONE, audition(activity).getVisibility());
        assertFalse(ContentScreens.shows(activity, "进入专栏"));
        // onScreen needs the comment laid out with a height and inside the window, not just
        // present.
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "小李"));
        // The screen handles the turn itself (the video's full-screen toggle), and the video's params are the bar's.
        ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        // With orientation listed in configChanges the activity is not recreated on a turn, which
        // is why the test calls onConfigurationChanged itself.
        assertTrue((info.configChanges & ActivityInfo.CONFIG_ORIENTATION) != 0);
        Configuration land = new Configuration(activity.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(land);
        // -1 is MATCH_PARENT, the height the video player takes in landscape.
        assertEquals(-1, activity.findViewById(R.id.video_player1).getLayoutParams().height);
    }
}
