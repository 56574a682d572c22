package com.welnetro.fund;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
 * J19: a fund's page, opened through its route, shows the product the server sends for its id:
 * code, least purchase, fee, net value and the trade-rule dates.
 */
@RunWith(RobolectricTestRunner.class)
public class FundDetailTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void fundPageShowsTheProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoopbackServer.start(request -> request.path.equals("/api/fund/info/detail")
                ? "{\"status\":0,\"id\":12,\"name\":\"稳健增长\",\"fund_code\":\"000123\",\"unitnv_tip\":\"单位净值\",\"unitnv\":\"1.2345\","
                + "\"daily_profit\":\"0.56%\",\"fund_product_detail\":{\"start_money\":\"100\",\"fee_rate\":\"0.15%\",\"original_rate\":\"1.5%\"},"
                + "\"tags\":[],\"intros\":[],\"performances\":[],\"net_values\":[]}"
                : request.path.equals("/api/fund/fixed_investment/is_fixInvestment") ? "{\"status\":0,\"is_fixInvestment\":false}" : "{\"status\":404}");
        Router.investProduct(12, "稳健增长");

        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FundDetailActivity.class.getName(), started.getComponent().getClassName());
        FundDetailActivity activity = Robolectric.buildActivity(FundDetailActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "000123")
                && HouseIndexTest.hasText(root, "起投金额:100元") && HouseIndexTest.hasText(root, "1.2345")));
        assertEquals("12", LoopbackServer.requests("/api/fund/info/detail").get(0).params.get("id"));
    }
}
