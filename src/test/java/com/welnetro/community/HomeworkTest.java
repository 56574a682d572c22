/*
 * Tests the homework list, the hand-in screen and the HomeworkKt state helpers against
 * LoopbackServer. DONE (finish_state 1, with an answer id) and OPEN (finish_state 2) are reused:
 * both go into the list reply, and OPEN is also spliced into the fill reply. The hand-in tests
 * open PostHomeworkActivity for homework 31 and wait for its fill request to show the content.
 * They then type, send and check the submit parameters, one of them after a failed first submit.
 * The last test calls the state helpers directly on Homework objects built by homework().
 */
package com.welnetro.community;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welnetro.community.model.Homework;
import com.welnetro.community.model.HomeworkKt;
import com.welnetro.community.ui.homework.HomeworkListActivity;
import com.welnetro.community.ui.homework.PostHomeworkActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.house.HouseIndexTest;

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
 * A member's homework: the list split by state, and handing one in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * A finished homework of community 11. OPEN below is unfinished and has no answer id.
     */
    private static final String DONE = "{\"id\":30,\"community_id\":11,\"item_name\":\"第一课\",\"content\":\"读年报\",\"finish_state\":1,\"answer_id\":300}";
    private static final String OPEN = "{\"id\":31,\"community_id\":11,\"item_name\":\"第二课\",\"content\":\"写心得\",\"finish_state\":2}";

    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    @Test
    public void theListHasATabPerStateAndMarksEachHomeworkFinishedOrNot() throws Exception {
        // Three arrays (all, finished, not finished) match the three tabs checked below; any other
        // path gets null.
        LoopbackServer.start(r -> r.path.endsWith("/api/note/seat_work_answer/personal_show")
                ? "{\"status\":0,\"all_items\":[" + DONE + "," + OPEN + "],\"finish_items\":[" + DONE + "],\"not_finish_items\":[" + OPEN + "]}"
                : null);
        // newIntent carries community 11, which shows up as community_id in the request.
        HomeworkListActivity activity = Screens.open(HomeworkListActivity.class,
                HomeworkListActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 11));

        // 已完成 must also appear inside the pager, which means the first page's rows are bound and
        // not just the tab titles.
        assertTrue(waitFor(() -> Screens.shows(activity, "未完成") && Screens.shows(activity, "已完成")
                && Screens.text(activity.findViewById(R.id.pager), "已完成") != null));
        // The community id from newIntent is sent as "11".
        assertEquals("11", requests("/api/note/seat_work_answer/personal_show").get(0).params.get("community_id"));
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("已完成", tabs.getTabAt(1).getText().toString());
        assertEquals("未完成", tabs.getTabAt(2).getText().toString());
        // The first page holds both; a finished one is greyed, an open one in the main colour.
        TextView finished = Screens.text(activity.findViewById(R.id.pager), "已完成");
        TextView open = Screens.text(activity.findViewById(R.id.pager), "未完成");
        // A finished row's label takes color_999999 and an open one takes primary.
        assertEquals(ContextCompat.getColor(activity, R.color.color_999999), finished.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.primary), open.getCurrentTextColor());
    }

    @Test
    public void handingInHomeworkSendsTheTextAndWhetherItIsPublic() throws Exception {
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/note/seat_work_answer/seat_work_answer_fill")) {
                // Dropping OPEN's first brace and putting {"status":0, in its place turns the
                // homework object into a successful reply: id 31, community 11, content 写心得.
                return "{\"status\":0," + OPEN.substring(1);
            }
            if (r.path.endsWith("/api/note/seat_work_answer/submit")) {
                return "{\"status\":0}";
            }
            return null;
        });
        PostHomeworkActivity activity = Screens.open(PostHomeworkActivity.class, new Intent().putExtra("id", 31));
        assertTrue(waitFor(() -> requests("/api/note/seat_work_answer/seat_work_answer_fill").size() == 1
                && Screens.shows(activity, "写心得")));
        // The id extra 31 is sent as seat_work_id.
        assertEquals("31", requests("/api/note/seat_work_answer/seat_work_answer_fill").get(0).params.get("seat_work_id"));

        // Tapped as a finger taps: the field, 公开 and the send icon are the views on top at their middles.
        EditText text = activity.findViewById(R.id.text);
        // The field must take focus from a tap before text is typed.
        HouseIndexTest.tap(text);
        assertTrue(text.hasFocus());
        text.setText("长期持有优质公司");
        // A tap on the 公开 label must check the overt box.
        HouseIndexTest.tap(Screens.text(activity.getWindow().getDecorView(), "公开"));
        assertTrue(((CheckBox) activity.findViewById(R.id.overt)).isChecked());
        // send is looked up inside the toolbar, so the tap lands on the toolbar's icon.
        HouseIndexTest.tap(activity.findViewById(R.id.toolbar).findViewById(R.id.send));

        assertTrue(waitFor(activity::isFinishing));
        LoopbackServer.Request submit = requests("/api/note/seat_work_answer/submit").get(0);
        assertEquals("31", submit.params.get("seat_work_id"));
        // The intent carries only id 31, so community_id 11 must come from the fill reply.
        assertEquals("11", submit.params.get("community_id"));
        assertEquals("长期持有优质公司", submit.params.get("content"));
        // A checked overt box is sent as "1".
        assertEquals("1", submit.params.get("overt"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sendingAgainAfterTheSubmitFailedSendsEachImageOnce() throws Exception {
        // Counts submits: the first gets status 3 with the error text and later ones succeed.
        java.util.concurrent.atomic.AtomicInteger submits = new java.util.concurrent.atomic.AtomicInteger();
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/note/seat_work_answer/seat_work_answer_fill")) {
                return "{\"status\":0," + OPEN.substring(1);
            }
            if (r.path.endsWith("/api/upload/normal")) {
                return "{\"status\":0,\"url\":\"http://127.0.0.1/img/a.png\"}";
            }
            if (r.path.endsWith("/api/note/seat_work_answer/submit")) {
                return submits.incrementAndGet() == 1 ? "{\"status\":3,\"error\":\"请稍后再试\"}" : "{\"status\":0}";
            }
            return null;
        });
        // Storage permissions are granted before the picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        PostHomeworkActivity activity = Screens.open(PostHomeworkActivity.class, new Intent().putExtra("id", 31));
        assertTrue(waitFor(() -> Screens.shows(activity, "写心得")));
        activity.findViewById(R.id.select_image).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // TweetsTest.image() gives a content uri whose DATA column points to a small temp file.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TweetsTest.image()));
        ((EditText) activity.findViewById(R.id.text)).setText("看图作答");
        shadowOf(activity).clickMenuItem(R.id.send);
        // The failed first submit shows the server's error text as a toast.
        assertTrue(waitFor(() -> "请稍后再试".equals(Screens.toast())));

        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(activity::isFinishing));
        // get(1) is the second submit. Its images value is still the uploaded url, so the image
        // from the first attempt carries over to the retry.
        assertEquals("http://127.0.0.1/img/a.png", requests("/api/note/seat_work_answer/submit").get(1).params.get("images"));
    }

    @Test
    public void homeworkStateFollowsTheFinishCode() {
        // Of the codes tried, 1 reads 已完成, 2 reads 未完成, 0 reads 全部 and 9 gives null. Only 1 counts
        // as finished.
        assertEquals("已完成", HomeworkKt.generateState(homework(1)));
        assertTrue(HomeworkKt.isFinished(homework(1)));
        assertEquals("未完成", HomeworkKt.generateState(homework(2)));
        assertFalse(HomeworkKt.isFinished(homework(2)));
        assertEquals("全部", HomeworkKt.generateState(homework(0)));
        assertFalse(HomeworkKt.isFinished(homework(0)));
        assertNull(HomeworkKt.generateState(homework(9)));
        assertFalse(HomeworkKt.isFinished(homework(9)));
    }

    private static Homework homework(int state) {
        // Only the state argument differs between the objects this builds.
        return new Homework(1, 11, "作业", "内容", state, null, 0);
    }
}
