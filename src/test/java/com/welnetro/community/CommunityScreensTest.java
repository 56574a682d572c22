/*
 * Exercises the community screens against a loopback stub whose handler picks a reply by path or
 * page number, with a logged-in state set before each test. Each test opens a screen through the
 * Screens helper and waits until stubbed text appears. It then checks what is shown, the
 * parameters logged for each request and, for paged lists, how many pages were requested. Three
 * tests pin the screen size through Robolectric qualifiers, so their visibility checks run against
 * a known layout.
 */
package com.welnetro.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnetro.community.ui.manage.MemberListActivity;
import com.welnetro.community.ui.manage.notice.NoticeActivity;
import com.welnetro.community.ui.manage.notice.NoticeDetailActivity;
import com.welnetro.community.ui.message.CommunityMessageActivity;
import com.welnetro.community.ui.share.CommunityShareActivity;
import com.welnetro.community.ui.share.ShareEditorActivity;
import com.welnetro.community.ui.stock.GuessStockHistoryRecordActivity;
import com.welnetro.community.ui.stock.GuessStockRankingActivity;
import com.welnetro.community.ui.tweet.MyCommentFragment;
import com.welnetro.community.ui.tweet.MyTweetActivity;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.pay.LoopbackServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community's other screens: messages, notices, members, sharing into a community and the
 * guess-the-stock ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {

    @Before
    public void setUp() {
        // Each test starts from the logged-in state the Screens helper sets.
        Screens.loggedIn();
    }

    @Test
    public void messagesShowWhatWasSaidAndDropKindsThisVersionDoesNotKnow() throws Exception {
        // Only the message-list path gets a body; the handler returns null for any other path.
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/messages/list")
                ? "{\"status\":0,\"has_next\":false,\"items\":["
                + "{\"id\":1,\"type\":\"comment\",\"comment\":\"写得真好\",\"tweet\":{\"id\":70,\"text\":\"今天的功课\",\"type\":\"text\"}},"
                + "{\"id\":2,\"type\":\"gift\",\"comment\":\"送你一朵花\",\"tweet\":{\"id\":71,\"text\":\"另一条\",\"type\":\"text\"}}]}"
                : null);
        CommunityMessageActivity activity = Screens.open(CommunityMessageActivity.class, new Intent());

        assertTrue(waitFor(() -> Screens.shows(activity, "今天的功课")));
        // The second item's type, "gift", is one the screen does not list, so its tweet text must
        // not appear.
        assertFalse(Screens.shows(activity, "另一条"));
        // The comment passes either as a view of its own or inside the comment view's text.
        assertTrue(Screens.text(activity.getWindow().getDecorView(), "写得真好") != null
                || ((TextView) activity.findViewById(R.id.comment)).getText().toString().contains("写得真好"));
    }

    @Test
    public void noticesListAndOpenInFull() throws Exception {
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/notices/list")
                ? "{\"status\":0,\"items\":[{\"id\":8,\"title\":\"开课通知\",\"content\":\"周六晚八点直播\",\"is_top\":true}]}"
                : null);
        NoticeActivity activity = Screens.open(NoticeActivity.class,
                NoticeActivity.newIntent(RuntimeEnvironment.getApplication(), 11, "公告"));
        assertTrue(waitFor(() -> Screens.shows(activity, "开课通知")));
        // The community id given to newIntent goes out as community_id.
        assertEquals("11", requests("/api/communities/notices/list").get(0).params.get("community_id"));

        // The title's text view need not be clickable itself, so the walk climbs its parents until
        // one has a click listener.
        View row = (View) Screens.text(activity.getWindow().getDecorView(), "开课通知").getParent();
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The row click starts the detail screen, which is then built from that same intent.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        NoticeDetailActivity opened = Screens.open(NoticeDetailActivity.class, detail);
        assertTrue(Screens.shows(opened, "周六晚八点直播"));
    }

    @Test
    public void membersShowTheirRoleOnlyWhenTheyHaveOne() throws Exception {
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/members/list")
                ? "{\"status\":0,\"has_next\":false,\"items\":["
                + "{\"id\":1,\"pid\":9,\"name\":\"老张\",\"type\":1,\"type_string\":\"掌门\"},"
                + "{\"id\":2,\"pid\":10,\"name\":\"小李\",\"type\":0,\"type_string\":\"弟子\"}]}"
                : null);
        MemberListActivity activity = Screens.open(MemberListActivity.class,
                MemberListActivity.newIntent(RuntimeEnvironment.getApplication(), 11));

        assertTrue(waitFor(() -> Screens.shows(activity, "小李")));
        assertEquals("11", requests("/api/communities/members/list").get(0).params.get("community_id"));
        // The member with type 1 shows its role label; the type 0 member's label is GONE even
        // though its text is set.
        assertEquals(View.VISIBLE, Screens.text(activity.getWindow().getDecorView(), "掌门").getVisibility());
        assertEquals(View.GONE, Screens.text(activity.getWindow().getDecorView(), "弟子").getVisibility());
    }

    @Test
    public void membersScrolledToTheEndTwiceWhileTheNextPageLoadsListItOnce() throws Exception {
        StringBuilder first = new StringBuilder("{\"status\":0,\"has_next\":true,\"items\":[");
        // Twenty members fill the first page and has_next is true, so reaching the end asks for a
        // second page.
        for (int i = 1; i <= 20; i++) {
            first.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"pid\":").append(i).append(",\"name\":\"成员").append(i).append("\",\"type\":0}");
        }
        String page1 = first.append("]}").toString();
        // Requests with pn "0" get the first page; any other page gets one member with has_next
        // false.
        LoopbackServer.start(r -> "0".equals(r.params.get("pn")) ? page1
                : "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":21,\"pid\":21,\"name\":\"新成员\",\"type\":0}]}");
        MemberListActivity activity = Screens.open(MemberListActivity.class,
                MemberListActivity.newIntent(RuntimeEnvironment.getApplication(), 11));
        RecyclerView list = activity.findViewById(com.welnetro.core.R.id.list);
        assertTrue(waitFor(() -> Screens.shows(activity, "成员1")));

        // Scrolling down, back up a little and down again reaches the list's end twice while the
        // second page may still be loading.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        assertTrue(waitFor(() -> Screens.shows(activity, "新成员")));
        // Two requests, the first page and one next page, show that the second arrival at the end
        // did not start a duplicate load.
        assertEquals(2, requests("/api/communities/members/list").size());
        // 20 first-page members plus the one new member make 21, so the adapter holds one row
        // beyond the members.
        assertEquals(22, list.getAdapter().getItemCount());
    }

    @Test
    public void sharingListsTheUsersCommunitiesAndPostsTheLinkIntoOne() throws Exception {
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/communities/my_community_list")) {
                return "{\"status\":0,\"items\":[{\"id\":11,\"name\":\"巴菲特门派\",\"brief\":\"长期持有\"}]}";
            }
            if (r.path.endsWith("/api/communities/tweets/post")) {
                return "{\"status\":0,\"tweet\":{\"id\":72,\"type\":\"post\"}}";
            }
            return null;
        });
        CommunityShareActivity list = Screens.open(CommunityShareActivity.class, new Intent());
        assertTrue(waitFor(() -> Screens.shows(list, "巴菲特门派")));

        ShareEditorActivity editor = Screens.open(ShareEditorActivity.class, new Intent()
                .putExtra("id", 11).putExtra("title", "年报解读").putExtra("image", "").putExtra("url", "http://127.0.0.1/a/1"));
        assertTrue(Screens.shows(editor, "年报解读"));
        ((EditText) editor.findViewById(R.id.content)).setText("值得一读");
        // Sending is a menu item, clicked through the activity's shadow.
        shadowOf(editor).clickMenuItem(R.id.send);

        assertTrue(waitFor(() -> requests("/api/communities/tweets/post").size() == 1));
        LoopbackServer.Request post = requests("/api/communities/tweets/post").get(0);
        assertEquals("11", post.params.get("community_id"));
        assertEquals("值得一读", post.params.get("text"));
        // The post parameter is a JSON string that carries the shared link's url and title.
        JSONObject article = new JSONObject(post.params.get("post"));
        assertEquals("http://127.0.0.1/a/1", article.getString("url"));
        assertEquals("年报解读", article.getString("title"));
    }

    @Test
    public void myCommentsCarryTimeLabelsAndTheCommentTheyAnswer() throws Exception {
        long now = System.currentTimeMillis();
        // Going back 400 days, well past a year, makes that row show an absolute date in
        // yyyy/MM/dd form rather than a relative label.
        long old = now - 400L * 24 * 3600 * 1000;
        LoopbackServer.start(r -> r.path.endsWith("/api/comments/my")
                ? "{\"status\":0,\"has_next\":false,\"items\":["
                + "{\"id\":1,\"author\":{\"id\":2,\"name\":\"我\"},\"content\":\"说得好\",\"postd\":" + now + ",\"item_name\":\"年报解读\"},"
                + "{\"id\":2,\"author\":{\"id\":2,\"name\":\"我\"},\"content\":\"同意\",\"postd\":" + old + ",\"item_name\":\"旧文\","
                + "\"origin_author\":5,\"origin_content\":\"原来的评论\"}]}"
                : "{\"status\":0,\"has_next\":false,\"items\":[]}");
        MyTweetActivity activity = Screens.open(MyTweetActivity.class, new Intent());

        assertTrue(waitFor(() -> Screens.shows(activity, "旧文")));
        // 刚刚, or the next label when the clock's minute turned before the row was drawn.
        assertTrue(Screens.shows(activity, "刚刚") || Screens.shows(activity, TimeUtils.getRestTime(now)));
        assertTrue(Screens.shows(activity, new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(old))));
        // The reply to another comment also shows the original comment it answers.
        assertEquals(View.VISIBLE, Screens.text(activity.getWindow().getDecorView(), "原来的评论").getVisibility());
    }

    @Test
    public void myCommentsStayInSightWhenTheLastPageComesBackEmpty() throws Exception {
        StringBuilder first = new StringBuilder("{\"status\":0,\"has_next\":true,\"items\":[");
        for (int i = 1; i <= 20; i++) {
            first.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"author\":{\"id\":2,\"name\":\"我\"},\"content\":\"评论")
                    .append(i).append("\",\"item_name\":\"文章").append(i).append("\"}");
        }
        String page1 = first.append("]}").toString();
        // Only the first comments page has rows; every later request, and any other path, gets an
        // empty last page.
        LoopbackServer.start(r -> r.path.endsWith("/api/comments/my") && "0".equals(r.params.get("pn")) ? page1
                : "{\"status\":0,\"has_next\":false,\"items\":[]}");
        MyTweetActivity activity = Screens.open(MyTweetActivity.class, new Intent());
        assertTrue(waitFor(() -> Screens.shows(activity, "文章1")));
        // The comments tab is found among the activity's fragments by type, so the list and the
        // empty-state view are taken from that tab alone.
        android.support.v4.app.Fragment tab = null;
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyCommentFragment) {
                tab = fragment;
            }
        }
        // If no fragment is a MyCommentFragment, tab stays null and this call throws.
        View comments = tab.getView();
        RecyclerView list = comments.findViewById(com.welnetro.core.R.id.list);

        list.scrollBy(0, 100000);
        String noMore = activity.getString(com.welnetro.component.R.string.component_no_more);
        // The no-more footer must be shown, and the empty-state view stays GONE even though the
        // last page held no rows.
        assertTrue(waitFor(() -> Screens.text(comments, noMore) != null && Screens.text(comments, noMore).isShown()));
        assertEquals(View.GONE, comments.findViewById(com.welnetro.core.R.id.no_content).getVisibility());
    }

    @Test
    public void theGuessHistoryShowsEachPeriodWithRiseAndFlatMarked() throws Exception {
        LoopbackServer.start(r -> r.path.endsWith("/api2/stock/votes/history")
                ? "{\"status\":0,\"has_next\":false,\"items\":[{\"period\":\"20241201\",\"money\":\"12\","
                + "\"user_results\":[1,2],\"results\":[1,3]}]}"
                : null);
        GuessStockHistoryRecordActivity activity = Screens.open(GuessStockHistoryRecordActivity.class, new Intent());

        assertTrue(waitFor(() -> Screens.shows(activity, "20241201")));
        // The period's money value is shown with a unit suffix.
        assertTrue(Screens.shows(activity, "12元"));
        android.support.v7.widget.RecyclerView mine = activity.findViewById(R.id.my_result_list);
        // There is one icon row for each of the two user_results entries.
        assertEquals(2, mine.getAdapter().getItemCount());
        // The expected icons map result 1 to the rise drawable and result 2 to the balance
        // drawable.
        assertEquals(R.drawable.community_result_rise, resultIcon(mine, 0));
        assertEquals(R.drawable.community_result_balance, resultIcon(mine, 1));
    }

    private static int resultIcon(android.support.v7.widget.RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so both positions
        // must be within the list's visible area.
        android.widget.ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.result_image);
        // The drawable's shadow gives the resource id it was created from, so icons are compared
        // by id.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theRankingListsTheGuessersWithTheirResults() throws Exception {
        LoopbackServer.start(r -> r.path.endsWith("/api2/stock/votes/ranking_list")
                ? "{\"status\":0,\"has_next\":false,\"limit\":20,\"max_pn\":1,\"pn\":1,\"total\":2,\"x_name\":\"猜涨跌\",\"items\":["
                + "{\"join_count\":12,\"member_id\":\"1\",\"money\":\"88\",\"right_count\":0.75,\"row\":1,\"user_name\":\"股神\",\"yyd_count\":\"9\"},"
                + "{\"join_count\":3,\"member_id\":\"2\",\"money\":\"6\",\"right_count\":0.3,\"row\":2,\"user_name\":\"新手\",\"yyd_count\":\"1\"}]}"
                : null);
        GuessStockRankingActivity activity = Screens.open(GuessStockRankingActivity.class, new Intent());

        assertTrue(waitFor(() -> Screens.shows(activity, "股神") && Screens.shows(activity, "新手")));
        // The names stand on the screen, at a width that shows them.
        assertTrue(Screens.text(activity.getWindow().getDecorView(), "股神").getGlobalVisibleRect(new android.graphics.Rect()));
        // The first item's join_count and money each appear inside their labels.
        assertTrue(Screens.shows(activity, "参与12次"));
        assertTrue(Screens.shows(activity, "88元"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theUsersOwnRowShowsWhenTheFirstPageComesOnARetry() throws Exception {
        // The counter lets the handler answer the first ranking request with a failure and later
        // ones with data; the lambda can only capture an effectively final holder.
        java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
        LoopbackServer.start(r -> !r.path.endsWith("/api2/stock/votes/ranking_list") ? null
                : calls.getAndIncrement() == 0 ? "{\"status\":3,\"error\":\"请稍后再试\"}"
                : "{\"status\":0,\"has_next\":false,\"x_name\":\"猜涨跌\",\"items\":["
                + "{\"join_count\":12,\"member_id\":\"1\",\"money\":\"88\",\"right_count\":0.75,\"row\":1,\"user_name\":\"股神\",\"yyd_count\":\"9\"}],"
                + "\"user\":{\"join_count\":2,\"member_id\":\"7\",\"money\":\"1\",\"right_count\":0.5,\"row\":8,\"user_name\":\"我自己\",\"yyd_count\":\"0\"}}");
        GuessStockRankingActivity activity = Screens.open(GuessStockRankingActivity.class, new Intent());
        // The failure's error text is shown as a toast.
        assertTrue(waitFor(() -> "请稍后再试".equals(Screens.toast())));

        // Tapping the failure layout asks for the first page again.
        activity.findViewById(R.id.layout_fail).performClick();

        assertTrue(waitFor(() -> Screens.shows(activity, "股神")));
        // The user's own row comes from the top-level user object, which only the retried response
        // carries.
        assertTrue(Screens.shows(activity, "我自己"));
    }
}
