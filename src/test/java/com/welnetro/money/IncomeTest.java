/*
 * Robolectric tests that run the fund income list and a holding's detail screen against
 * LoopbackServer. Each test installs a handler that maps request paths to canned JSON, builds the
 * activity, then polls with LoopbackServer.waitFor until the answers appear in the view tree. They
 * check the intents the screens start, and the parameters and counts of the requests the server
 * recorded. The first test passes the detail intent captured from the list into the detail
 * activity, so both screens run in one flow. The last test reloads the detail through pause and
 * resume, and the handler answers each load differently.
 */
package com.welnetro.money;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.welnetro.buy.InvestBuyActivity;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.money.fund.IncomeActivity;
import com.welnetro.money.income.IncomeDetailActivity;
import com.welnetro.money.regular.RegularActivity;
import com.welnetro.pay.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fund income page shows the totals and holdings the server sends and, with a plan,
 * opens the plans; a holding opens its detail, which shows the fund and its trades, and whose
 * plan button, with no plan yet and only smart plans allowed, opens the smart-plan route.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void incomeThenHoldingDetailThenPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The handler picks its answer by request path. Any path not listed gets status 404, so a
        // screen that asks for more than these three sees an error rather than hanging.
        LoopbackServer.start(request -> {
            switch (request.path) {
                case "/api/fund/investment_detail/fund_investment_collect":
                    return "{\"status\":0,\"investment_record\":{\"total_value\":\"12000.00\",\"yesterday_income\":\"12.30\",\"total_income\":\"300.00\","
                            + "\"start_index\":0,\"start_data\":0,\"end_data\":1,\"segment_num\":4,\"data_list\":[0.1,0.2],\"date_list\":[\"12-01\",\"12-02\"],"
                            + "\"trade_record_list\":[],\"trade_record_handler_list\":[{\"fund_name\":\"稳健增长\",\"fund_state\":\"持有\",\"fund_state_color\":\"#CB925F\",\"fund_id\":\"12\","
                            + "\"money\":\"10000.00\",\"total_income\":\"300.00\",\"yesterday_income\":\"12.30\"}],\"trade_record_redeem_list\":[],\"trade_record_out_list\":[]}}";
                case "/api/fund/investment_detail/fund_investment_infor":
                    return "{\"status\":0,\"allow_intellectual\":true,\"allow_schedule\":false,\"fund_signal_detail\":{\"fund_id\":\"12\",\"fund_name\":\"稳健增长\","
                            + "\"total_value\":\"10000.00\",\"yesterday_income\":\"\",\"total_income\":\"300.00\",\"transaction_record_list\":["
                            + "{\"transaction_date\":\"2026-12-01\",\"transaction_money\":\"10000.00\",\"transaction_type\":\"买入\"}]}}";
                case "/api/fund/fixed_investment/is_fixInvestment":
                    // The plan check reports no plan only for fund 12. For fundid "12" the equals
                    // is true, its negation false, and the body reads "is_fixInvestment":false;
                    // any other id yields true.
                    return "{\"status\":0,\"is_fixInvestment\":" + !"12".equals(request.params.get("fundid")) + "}";
                default:
                    return "{\"status\":404}";
            }
        });
        // setup() takes the activity through create, start and resume, so its requests go out
        // before the polling starts.
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        View root = income.getWindow().getDecorView();
        // The viewpager height check waits until layout has actually run, not just until the data
        // is bound. The regular_plan check expects the plans entry to be visible.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "12000.00") && HouseIndexTest.hasText(root, "稳健增长")
                && income.findViewById(R.id.regular_plan).getVisibility() == View.VISIBLE && income.findViewById(R.id.viewpager).getHeight() > 0));
        income.findViewById(R.id.regular_plan).performClick();
        assertEquals(RegularActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());

        income.findViewById(R.id.fund_income).performClick();
        // The detail start is read from the application's record of started activities, and
        // consuming it here leaves it out of later reads.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("fund_id"));

        IncomeDetailActivity activity = Robolectric.buildActivity(IncomeDetailActivity.class, detail).setup().get();
        View page = activity.getWindow().getDecorView();
        // The answer's yesterday_income is the empty string, and the test expects that to show as
        // the "not yet credited" text rather than a number.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(page, "10000.00") && HouseIndexTest.hasText(page, "收益暂未到账")
                && HouseIndexTest.hasText(page, "2026-12-01")));
        assertEquals("12", LoopbackServer.requests("/api/fund/investment_detail/fund_investment_infor").get(0).params.get("fundid"));
        // The test waits for exactly two plan-check requests to be recorded before tapping, so
        // that later taps are matched against a known count.
        assertTrue(LoopbackServer.waitFor(() -> LoopbackServer.requests("/api/fund/fixed_investment/is_fixInvestment").size() == 2));
        // The plan button waits for the plan check's answer (a tap before it asks again).
        assertTrue(LoopbackServer.waitFor(() -> {
            activity.findViewById(R.id.fix_invest).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        }));
        Intent plan = shadowOf(app).getNextStartedActivity();
        assertEquals(InvestBuyActivity.class.getName(), plan.getComponent().getClassName());
        // The plan screen gets the fund id as an int extra, 12, even though the detail received it
        // as the string "12". A missing or differently typed extra would read as the default 0 and
        // fail here.
        assertEquals(12, plan.getIntExtra("fund_id", 0));
    }

    /** A holding whose answer has no fund detail still shows its page and goes on to the plan check. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void holdingDetailWithoutFundDetailStillShows() throws Exception {
        // Only the detail path gets a body without fund_signal_detail; every other path, the plan
        // check included, answers that no plan exists.
        LoopbackServer.start(request -> request.path.equals("/api/fund/investment_detail/fund_investment_infor")
                ? "{\"status\":0,\"allow_intellectual\":true,\"allow_schedule\":false}"
                : "{\"status\":0,\"is_fixInvestment\":false}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class).putExtra("fund_id", "12");
        IncomeDetailActivity activity = Robolectric.buildActivity(IncomeDetailActivity.class, intent).setup().get();

        // One recorded plan-check request shows that the detail went past its missing fund block.
        // The bottom bar must then be visible.
        assertTrue(LoopbackServer.waitFor(() -> LoopbackServer.requests("/api/fund/fixed_investment/is_fixInvestment").size() == 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom).getVisibility());
    }

    /** Redeem, hidden while the holding is worth 0.00, comes back once a reload shows it worth more. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void redeemComesBackWhenTheHoldingIsWorthMoreOnReload() throws Exception {
        // Counts the detail loads so the handler can tell the first answer from the later ones. An
        // AtomicInteger keeps the count correct if the handler runs off the test thread.
        AtomicInteger loads = new AtomicInteger();
        // The first load reports a holding worth "0.00"; the second and any later load report
        // "10000.00".
        LoopbackServer.start(request -> request.path.equals("/api/fund/investment_detail/fund_investment_infor")
                ? "{\"status\":0,\"fund_signal_detail\":{\"fund_id\":\"12\",\"fund_name\":\"稳健增长\",\"total_value\":\""
                + (loads.incrementAndGet() == 1 ? "0.00" : "10000.00") + "\"}}"
                : "{\"status\":0,\"is_fixInvestment\":false}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class).putExtra("fund_id", "12");
        ActivityController<IncomeDetailActivity> controller = Robolectric.buildActivity(IncomeDetailActivity.class, intent).setup();
        IncomeDetailActivity activity = controller.get();
        View page = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(page, "0.00")));
        // With the holding worth 0.00, the redeem control (R.id.out) is expected to be GONE, not
        // merely invisible.
        assertEquals(View.GONE, activity.findViewById(R.id.out).getVisibility());

        // Pausing and resuming is expected to reload the detail, which makes the second request
        // and gets the 10000.00 answer.
        controller.pause().resume();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(page, "10000.00")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.out).getVisibility());
    }
}
