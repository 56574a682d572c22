/*
 * Exercises UPADImageView's text ad against a LoopbackServer whose ad and report addresses are
 * written into UPH5Address before the view asks for anything. The view requests ads for a
 * position, shows the ad text in its PopupWindow, sends an exposure report and, on a tap, a click
 * report, and starts the ad's link. The tests poll the pop-up, read through reflection from the
 * private mPopupWindow field, and the server's recorded requests. The second test checks that a
 * delayed request whose delay ends while the view is detached sends nothing and does not block a
 * later request.
 */
package com.velrodor.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrodor.common.LoopbackServer;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.ad.UPADManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A text ad: fetched for its position, shown in a pop-up by the image, reported, and opened on a tap. */
@RunWith(RobolectricTestRunner.class)
public class UPADImageViewTest {

    /** A server whose one ad is the robot home text, with its address and the report address set to it. */
    private static LoopbackServer robotAdServer() throws Exception {
        LoopbackServer server = new LoopbackServer();
        // The ad's info field is itself a JSON string, escaped inside the outer JSON, holding a
        // list of content and link pairs. The chained answer call works because answer returns the
        // server.
        server.answer("/getInfo", "{\"ads\":[{\"id\":\"a1\",\"positions\":[{\"id\":\"home_robot_text\"}],\"materials\":[{\"id\":\"m1\","
                + "\"info\":\"{\\\"list\\\":[{\\\"content\\\":\\\"问问机器人：今天关注什么\\\",\\\"link\\\":\\\"velrodor://smartrobot/main\\\"}]}\"}]}]}")
                .answer("/report", "{}");
        // Both fields are assignable, so each new server points them at its own port.
        UPH5Address.AD_REQUEST_URL = server.base() + "/getInfo";
        UPH5Address.AD_REPORT_URL = server.base() + "/report";
        return server;
    }

    /** Asks for the robot home text ad and waits until its pop-up shows, or ten seconds pass. */
    private static PopupWindow requestRobotAd(UPADImageView adView) throws Exception {
        // The popup is read once before the request and then polled, so the test relies on the
        // view creating it up front and reusing it.
        java.lang.reflect.Field field = UPADImageView.class.getDeclaredField("mPopupWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(adView);
        adView.requestTextAD(UPADManager.ROBOT_HOME_TEXT);
        long end = System.currentTimeMillis() + 10000;
        // Stops at the first showing or after ten seconds. The caller asserts, so a timeout shows
        // up as a failed isShowing check.
        while (!popup.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return popup;
    }

    @Test
    public void textAdIsShownReportedAndOpened() throws Exception {
        try (LoopbackServer server = robotAdServer()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            UPADManager.init(activity);
            UPADImageView adView = new UPADImageView(activity);
            FrameLayout root = new FrameLayout(activity);
            // The view is put into a window before it asks; the second test shows that a request
            // made while detached sends nothing.
            root.addView(adView, 60, 60);
            activity.setContentView(root);
            shadowOf(Looper.getMainLooper()).idle();

            PopupWindow popup = requestRobotAd(adView);
            assertTrue(popup.isShowing());
            assertEquals("问问机器人：今天关注什么", ((TextView) popup.getContentView()).getText().toString());
            // The first recorded request is the ad fetch, and it carries the position id as a
            // query parameter.
            assertTrue(server.requests.get(0).contains("position=home_robot_text"));

            // A tap starts an activity for the ad's link and then sends the click report.
            adView.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Uri.parse("velrodor://smartrobot/main"), opened.getData());
            long end = System.currentTimeMillis() + 10000;
            while (server.requests.size() < 3 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            // one exposure report when shown, one click report when tapped
            assertEquals(2, server.requests.stream().filter(r -> r.startsWith("/report")).count());
            // The tap also dismisses the pop-up.
            assertTrue(!popup.isShowing());
        }
    }

    @Test
    public void delayedRequestEndingWhileDetachedLetsALaterRequestShowTheAd() throws Exception {
        try (LoopbackServer server = robotAdServer()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            UPADManager.init(activity);
            UPADImageView adView = new UPADImageView(activity);
            // the delay ends before the view is in a window: nothing is asked
            adView.requestTextAD(UPADManager.ROBOT_HOME_TEXT, 100);
            // The request was delayed by 100 ms, and idling the looper for the same span lets that
            // delay run out while the view has no window.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Nothing reached the server, so the delayed request was dropped rather than sent
            // late.
            assertTrue(server.requests.isEmpty());

            FrameLayout root = new FrameLayout(activity);
            root.addView(adView, 60, 60);
            activity.setContentView(root);
            shadowOf(Looper.getMainLooper()).idle();
            // A fresh request after attaching still shows the ad, so the dropped one left no state
            // that blocks it.
            PopupWindow popup = requestRobotAd(adView);
            assertTrue(popup.isShowing());
        }
    }
}
