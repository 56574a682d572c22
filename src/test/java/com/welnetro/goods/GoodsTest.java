/*
 * Robolectric tests for the goods detail screen and the order confirmation screen, each talking to
 * LoopbackServer through paths its handler answers by name. The detail tests build
 * GoodsDetailActivity for goods 7 and wait for its detail and cart answers. They then check the
 * add-to-cart tap, the title as the header collapses, and the back arrow. The confirmation tests
 * build GoodsConfirmActivity from two cart lines and wait for the server's priced total. They
 * follow taps into the address picker, payment and coupon picker, feeding each result back through
 * the activity's shadow.
 */
package com.welnetro.goods;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.model.Receiver;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.goods.ui.GoodsConfirmActivity;
import com.welnetro.goods.ui.GoodsDetailActivity;
import com.welnetro.goods.ui.PayResultActivity;
import com.welnetro.house.HouseIndexTest;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.pay.ui.address.AddressActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.pay.ui.coupon.CouponsSelectActivity;
import com.welnetro.router.Router;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shopping goods: the goods detail with its cart button, and the order confirmation that totals the
 * lines and hands the order to payment.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /**
     * Before each test the UserInfo singleton gets token-1, as a logged-in user would have.
     */
    @Before
    public void logIn() {
        UserInfo.getInstance().setToken("token-1");
    }

    @Test
    public void goodsDetailShowsGoodsAndAddsItToTheCart() throws Exception {
        // The cart already holds goods 5 with count 2, and any other path answers bare status 0.
        LoopbackServer.start(r -> {
            switch (r.path) {
                case "/api/items/7":
                    return "{\"status\":0,\"id\":7,\"name\":\"投资笔记本\",\"price\":5.0,\"store_count\":3,\"can_buy\":true,"
                            + "\"state\":\"N\",\"detail\":\"<p>好本子</p>\",\"images\":[]}";
                case "/pay/shopping/list":
                    return "{\"status\":0,\"items\":[{\"id\":5,\"name\":\"书\",\"price\":9.9,\"count\":2}]}";
                default:
                    return "{\"status\":0}";
            }
        });
        try {
            GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 7)).setup().get();

            TextView addToCart = activity.findViewById(R.id.add_to_cart);
            // The cart's answer has come in once the screen holds the cart's lines.
            assertTrue(waitFor(() -> cartLines(activity) != null));
            // The detail was asked for exactly once while the screen set up.
            assertTrue(requests("/api/items/7").size() == 1);
            assertEquals("投资笔记本", activity.getDetail().getName());
            assertEquals(activity.getString(R.string.goods_add_to_cart), addToCart.getText().toString());
            // The goods page draws under the status bar itself, so it keeps out of the app's style.
            assertNotEquals(Color.WHITE, activity.getWindow().getStatusBarColor());

            HouseIndexTest.tap(addToCart);

            // A second cart-list request shows the cart's lines were fetched again after the
            // update.
            assertTrue(waitFor(() -> requests("/pay/shopping/list").size() == 2));
            // The update lists each line as id:count joined by commas: the existing 5 with count
            // 2, then the added 7 with count 1.
            assertEquals("5:2,7:1", requests("/pay/shopping/update_cart").get(0).params.get("items"));
        } finally {
            // ARouter keeps the application it was started with; the next test starts it afresh.
            ARouter.getInstance().destroy();
        }
    }

    /** With the cart's lines not come in (their request failed), 加入购物车 asks for them again and sends no cart. */
    @Test
    public void addToCartWithoutTheCartsLinesAsksForThemAgain() throws Exception {
        // Only the goods detail succeeds; the cart list and every other path answer status 500, so
        // the screen never gets its cart lines.
        LoopbackServer.start(r -> r.path.equals("/api/items/7")
                ? "{\"status\":0,\"id\":7,\"name\":\"投资笔记本\",\"price\":5.0,\"store_count\":3,\"can_buy\":true,\"state\":\"N\",\"images\":[]}"
                : "{\"status\":500}");
        try {
            GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 7)).setup().get();
            // The screen's first cart request has gone out, and failed, before the tap.
            assertTrue(waitFor(() -> requests("/pay/shopping/list").size() == 1));

            HouseIndexTest.tap(activity.findViewById(R.id.add_to_cart));

            assertTrue(waitFor(() -> requests("/pay/shopping/list").size() == 2));
            // No cart update goes out, since the screen has no lines to send.
            assertTrue(requests("/pay/shopping/update_cart").isEmpty());
        } finally {
            ARouter.getInstance().destroy();
        }
    }

    @Test
    public void goodsDetailShowsNoTitleOverItsPictureAndItsOwnOnceCollapsed() throws Exception {
        // Every path except the detail gets status 0 with an empty items list, so the cart starts
        // empty.
        LoopbackServer.start(r -> r.path.equals("/api/items/7")
                ? "{\"status\":0,\"id\":7,\"name\":\"投资笔记本\",\"price\":5.0,\"store_count\":3,\"can_buy\":true,\"state\":\"N\",\"images\":[]}"
                : "{\"status\":0,\"items\":[]}");
        try {
            GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 7)).setup().get();
            CollapsingToolbarLayout header = activity.findViewById(R.id.collapsing_toolbar);
            Toolbar bar = activity.findViewById(R.id.tool_bar);
            // Waiting for the detail lets the screen finish binding before the titles are read.
            assertTrue(waitFor(() -> activity.getDetail() != null));

            // Expanded: neither the header nor the bar draws a title (the app's name) over the picture.
            assertTrue(TextUtils.isEmpty(header.getTitle()));
            assertTrue(TextUtils.isEmpty(bar.getTitle()));

            ((AppBarLayout) activity.findViewById(R.id.layout_app_bar)).setExpanded(false, false);
            // Collapsing the app bar without animation must give the bar the goods-detail title,
            // while the header's own title stays empty.
            assertTrue(waitFor(() -> activity.getString(R.string.goods_goods_detail).equals(String.valueOf(bar.getTitle()))));
            assertTrue(TextUtils.isEmpty(header.getTitle()));

            // Its ← goes back, though the screen's onOptionsItemSelected consumes only share.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            // isFinishing shows that the home item closed the screen.
            assertTrue(activity.isFinishing());
        } finally {
            ARouter.getInstance().destroy();
        }
    }

    @Test
    public void confirmedOrderIsTotalledPaidAndTheCartCleared() throws Exception {
        // check_coupon prices the order at 24.8, which is 9.9 times 2 plus 5.0, and offers no
        // coupons.
        LoopbackServer.start(r -> r.path.equals("/pay/orders/check_coupon")
                ? "{\"status\":0,\"price\":24.8,\"coupons\":[]}" : "{\"status\":0}");
        ArrayList<CartItem> lines = new ArrayList<>();
        // Each CartItem takes an id, a name, a price, a null fourth argument and a count.
        lines.add(new CartItem(5, "书", 9.9, null, 2));
        lines.add(new CartItem(7, "笔记本", 5.0, null, 1));
        // The receiver's uuid r-1 is what the payment must carry later.
        Receiver receiver = JsonUtil.fromJson(new JSONObject("{\"uuid\":\"r-1\",\"name\":\"张三\",\"phone\":\"13800000000\",\"address\":\"上海@浦东@世纪大道1号\"}"), Receiver.class);
        GoodsConfirmActivity activity = Robolectric.buildActivity(GoodsConfirmActivity.class,
                GoodsConfirmActivity.newIntent(RuntimeEnvironment.getApplication(), lines, receiver)).setup().get();

        TextView together = activity.findViewById(R.id.together);
        // The cart's own sum is the server's price too: wait for the request as well.
        assertTrue(waitFor(() -> !requests("/pay/orders/check_coupon").isEmpty()
                && together.getText().toString().equals(activity.getString(R.string.together, "24.8"))));
        // The coupon check names the lines as id:count: the book with count 2 and the notebook
        // with count 1.
        assertEquals("5:2,7:1", requests("/pay/orders/check_coupon").get(0).params.get("items"));

        // The address row takes its own tap (it opens the address picker); 提交订单 lies below it.
        HouseIndexTest.tap(ContentScreens.find(activity.getWindow().getDecorView(), "张三"));
        // Reading the address picker's intent here also takes it off the queue, so the next read
        // gets the payment intent.
        assertEquals(AddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        HouseIndexTest.tap(activity.findViewById(R.id.buy));

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelnetroPayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment carries the same items string, the server's total and the chosen receiver.
        Payment payment = pay.getParcelableExtra(WelnetroPayActivity.ARG_PAYMENT);
        assertEquals("5:2,7:1", payment.getItems());
        assertEquals(24.8, payment.getPrice(), 0.001);
        assertEquals("r-1", payment.getReceiver().getUuid());

        // Handing RESULT_SUCCESS back as the payment's result drives the steps checked below.
        shadowOf(activity).receiveResult(pay, WelnetroPayActivity.RESULT_SUCCESS, null);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The result page is told the payment succeeded, and the confirmation screen closes with
        // RESULT_OK.
        assertTrue(result.getBooleanExtra("args_success", false));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(waitFor(() -> requests("/pay/shopping/update_cart").size() == 1));
        // After paying, a cart update is sent with no items parameter at all.
        assertFalse(requests("/pay/shopping/update_cart").get(0).params.containsKey("items"));
    }

    @Test
    public void couponRowOpensThePickerAndThePickedCouponPricesTheOrder() throws Exception {
        // A coupon template filled in with an id, a name and the order's price after that coupon;
        // all coupons share type 1, type_value 5 and the same period and condition.
        String coupon = "{\"id\":%d,\"name\":\"%s\",\"type\":1,\"type_value\":\"5\",\"period\":\"2027-12-31前\",\"use_condition\":\"满20可用\",\"coupon_price\":%s}";
        // Coupon 5 prices the order at 22.8 and coupon 6 at 19.8, while coupon 7 comes back as
        // invalid.
        LoopbackServer.start(r -> r.path.equals("/pay/orders/check_coupon")
                ? "{\"status\":0,\"price\":24.8,\"coupons\":[" + String.format(coupon, 5, "满20减2", "22.8") + ","
                + String.format(coupon, 6, "满20减5", "19.8") + "],\"invalid_coupon\":[" + String.format(coupon, 7, "已过期", "0") + "]}"
                : "{\"status\":0}");
        ArrayList<CartItem> lines = new ArrayList<>();
        lines.add(new CartItem(5, "书", 9.9, null, 2));
        lines.add(new CartItem(7, "笔记本", 5.0, null, 1));
        GoodsConfirmActivity activity = Robolectric.buildActivity(GoodsConfirmActivity.class,
                GoodsConfirmActivity.newIntent(RuntimeEnvironment.getApplication(), lines, new Receiver())).setup().get();
        // The coupon row is clicked only once it exists and has been laid out with a height.
        assertTrue(waitFor(() -> activity.findViewById(R.id.layout_coupon) != null && activity.findViewById(R.id.layout_coupon).getHeight() > 0));

        activity.findViewById(R.id.layout_coupon).performClick();
        // The picker is started for a result, so its intent comes from the for-result queue.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        CouponsSelectActivity select = Robolectric.buildActivity(CouponsSelectActivity.class, picker).setup().get();
        RecyclerView coupons = select.findViewById(R.id.list);
        // Two valid coupons, the divider, then the invalid one.
        assertTrue(waitFor(() -> coupons.getAdapter().getItemCount() == 4 && coupons.getChildCount() > 1));
        // Child 1 is the second valid coupon, id 6, whose coupon_price of 19.8 becomes the total.
        coupons.getChildAt(1).performClick();

        // The picker's own result intent is handed back to the confirmation screen as the pick.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(activity.getString(R.string.together, "19.8"), ((TextView) activity.findViewById(R.id.together)).getText().toString());

        // A finger's tap on 不使用优惠券, which the list lies below, takes the coupon off the order.
        activity.findViewById(R.id.layout_coupon).performClick();
        // A fresh picker is opened for the second pick.
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        CouponsSelectActivity none = Robolectric.buildActivity(CouponsSelectActivity.class, picker).setup().get();
        RecyclerView list = none.findViewById(R.id.list);
        // Waiting for more than one row means the list is bound before the tap on the button it
        // lies above.
        assertTrue(waitFor(() -> list.getChildCount() > 1));
        HouseIndexTest.tap(none.findViewById(R.id.do_not_use));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(none).getResultIntent());
        // With no coupon, the total goes back to the server's 24.8.
        assertEquals(activity.getString(R.string.together, "24.8"), ((TextView) activity.findViewById(R.id.together)).getText().toString());
    }
    /**
     * Reads the screen's private items field by reflection; the wait above treats null as the
     * cart's lines not yet in, and a missing field fails the test as an AssertionError.
     */
    private static Object cartLines(GoodsDetailActivity activity) {
        try {
            java.lang.reflect.Field items = GoodsDetailActivity.class.getDeclaredField("items");
            items.setAccessible(true);
            return items.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
