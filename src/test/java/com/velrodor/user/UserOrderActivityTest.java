/*
 * Drives UserOrderActivity under Robolectric from route intents. The route's type picks the order
 * segment (1 being the adviser orders) and its subType picks a tab of that segment's pager. The
 * main looper is idled by hand after each step so posted work and fragment transactions run before
 * the checks. Segments are UserOrderFragment instances found in the support fragment manager. Each
 * has its own pager of order lists through UserFragmentPagerAdapter.
 */
package com.velrodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.sdk.R;
import com.velrodor.user.activity.UserOrderActivity;
import com.velrodor.user.fragment.UserAdvisorOrderFragment;
import com.velrodor.user.fragment.UserOrderFragment;
import com.velrodor.user.fragment.UserPrivilegeOrderFragment;
import com.velrodor.user.view.UserFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** "My orders": the routed tab and sub-tab are opened; logged out, the list offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class UserOrderActivityTest {

    @Test
    public void routedAdviserOrdersOpenOnWaitingForPayment() throws Exception {
        // type=1 opens the adviser segment and subType=1 its second tab, 待支付.
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://user/order?type=1&subType=1"));
        UserOrderActivity activity = Robolectric.buildActivity(UserOrderActivity.class, intent).setup().get();
        // Polls for up to 10 seconds. Each pass runs the main looper's pending tasks and looks for
        // a visible empty view on the pager's current page. It then sleeps 20 ms so work on other
        // threads has time to post its result.
        long end = System.currentTimeMillis() + 10000;
        View empty = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = activity.findViewById(R.id.up_user_view_pager);
            if (pager != null && pager.getAdapter() != null) {
                // getItem returns the page's fragment, whose view is null until it has been
                // created, hence the null check.
                View page = ((UserFragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
                empty = page == null ? null : page.findViewById(R.id.up_user_empty_view);
                if (empty != null && empty.getVisibility() == View.VISIBLE) {
                    break;
                }
            }
            Thread.sleep(20);
        }
        assertTrue(((RadioButton) activity.findViewById(R.id.up_user_order_segment_advisor_btn)).isChecked());
        ViewPager pager = activity.findViewById(R.id.up_user_view_pager);
        // Three tabs, and the current item of 1 confirms the routed subType.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        UPTabLayout tabs = activity.findViewById(R.id.up_user_tab_layout);
        assertEquals("全部", tabs.getTabText(0));
        assertEquals("待支付", tabs.getTabText(1));
        assertEquals("已完成", tabs.getTabText(2));
        // the tabs stand on a light page, and 去支付's blue words on their button show
        assertNotEquals(Color.WHITE, tabs.getTextColor());
        ColorStateList fill = ((GradientDrawable) activity.getDrawable(R.drawable.up_user_order_btn_normal)).getColor();
        // A GradientDrawable with no fill color set returns null here, which also passes.
        assertTrue(fill == null || fill.getDefaultColor() != activity.getColor(R.color.up_gf_blue_color));
        // logged out the orders cannot be fetched: the page shown offers the network error page with a retry
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("网络异常，请检查网络后重试", ((TextView) empty.findViewById(R.id.up_common_empty_title)).getText().toString());
    }

    /** 全部 → 已完成 → 全部 brings the first list back (its pager detached and attached it) in both order lists. */
    @Test
    public void bothOrderListsSwitchBackToAll() {
        // Runs the same switch once for each segment type.
        for (String type : new String[]{"0", "1"}) {
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://user/order?type=" + type));
            UserOrderActivity activity = Robolectric.buildActivity(UserOrderActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = activity.findViewById(R.id.up_user_view_pager);
            // as a tap on the tab does
            pager.setCurrentItem(2, false);
            shadowOf(Looper.getMainLooper()).idle();
            pager.setCurrentItem(0, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, pager.getCurrentItem());
            View all = ((UserFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
            // The first page's view must be back in the window, not only its fragment in the
            // adapter.
            assertTrue(all.isAttachedToWindow());
        }
    }

    /** Turned, the routed adviser orders come back as the adviser lists, and the other tab then takes their place. */
    @Test
    public void recreatedOrdersKeepTheirListsAndTabs() {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://user/order?type=1"));
        ActivityController<UserOrderActivity> controller = Robolectric.buildActivity(UserOrderActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate runs the activity through destroy and a new create, as a configuration change
        // does, so the fragments come back from saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        UserOrderActivity activity = controller.get();
        List<UserOrderFragment> shown = shownOrderLists(activity);
        // Only one segment may be visible, and its first list must still be the adviser one.
        assertEquals(1, shown.size());
        assertTrue(firstList(shown.get(0)) instanceof UserAdvisorOrderFragment);

        // Switching to the privilege segment must hide the adviser one, again leaving a single
        // visible segment.
        activity.findViewById(R.id.up_user_order_segment_privilege_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = shownOrderLists(activity);
        assertEquals(1, shown.size());
        assertTrue(firstList(shown.get(0)) instanceof UserPrivilegeOrderFragment);
    }

    /**
     * Collects the UserOrderFragment instances in the activity's fragment manager that are
     * currently visible; hidden segments are left out.
     */
    private static List<UserOrderFragment> shownOrderLists(UserOrderActivity activity) {
        List<UserOrderFragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserOrderFragment && fragment.isVisible()) {
                shown.add((UserOrderFragment) fragment);
            }
        }
        return shown;
    }

    /**
     * Finds the pager inside the segment's own view and returns the fragment at its position 0;
     * the segment's view must already exist.
     */
    private static Fragment firstList(UserOrderFragment orders) {
        ViewPager pager = orders.getView().findViewById(R.id.up_user_view_pager);
        return ((UserFragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }
}
