/*
 * Runs the regular-investment screen against loopback stubs in two ways: as a new plan reached
 * through its route, and opened directly to alter an existing plan. The first page's manage_fee
 * sets the fee shown for an amount, min_periodic and max_periodic bound the amount, and choosing a
 * date enables confirm once the withdrawing-date lookup returns. With no gesture flag stored,
 * confirm opens the set-password screen. Feeding back result 1235 then lets the add or alter
 * request go out, and the test checks its parameters in the stub's log.
 */
package com.welnetro.buy;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A regular-investment plan through its route: the fee follows the amount, an amount over the
 * plan's most is refused, and with no gesture password yet the plan is signed once one is set.
 */
@RunWith(RobolectricTestRunner.class)
public class RegularBuyTest {

    @Test
    public void feeAndLimitThenGestureSetThenPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoopbackServer.start(request -> {
            switch (request.path) {
                case "/api/fund/fixed_investment/first_page":
                    return "{\"status\":0,\"latest_Weekly_Yield\":\"1.2%\",\"icon\":\"\",\"bank_name\":\"招商银行\",\"one_quota\":\"5000\","
                            + "\"manage_fee\":\"0.0015\",\"min_periodic\":\"100\",\"max_periodic\":\"3000\",\"cycleinterval_list\":[{\"value\":\"每月\"}]}";
                case "/api/fund/fixed_investment/withdrawing_date":
                    return "{\"status\":0,\"withdrawing_date\":\"2026-12-08\"}";
                case "/api/fund/fixed_investment/add_protocol":
                    return "{\"status\":0,\"code\":100,\"withdrawing_info\":{\"withdrawing_day\":\"2026-12-08\"}}";
                default:
                    return "{\"status\":404}";
            }
        });
        // No gesture flag is stored in this test, unlike InvestBuyTest, which leads confirm to the
        // set-password screen below.
        Router.regularBuy("定投一号", 9);
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        RegularBuyActivity activity = Robolectric.buildActivity(RegularBuyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText amount = activity.findViewById(R.id.money);
        assertTrue(LoopbackServer.waitFor(() -> TextUtils.equals("最低可转入¥100元", amount.getHint())));
        // The fund id given to the router goes out as fundid.
        assertEquals("9", LoopbackServer.requests("/api/fund/fixed_investment/first_page").get(0).params.get("fundid"));
        // The fund name passed to the router appears inside the title after a fixed prefix.
        assertEquals("定期转入定投一号", ((TextView) activity.findViewById(R.id.fund_name)).getText().toString());
        // The weekly figure is the stub's latest_Weekly_Yield placed after a label.
        assertEquals("近七日涨跌幅1.2%", ((TextView) activity.findViewById(R.id.latest_weekly_yield)).getText().toString());

        View confirm = activity.findViewById(R.id.agree_continue);
        amount.setText("4000");
        // The fee is 4000 × 0.0015 = 6.0, the amount times the stub's manage_fee.
        assertEquals("6.0元", ((TextView) activity.findViewById(R.id.fee)).getText().toString());
        // Still disabled, because no deduction date has been picked yet.
        assertFalse(confirm.isEnabled());
        activity.findViewById(R.id.date).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.confirm).performClick();
        // The label is built from the single cycleinterval_list entry and day 1, the popup's
        // default.
        assertEquals("每月1号", ((TextView) activity.findViewById(R.id.date)).getText().toString());
        assertTrue(LoopbackServer.waitFor(confirm::isEnabled));
        confirm.performClick();
        // 4000 is over max_periodic of 3000 though under one_quota of 5000, so the plan's own
        // maximum is the limit hit.
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "输入金额高于最大定投金额"));

        amount.setText("1000");
        // Only what this tap starts: the router's start of this screen may be listed too.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        confirm.performClick();
        // The test waits for the started intent instead of reading it right after the click.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent gesture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SetGesturePasswordActivity.class.getName(), gesture.getComponent().getClassName());
        // 1235 is the code SetGesturePasswordActivity finishes with once a pattern is kept, as
        // GestureTest asserts.
        shadowOf(activity).receiveResult(gesture, 1235, null);
        assertTrue(LoopbackServer.waitFor(activity::isFinishing));
        LoopbackServer.Request plan = LoopbackServer.requests("/api/fund/fixed_investment/add_protocol").get(0);
        assertEquals("1000", plan.params.get("balance"));
        assertEquals("9", plan.params.get("fundid"));
        // startdate is the year and month digits of the stub's withdrawing date.
        assertEquals("202612", plan.params.get("startdate"));
        // The single monthly cycle goes out as cycleinterval "1".
        assertEquals("1", plan.params.get("cycleinterval"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundBuySuccessActivity.class.getName(), result.getComponent().getClassName());
    }

    /** A plan whose next deduction falls in December, moved to a day that comes next January, starts in January. */
    @Test
    public void alteredPlanStartsInTheMonthOfTheNewDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoopbackServer.start(request -> {
            switch (request.path) {
                case "/api/fund/fixed_investment/first_page":
                    return "{\"status\":0,\"one_quota\":\"5000\",\"manage_fee\":\"0.0015\",\"min_periodic\":\"100\","
                            + "\"max_periodic\":\"3000\",\"cycleinterval_list\":[{\"value\":\"每月\"}]}";
                case "/api/fund/fixed_investment/withdrawing_date":
                    return "{\"status\":0,\"withdrawing_date\":\"2027-01-01\"}";
                default:
                    // Every other path, the alter_protocol call included, gets a plain success
                    // with code 100.
                    return "{\"status\":0,\"code\":100}";
            }
        });
        // The alter type, protocol number, current balance and next trade date open the screen on
        // an existing plan rather than a new one.
        Intent intent = new Intent(app, RegularBuyActivity.class).putExtra("fund_id", "9").putExtra("type", "alter")
                .putExtra("next_trade_date", "2026-12-20").putExtra("protonol_no", "p-1").putExtra("balance", "1000");
        RegularBuyActivity activity = Robolectric.buildActivity(RegularBuyActivity.class, intent).setup().get();
        EditText amount = activity.findViewById(R.id.money);
        assertTrue(LoopbackServer.waitFor(() -> TextUtils.equals("最低可转入¥100元", amount.getHint())));

        activity.findViewById(R.id.date).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.confirm).performClick();
        TextView next = activity.findViewById(R.id.next_date);
        // Once the popup is confirmed, the next-date label takes the date from the
        // withdrawing-date response.
        assertTrue(LoopbackServer.waitFor(() -> "2027-01-01".contentEquals(next.getText())));
        activity.findViewById(R.id.agree_continue).performClick();
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent gesture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gesture, 1235, null);
        // The alter request can follow the gesture result later, so the test waits until one is
        // logged.
        assertTrue(LoopbackServer.waitFor(() -> !LoopbackServer.requests("/api/fund/fixed_investment/alter_protocol").isEmpty()));
        // startdate follows the new January date from the stub, not the December next_trade_date
        // passed in.
        assertEquals("202701", LoopbackServer.requests("/api/fund/fixed_investment/alter_protocol").get(0).params.get("startdate"));
    }
}
