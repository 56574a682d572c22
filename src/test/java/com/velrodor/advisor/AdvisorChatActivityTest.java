package com.velrodor.advisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrodor.advisor.activity.AdvisorChatActivity;
import com.velrodor.common.LoopbackServer;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.internal.UPIMAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Chat with an adviser: the group is entered and the adviser's messages are listed. */
@RunWith(RobolectricTestRunner.class)
public class AdvisorChatActivityTest {

    /**
     * Polls every 20 ms for up to 10 seconds and idles the main looper between checks, so results
     * posted from background threads get delivered. On timeout it returns silently, and the
     * caller's next assertion is what fails.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void routedChatEntersGroupAndListsAdviserMessages() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // The content reply nests its data as a JSON string inside resultData, which is why
            // the escaping is doubled. Its two messages are listed with id 9 before id 8.
            server.answer("/api/group/enter", "{\"iRet\":0,\"value\":{\"name\":\"价值投资群\",\"userId\":\"adv1\",\"userCount\":\"128\"}}")
                    .answer("/niuGroupContent/getGroupManagerContent", "{\"resultCode\":\"0000\",\"resultData\":\"{\\\"maxId\\\":\\\"9\\\",\\\"minId\\\":\\\"8\\\",\\\"content\\\":["
                            + "{\\\"id\\\":\\\"9\\\",\\\"userId\\\":\\\"adv1\\\",\\\"content\\\":\\\"关注券商板块\\\",\\\"userName\\\":\\\"王老师\\\",\\\"avatar\\\":\\\"\\\",\\\"createTime\\\":\\\"2026-12-14 10:05:00\\\"},"
                            + "{\\\"id\\\":\\\"8\\\",\\\"userId\\\":\\\"adv1\\\",\\\"content\\\":\\\"今日大盘震荡\\\",\\\"userName\\\":\\\"王老师\\\",\\\"avatar\\\":\\\"\\\",\\\"createTime\\\":\\\"2026-12-14 10:00:00\\\"}]}\"}");
            UPIMAddress.setUPServerAddress(server.base());

            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://advisor/chat?type=1&targetId=g1&title=%E6%8A%95%E9%A1%BE"));
            ActivityController<AdvisorChatActivity> controller = Robolectric.buildActivity(AdvisorChatActivity.class, intent).setup();
            AdvisorChatActivity activity = controller.get();
            assertTrue(!activity.isFinishing());

            RecyclerView list = activity.findViewById(R.id.up_advisor_chat_list);
            // The adapter can exist before the messages arrive, so the wait needs both a non-null
            // adapter and a count of two.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            assertEquals("价值投资群", ((TextView) activity.findViewById(R.id.up_advisor_tv_title)).getText().toString());
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(View.GONE, activity.findViewById(R.id.up_advisor_progress_bar).getVisibility());
            // The first recorded request must carry the link's targetId as the groupid parameter.
            assertTrue(server.requests.get(0).contains("groupid=g1"));

            // An explicit measure and layout at 480 by 800 makes the RecyclerView bind its child
            // rows, so that the first row can be inspected.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            TextView first = list.getChildAt(0).findViewById(R.id.up_advisor_tv_content);
            // The first row shows the message with id 8, so the list order is the reverse of the
            // reply's order.
            assertEquals("今日大盘震荡", first.getText().toString());
            activity.findViewById(R.id.up_advisor_v_menu).performClick();
            assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
            // Driving the activity to destroyed, and idling afterwards, lets its teardown run
            // before the server is closed.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void enterGroupReplyThatIsNotJsonHidesTheProgressBar() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // An HTML body stands in place of JSON; the progress bar must still end up hidden.
            server.answer("/api/group/enter", "<html>busy</html>");
            UPIMAddress.setUPServerAddress(server.base());

            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://advisor/chat?type=1&targetId=g1&title=%E6%8A%95%E9%A1%BE"));
            ActivityController<AdvisorChatActivity> controller = Robolectric.buildActivity(AdvisorChatActivity.class, intent).setup();
            View progress = controller.get().findViewById(R.id.up_advisor_progress_bar);
            // Waiting on the request count as well keeps the check from passing before the enter
            // request has been sent.
            waitFor(() -> server.requests.size() > 0 && progress.getVisibility() == View.GONE);
            assertEquals(View.GONE, progress.getVisibility());
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void adviserMessageWithoutAvatarIsListed() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // The single message has no avatar key at all, unlike the empty avatar in the first
            // case.
            server.answer("/api/group/enter", "{\"iRet\":0,\"value\":{\"name\":\"价值投资群\",\"userId\":\"adv1\",\"userCount\":\"128\"}}")
                    .answer("/niuGroupContent/getGroupManagerContent", "{\"resultCode\":\"0000\",\"resultData\":\"{\\\"maxId\\\":\\\"9\\\",\\\"minId\\\":\\\"9\\\",\\\"content\\\":["
                            + "{\\\"id\\\":\\\"9\\\",\\\"userId\\\":\\\"adv1\\\",\\\"content\\\":\\\"关注券商板块\\\",\\\"userName\\\":\\\"王老师\\\",\\\"createTime\\\":\\\"2026-12-14 10:05:00\\\"}]}\"}");
            UPIMAddress.setUPServerAddress(server.base());

            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://advisor/chat?type=1&targetId=g1&title=%E6%8A%95%E9%A1%BE"));
            ActivityController<AdvisorChatActivity> controller = Robolectric.buildActivity(AdvisorChatActivity.class, intent).setup();
            RecyclerView list = controller.get().findViewById(R.id.up_advisor_chat_list);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            assertEquals(1, list.getAdapter().getItemCount());
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void chatWithoutGroupIsClosed() {
        // Type 3 with no title is expected to make onCreate finish the activity. Only create is
        // called, and no server is set up.
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://advisor/chat?type=3&targetId=g1"));
        AdvisorChatActivity activity = Robolectric.buildActivity(AdvisorChatActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
