package com.welnetro.house;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.core.utils.Util;
import com.welnetro.house.ui.index.HouseIndexActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house index, opened through its route, lists each group with its houses as the server
 * sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseIndexTest {

    @Test
    public void houseIndexShowsGroupsAndHouses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoopbackServer.start(request -> request.path.equals("/api/money/house/index_group")
                ? "{\"status\":0,\"banners\":[],\"items\":[{\"id\":1,\"image\":\"\",\"name\":\"海外置业\",\"state\":0,\"items\":["
                + "{\"id\":7,\"name\":\"曼谷公寓\",\"house_type\":2,\"increase\":\"8%\",\"text\":\"近地铁\",\"invest_money\":\"100万\","
                + "\"show_type\":3,\"text2\":\"\"}]}]}"
                : "{\"status\":404}");

        Router.houseIndex();

        // ARouter starts the screen once its interceptors have passed it, off the caller's thread.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HouseIndexActivity.class.getName(), started.getComponent().getClassName());
        HouseIndexActivity activity = Robolectric.buildActivity(HouseIndexActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "海外置业") && hasText(root, "曼谷公寓") && hasText(root, "100万")));
        // The bar reads the 海外 tile that opens the screen, not the app's name.
        assertEquals("海外", activity.getSupportActionBar().getTitle());
    }

    /**
     * A finger's tap on the middle of view, through the window it shows in, as a user taps what
     * the screen shows; fails when that spot isn't on the screen.
     */
    public static void tap(View view) {
        View screen = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " at " + x + "," + y + " shows on the screen", view.isShown() && view.getHeight() > 0
                && x >= 0 && y >= 0 && x < screen.getWidth() && y < screen.getHeight());
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // A list takes its tap once the pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether view stands wholly below top in their window, as what a screen shows stands under its bar. */
    public static boolean below(View top, View view) {
        int[] a = new int[2];
        int[] b = new int[2];
        top.getLocationInWindow(a);
        view.getLocationInWindow(b);
        return b[1] >= a[1] + top.getHeight();
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
