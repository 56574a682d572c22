/*
 * Tests the coupon centre, the coupon list and a coupon's course list against a pay-package
 * loopback server. That server is started with a function from each request to its answer, records
 * every request under its path, and offers waitFor to poll a condition. Each test starts the
 * server first and then builds its screen with Robolectric. It then checks the recorded requests,
 * such as the code sent or the pn values, together with what the screen shows.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.CouponCenterActivityNewBinding;
import com.prinonix.kungfufinance.scheme.interceptor.CouponGoodsListInterceptor;
import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.core.user.UserInfo;
import com.welnetro.house.HouseIndexTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.prinonix.kungfufinance.ui.ContentScreens.await;
import static com.prinonix.kungfufinance.ui.ContentScreens.find;
import static com.prinonix.kungfufinance.ui.ContentScreens.started;
import static com.welnetro.community.Screens.toast;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The coupon centre: an exchange code is typed in groups of four, a short one is refused,
 * a whole one is redeemed and the user fetched again before the server's word is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterTest {

    @Test
    public void aWholeCodeIsRedeemedAndTheServersWordShown() throws Exception {
        // Answers by path; every other path, coupon_center among them, gets the counts answer.
        start(r -> {
            switch (r.path) {
                case "/api/codes/exchange":
                    return "{\"status\":0,\"message\":\"兑换成功\"}";
                case "/api/users/my_info":
                    return "{\"status\":0,\"user\":{\"id\":9,\"name\":\"小明\",\"coupon_count\":3}}";
                default:
                    return "{\"status\":0,\"coupon_count\":2,\"gift_count\":1}";
            }
        });
        UserInfo.getInstance().setToken("t-9");
        CouponCenterActivity activity = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The screen's bound layout is the first child of its content view, and the binding gives
        // direct access to the code field and its button.
        CouponCenterActivityNewBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // Requires exactly one coupon-centre request after setup, before any typing.
        assertTrue(waitFor(() -> requests("/api/users/coupon_center").size() == 1));

        // Seven characters fall short of the twelve a code needs, so the screen shows the
        // whole-code toast and sends no exchange request.
        binding.code.setText("ABCD123");
        binding.ok.performClick();
        assertEquals(activity.getString(R.string.input_total_exchange_code), toast());
        assertTrue(requests("/api/codes/exchange").isEmpty());

        binding.code.setText("ABCD12345678");
        // Twelve characters are shown as three groups of four separated by spaces.
        assertEquals("ABCD 1234 5678", binding.code.getText().toString());
        binding.ok.performClick();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // The code is sent without the display spaces.
        assertEquals("ABCD12345678", requests("/api/codes/exchange").get(0).params.get("code"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("兑换成功", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The user name from the my_info answer is now in UserInfo, which shows the user was
        // fetched again after the redeem.
        assertEquals("小明", UserInfo.getInstance().getUser().getName());
    }

    @Test
    public void aCouponRowReadsWholeAndItsUseNowOpensItsList() throws Exception {
        // Only the my-coupons request gets the coupon; its to_uri ends in 77, the id the course
        // list must receive.
        start(r -> r.path.equals("/api/coupons/my") ? "{\"status\":0,\"items\":[{\"id\":77,\"name\":\"课程满减券\",\"type\":1,"
                + "\"type_value\":\"20\",\"period\":\"2027.12.31前\",\"use_scope\":\"全部课程可用\",\"state\":0,\"to_uri\":\"https://m.kungfu.com/use-coupon-channel-list/77\"}]}"
                : "{\"status\":0}");
        UserInfo.getInstance().setToken("t-9");
        // Registered so that following the coupon's to_uri can open CouponGoodsListActivity.
        UrlInterceptorFactory.register(new CouponGoodsListInterceptor());
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.list);
        await(() -> list.getChildCount() == 1 && find(list, "2027.12.31前") != null);

        // 使用说明 and 立即使用 stand inside the row, under its date line, where a finger reaches them.
        View row = list.getChildAt(0);
        View useNow = row.findViewById(R.id.use_now);
        int[] at = new int[2];
        int[] rowAt = new int[2];
        useNow.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        // Use now must sit below the date line, have a nonzero height, and end no lower than the
        // row's bottom edge.
        assertTrue(HouseIndexTest.below(find(row, "2027.12.31前"), useNow) && useNow.getHeight() > 0
                && at[1] + useNow.getHeight() <= rowAt[1] + row.getHeight());
        // 使用说明 opens the use scope and closes it again.
        HouseIndexTest.tap(find(row, "使用说明"));
        // The first tap shows the use scope and the second hides it again.
        await(() -> find(row, "全部课程可用") != null);
        HouseIndexTest.tap(find(row, "使用说明"));
        await(() -> find(row, "全部课程可用") == null);
        HouseIndexTest.tap(useNow);

        CouponGoodsListActivity list77 = started(CouponGoodsListActivity.class);
        // The id 77 from the end of to_uri reaches the list as its "id" extra.
        assertEquals("77", list77.getIntent().getStringExtra("id"));
    }

    @Test
    public void aCouponsCourseListAsksForItsNextPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Twenty rows, ids 1 to 20 named 课程1 to 课程20, with has_next true; every request gets this
        // same page.
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"type\":0,\"name\":\"课程").append(i).append("\"}");
        }
        String page = "{\"status\":0,\"has_next\":true,\"items\":[" + rows + "]}";
        start(r -> page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponGoodsListActivity.class).putExtra("id", "77");
        CouponGoodsListActivity activity = Robolectric.buildActivity(CouponGoodsListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        await(() -> find(list, "课程1") != null);
        // Scrolled to the end, the list asks for the page after the first.
        list.scrollBy(0, 100000);
        // A second request has to come from scrolling; the first asks for pn 0 and the second for
        // pn 1.
        assertTrue(waitFor(() -> requests("/api/coupons/use_channel_list").size() >= 2));
        assertEquals("0", requests("/api/coupons/use_channel_list").get(0).params.get("pn"));
        assertEquals("1", requests("/api/coupons/use_channel_list").get(1).params.get("pn"));
    }
}
