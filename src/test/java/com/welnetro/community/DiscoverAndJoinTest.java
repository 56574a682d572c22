/*
 * Drives the community discovery and detail screens under Robolectric against LoopbackServer,
 * whose handler lambdas choose a JSON body from each request's path. The discovery tests host
 * DiscoveryCommunityFragment in a bare AppCompatActivity. The join and stock-guess tests open
 * CommunityDetailActivity for community 11 and read whichever fragment sits in R.id.container
 * through fragment(). Detail replies come from detail(boolean). AtomicBoolean flags are set by the
 * add-member and vote endpoints and read by the handler when it builds later replies, so those
 * replies reflect the user's action. Every check on server data waits through waitFor, because
 * replies reach the screens asynchronously.
 */
package com.welnetro.community;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.welnetro.community.ui.detail.CommunityDetailActivity;
import com.welnetro.community.ui.detail.FollowedCommunityFragment;
import com.welnetro.community.ui.detail.NotFollowedCommunityFragment;
import com.welnetro.community.ui.index.CommunityMoreActivity;
import com.welnetro.community.ui.index.DiscoveryCommunityFragment;
import com.welnetro.community.ui.manage.MemberListActivity;
import com.welnetro.community.ui.post.PostArticleActivity;
import com.welnetro.community.ui.post.PostAudioActivity;
import com.welnetro.community.ui.post.PostTweetActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.house.HouseIndexTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Finding a community on the discovery tab and joining it from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverAndJoinTest {

    /**
     * Discovery reply with one star-teacher group of two people (ids 3 and 4) and one category, id
     * 5, holding a single community, id 11. The first test looks for that community's name, its
     * brief and the category name.
     */
    private static final String DISCOVERY = "{\"status\":0,\"star_person\":{\"name\":\"明星老师\",\"items\":["
            + "{\"id\":3,\"name\":\"老张\"},{\"id\":4,\"name\":\"老李\"}]},\"items\":[{\"id\":5,\"name\":\"价值投资\",\"items\":["
            + "{\"id\":11,\"name\":\"巴菲特门派\",\"logo\":\"\",\"brief\":\"长期持有\"}]}]}";

    /**
     * Community 11's detail reply, where only is_followed varies, so one handler can answer as it
     * did before a join and as it does after. It carries two modules (homework with 2 unread,
     * activity with 0), one member, one text tweet, and member_size 120, which the join test later
     * finds on screen as 成员 120 人.
     */
    private static String detail(boolean followed) {
        return "{\"status\":0,\"id\":11,\"name\":\"巴菲特门派\",\"logo\":\"\",\"brief\":\"长期持有\","
                + "\"teacher\":{\"id\":3,\"name\":\"老张\",\"photo\":\"\"},\"member_size\":120,\"post_count\":8,"
                + "\"is_followed\":" + followed + ",\"can_buy\":true,\"member_price\":0,\"price\":0,"
                + "\"modules\":[{\"name\":\"作业\",\"code\":\"homework\",\"no_read_num\":2},{\"name\":\"活动\",\"code\":\"activity\",\"no_read_num\":0}],"
                + "\"members\":[{\"id\":1,\"pid\":9,\"name\":\"小李\",\"thumb\":\"\"}],"
                + "\"tweets\":{\"name\":\"动态\",\"items\":[{\"id\":70,\"text\":\"今天的功课\",\"type\":\"text\",\"time\":1600000000}]}}";
    }

    @Before
    public void setUp() {
        // Each test starts logged in: the app utilities get the Robolectric application, a token
        // is set and the Picasso provider is registered.
        Screens.loggedIn();
    }

    @Test
    public void discoveryListsTheCommunitiesOfEachGroupAndSeeAllOpensTheGroup() throws Exception {
        // Only the discovery path gets a body; every other path gets null.
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/list2") ? DISCOVERY : null);
        // commitNow attaches the fragment synchronously, so its views exist before the first wait
        // starts polling.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DiscoveryCommunityFragment.Companion.newInstance()).commitNow();

        // The first wait covers the network round trip; the checks after it run only once the
        // community name is on screen.
        assertTrue(waitFor(() -> Screens.shows(host, "巴菲特门派")));
        assertTrue(Screens.shows(host, "价值投资"));
        assertTrue(Screens.shows(host, "长期持有"));
        // The star teachers stand side by side.
        assertTrue(TweetsTest.shown(host, "老张") && TweetsTest.shown(host, "老李"));
        // A community row lays its name beside its logo.
        android.view.View name = Screens.text(host.getWindow().getDecorView(), "巴菲特门派");
        // The logo is looked up inside the name's own parent row, so both views belong to one row.
        // The name must be laid out (width above 0) and must start at or right of the logo's right
        // edge.
        assertTrue(waitFor(() -> name.getWidth() > 0 && name.getLeft() >= ((android.view.View) name.getParent()).findViewById(R.id.layout_logo).getRight()));
    }

    @Test
    public void aServerErrorOnDiscoveryOffersARetryThatLoadsAgain() throws Exception {
        // Answering null for every path makes the first load fail, which must bring up the retry
        // text.
        LoopbackServer.start(r -> null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DiscoveryCommunityFragment.Companion.newInstance()).commitNow();
        assertTrue(waitFor(() -> TweetsTest.shown(host, "加载失败，点击重试")));

        // The server is restarted with a working handler before the tap, so the retry's request
        // gets the discovery body.
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/list2") ? DISCOVERY : null);
        // A tap on the retry text must start a fresh load, and the community then appears.
        HouseIndexTest.tap(Screens.text(host.getWindow().getDecorView(), "加载失败，点击重试"));
        assertTrue(waitFor(() -> TweetsTest.shown(host, "巴菲特门派")));
        assertEquals(1, requests("/api/communities/list2").size());
    }

    /**
     * The fixed 360 by 640 dp screen gives views real sizes, which the taps at view centres and
     * the size checks below depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void joiningAFreeCommunityAddsTheMemberAndShowsTheMembersPage() throws Exception {
        // Set by the add-member endpoint and read by the detail endpoint, so detail reports
        // is_followed false before the join and true after it.
        AtomicBoolean joined = new AtomicBoolean();
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/communities/members/add")) {
                joined.set(true);
                return "{\"status\":0}";
            }
            // An exact match on community 11's path, the same path that requests() is asked about
            // below.
            if (r.path.equals("/api/communities/detail2/11")) {
                return detail(joined.get());
            }
            // Every other path gets a successful empty list.
            return "{\"status\":0,\"items\":[]}";
        });
        CommunityDetailActivity activity = Screens.open(CommunityDetailActivity.class, new Intent().putExtra("id", 11));
        // Before the join the container holds the not-followed fragment, and exactly one detail
        // request has been made.
        assertTrue(waitFor(() -> fragment(activity) instanceof NotFollowedCommunityFragment));
        assertEquals(1, requests("/api/communities/detail2/11").size());

        // The join button belongs to the not-followed fragment shown above.
        HouseIndexTest.tap(activity.findViewById(R.id.join_community));

        // After the join the screen must show the followed fragment, which only happens once a
        // detail reply carries is_followed true.
        assertTrue(waitFor(() -> fragment(activity) instanceof FollowedCommunityFragment));
        // The add request sends the community id as the string "11".
        assertEquals("11", requests("/api/communities/members/add").get(0).params.get("community_id"));
        assertEquals("加入门派成功", Screens.toast());
        // The member's page makes its own bar the action bar, with the up arrow.
        assertNotNull(((android.support.v7.widget.Toolbar) activity.findViewById(R.id.tool_bar)).getNavigationIcon());

        // The member's page, tapped as a finger taps: each post button opens its own screen from
        // the menu, and the 管理 tab takes its tap.
        int[] buttons = {R.id.menu_tweet, R.id.article, R.id.audio};
        // buttons and screens are parallel arrays: the button at index i must start the activity
        // at index i.
        Class<?>[] screens = {PostTweetActivity.class, PostArticleActivity.class, PostAudioActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The floating menu's icon is tapped on every pass, so each post button is reached
            // from an opened menu.
            HouseIndexTest.tap(((com.github.clans.fab.FloatingActionMenu) activity.findViewById(R.id.menu)).getMenuIconView());
            HouseIndexTest.tap(activity.findViewById(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own tap started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The tap goes to the parent of the 管理 text, the tab itself, and the pager must then be on
        // page index 2.
        HouseIndexTest.tap((android.view.View) Screens.text(activity.findViewById(R.id.layout_tab), "管理").getParent());
        assertEquals(2, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // A module with nothing unread shows its name beside one with a count.
        android.widget.TextView module = Screens.text(activity.findViewById(R.id.view_pager), "活动");
        // The 活动 module has no_read_num 0. It must still be laid out with a height and must end
        // within its parent's height.
        assertTrue(module.getHeight() > 0 && module.getBottom() <= ((android.view.View) module.getParent()).getHeight());
        // 成员 N 人 and its arrow stand in the row that opens the member list.
        ((android.view.View) Screens.text(activity.findViewById(R.id.view_pager), "成员 120 人").getParent()).performClick();
        assertEquals(MemberListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMemberGuessesTheStockAndThePageShowsTheGuess() throws Exception {
        // Set by the vote endpoint. Info replies built after that mark today as joined, with
        // my_result 涨 instead of --.
        AtomicBoolean guessed = new AtomicBoolean();
        LoopbackServer.start(r -> {
            if (r.path.equals("/api/communities/detail2/11")) {
                // Putting has_stock true in front of can_buy adds one field to the followed detail
                // without changing detail().
                return detail(true).replace("\"can_buy\"", "\"has_stock\":true,\"can_buy\"");
            }
            if (r.path.endsWith("/api/communities/notices/list")) {
                // One pinned notice and has_next true. The test then expects 查看更多 to be shown.
                return "{\"status\":0,\"has_next\":true,\"items\":[{\"id\":8,\"title\":\"开课通知\",\"is_top\":true}]}";
            }
            if (r.path.endsWith("/api2/stock/votes/do")) {
                guessed.set(true);
                return "{\"status\":0}";
            }
            if (r.path.endsWith("/api2/stock/votes/share")) {
                return "{\"status\":0,\"title\":\"猜涨跌赢奖金\",\"url\":\"http://127.0.0.1/s\"}";
            }
            if (r.path.endsWith("/api2/stock/votes/info")) {
                // One period entry, reused below as both v0 and v1.
                String v = "{\"items\":[{\"0\":\"奖金\"}],\"title\":\"当前信息\",\"v\":\"0\"}";
                // Today's entry is allowed and current, which lets the guess buttons show. Its
                // joined flag and my_result follow the guessed flag at the moment each reply is
                // built.
                return "{\"status\":0,\"sz_info\":{\"sz\":3350.1,\"zf\":0.8},\"period_info\":{\"v0\":" + v + ",\"v1\":" + v + "},"
                        + "\"day_info\":[{\"allow\":true,\"date\":\"12-15\",\"now\":true,\"joined\":" + guessed.get() + ",\"day_info\":"
                        + "{\"my_result\":\"" + (guessed.get() ? "涨" : "--") + "\",\"result\":\"--\"}}]}";
            }
            return "{\"status\":0,\"items\":[]}";
        });
        CommunityDetailActivity activity = Screens.open(CommunityDetailActivity.class, new Intent().putExtra("id", 11));
        // The up button exists only after the detail and info replies have arrived, so the wait
        // checks for null before checking that it is shown.
        assertTrue(waitFor(() -> activity.findViewById(R.id.up) != null && activity.findViewById(R.id.up).isShown()));
        assertTrue(Screens.text(activity.getWindow().getDecorView(), "查看更多").isShown());

        HouseIndexTest.tap(activity.findViewById(R.id.up));

        assertTrue(waitFor(() -> "涨".contentEquals(((TextView) activity.findViewById(R.id.my_result)).getText())));
        // The up button sends val "1", and the page then shows 涨.
        assertEquals("1", requests("/api2/stock/votes/do").get(0).params.get("val"));
        assertTrue(activity.findViewById(R.id.my_result).isShown());
        // Once the vote is in, my_result is shown and the up button is hidden.
        assertFalse(activity.findViewById(R.id.up).isShown());

        // My record's share icon shares the contest as the server words it (here to QQ).
        HouseIndexTest.tap(activity.findViewById(R.id.my_record));
        // The share icon sits on the my-record view, which is opened first.
        HouseIndexTest.tap(activity.findViewById(R.id.share));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // QQ is installed in the shadow package manager before the pick. Without it, the share
        // stops at the missing-client toast seen in TweetsTest.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // Index 3 is QQ in the share list. The started intent's text is the server's title and url
        // joined by one space.
        assertEquals("猜涨跌赢奖金 http://127.0.0.1/s", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The fragment now in R.id.container; findFragmentById gives null before the detail has
     * loaded.
     */
    private static Fragment fragment(CommunityDetailActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
