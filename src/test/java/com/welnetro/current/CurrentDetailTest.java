/*
 * Opens the current product page through Router.currentProduct and checks what it shows. A
 * loopback server answers the current_fund path with product JSON and returns status 404 for any
 * other path. The route starts the activity through an intent, which the test takes from the
 * shadow application and builds with Robolectric. It then polls with LoopbackServer.waitFor until
 * the server's data shows on screen. Both tests fix the screen at 360 by 800 dp, and
 * HouseIndexTest.hasText is used to look for text under a view.
 */
package com.welnetro.current;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The current (money-market) product page, opened through its route, shows the product the
 * server sends, its intros as images.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentDetailTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void currentProductPageShowsTheProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The one intro entry, 750 wide and 1500 high, is what the end of this test expects to
        // show as an image.
        LoopbackServer.start(request -> request.path.equals("/api/fund/info/current_fund")
                ? "{\"status\":0,\"id\":3,\"fund_code\":\"000456\",\"latest_profit_tip\":\"七日年化\",\"latest_profit\":\"2.85\","
                + "\"min_allot\":\"1\",\"daily_profit\":\"0.78\",\"risk_level\":\"低风险\",\"risk_level_color\":\"#49927A\","
                + "\"intros\":[{\"url\":\"\",\"width\":750,\"height\":1500}]}"
                : "{\"status\":404}");
        // The route starts the activity rather than returning it, so the test waits for the
        // started intent next.
        Router.currentProduct("零钱宝");

        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        // Unlike the peek in the wait above, getNextStartedActivity removes the intent from the
        // queue as it returns it.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CurrentDetailActivity.class.getName(), started.getComponent().getClassName());
        CurrentDetailActivity activity = Robolectric.buildActivity(CurrentDetailActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();
        // The profit value gains a percent sign on screen: 2.85 in the reply shows as 2.85%.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "000456")
                && HouseIndexTest.hasText(root, "2.85%") && HouseIndexTest.hasText(root, "低风险")));
        // The server reply does not contain this name, so it must come from the name given to the
        // route.
        assertTrue(HouseIndexTest.hasText(root, "零钱宝"));

        // Further down the page, the product's intro shows as an image.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling to the last adapter item brings the intro section into layout so its views get
        // measured.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(LoopbackServer.waitFor(() -> {
            ViewGroup intros = root.findViewById(R.id.list);
            // Null until the intro list has a child; the first child's product_detail view must be
            // a shown ImageView with a height above zero.
            View intro = intros == null || intros.getChildCount() == 0 ? null : intros.getChildAt(0).findViewById(R.id.product_detail);
            return intro instanceof ImageView && intro.isShown() && intro.getHeight() > 0;
        }));
    }

    /** A trend whose market has no items2 entry leaves its chart empty, and the page still draws. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void trendWithNoItems2Draws() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // items2 is an empty array while items has one entry, and the page must still draw in this
        // case.
        LoopbackServer.start(request -> request.path.equals("/api/fund/info/current_fund")
                ? "{\"status\":0,\"id\":3,\"fund_code\":\"000456\",\"market\":{\"items\":[{\"name\":\"近一月\"}],\"items2\":[],"
                + "\"data_list\":[2.5,2.6],\"date_list\":[\"12-01\",\"12-02\"]}}"
                : "{\"status\":404}");
        Router.currentProduct("零钱宝");
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        CurrentDetailActivity activity = Robolectric.buildActivity(CurrentDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for at least three items so that position 2, scrolled to next, exists.
        assertTrue(LoopbackServer.waitFor(() -> list.getAdapter().getItemCount() > 2));
        list.scrollToPosition(2);
        // The market item's name shows once that item is bound, and no pending layout means the
        // width and height read below are settled.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(list, "近一月") && !list.isLayoutRequested()));
        // Drawing into a bitmap of the list's size runs the children's draw code; the test passes
        // if this throws nothing.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
