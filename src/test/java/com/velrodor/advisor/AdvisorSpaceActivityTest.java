package com.velrodor.advisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velrodor.advisor.activity.AdvisorSpaceActivity;
import com.velrodor.advisor.window.service.AdvisorWindowService;
import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.LoopbackServer;
import com.velrodor.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/** The adviser's page, and the floating adviser window left behind when it is closed. */
@RunWith(RobolectricTestRunner.class)
public class AdvisorSpaceActivityTest {

    /**
     * Returns once the header has been applied or ten seconds have passed. Because waitFor gives
     * up silently, callers still assert on what they expect.
     */
    private AdvisorSpaceActivity openAdviser(LoopbackServer server) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://advisor/detail?advId=adv1"));
        AdvisorSpaceActivity activity = Robolectric.buildActivity(AdvisorSpaceActivity.class, intent).setup().get();
        AdvisorChatActivityTest.waitFor(() -> server.requests.size() > 0
                && "王老师".equals(((TextView) activity.findViewById(R.id.up_advisor_title)).getText().toString()));
        return activity;
    }

    @Test
    public void closingAdviserPageLeavesFloatingWindow() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.answer("/live/header", "{\"iRet\":\"0\",\"data\":{\"tgInfo\":{\"userName\":\"王老师\",\"avatar\":\"\",\"relation\":\"0\"}}}");
            AdvisorSpaceActivity activity = openAdviser(server);
            // The advId from the link reaches the server as tg_id.
            assertTrue(server.requests.get(0).contains("tg_id=adv1"));
            // the tabs (观点, 直播) stand on a light page
            assertNotEquals(Color.WHITE, ((UPTabLayout) activity.findViewById(R.id.up_base_ui_nested_scroll_id_tab)).getTextColor());

            // Each back-press test sets overlay permission itself before pressing back, since the
            // path taken depends on it.
            ShadowSettings.setCanDrawOverlays(true);
            activity.onBackPressed();
            Intent started = shadowOf(activity).getNextStartedService();
            // past the set-up service of the app's start and the window's hide requests
            while (started != null && (started.getBooleanExtra("hide", false)
                    || started.getComponent().getClassName().endsWith(".InitService"))) {
                started = shadowOf(activity).getNextStartedService();
            }
            // A null here means the queue ran out before any other service had been started.
            assertNotNull(started);
            assertEquals(AdvisorWindowService.class.getName(), started.getComponent().getClassName());
            assertEquals("王老师", started.getStringExtra("name"));
            assertEquals("adv1", started.getStringExtra("id"));
            // Back finishes the page as well as handing the adviser off to the floating window.
            assertTrue(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void followButtonShowsOnceTheRelationIsKnown() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.answer("/live/header", "{\"iRet\":\"0\",\"data\":{\"tgInfo\":{\"userName\":\"王老师\",\"avatar\":\"\",\"relation\":\"0\"}}}");
            AdvisorSpaceActivity activity = openAdviser(server);
            // A relation of 0 in the header reply is expected to leave the follow icon visible.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.up_advisor_follow_icon).getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void malformedAdviserInfoShowsTheRetryView() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // The reply is cut off mid-object, so it cannot be parsed, and the error view is
            // expected in place of the title.
            server.answer("/live/header", "{\"iRet\":\"0\",\"data\":{\"tgInfo\":");
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://advisor/detail?advId=adv1"));
            AdvisorSpaceActivity activity = Robolectric.buildActivity(AdvisorSpaceActivity.class, intent).setup().get();
            View errorView = activity.findViewById(R.id.up_advisor_error_view);
            // The wait is on the error view here, because the title never receives the adviser's
            // name.
            AdvisorChatActivityTest.waitFor(() -> server.requests.size() > 0 && errorView.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, errorView.getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withoutOverlayPermissionFirstBackAsksOnceThenCloses() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.answer("/live/header", "{\"iRet\":\"0\",\"data\":{\"tgInfo\":{\"userName\":\"王老师\",\"avatar\":\"\",\"relation\":\"1\"}}}");
            AdvisorSpaceActivity activity = openAdviser(server);

            ShadowSettings.setCanDrawOverlays(false);
            activity.onBackPressed();
            // Without overlay permission, the first back leaves the activity open and shows an
            // alert dialog instead.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            assertFalse(activity.isFinishing());

            // Once the dialog is dismissed, a second back finishes the activity without asking
            // again.
            dialog.dismiss();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
