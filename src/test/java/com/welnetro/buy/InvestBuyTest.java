/*
 * Walks a smart-investment purchase from its route to the result page, against a loopback stub for
 * the first page, the withdrawing-date lookup and the add-protocol call. A stored gesture flag
 * makes confirm lead to the check screen. The first page's limits, the card's one_quota and the
 * chosen deduction day decide when confirm is enabled and which toast a refused amount gets. The
 * request parameters and the result screen's extras are then checked against the stub's values.
 */
package com.welnetro.buy;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnetro.core.utils.SPUtils;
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
 * A smart-investment plan through its route: it can be sent only with an amount, the
 * agreement ticked and a deduction day; amounts outside the limits are refused; an accepted one is
 * signed after the gesture check and ends on the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestBuyTest {

    @Test
    public void limitsThenDayThenGestureCheckThenPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoopbackServer.start(request -> {
            switch (request.path) {
                case "/api/fund/smart_investment/first_page":
                    return "{\"status\":0,\"bank_name\":\"招商银行\",\"icon\":\"\",\"one_quota\":\"5000\",\"stop_profit_point\":\"20%\","
                            + "\"min_intellectual_investment\":\"100\",\"max_intellectual_investment\":\"10000\",\"minRate\":0.5,\"maxRate\":1.5}";
                case "/api/fund/fixed_investment/withdrawing_date":
                    return "{\"status\":0,\"withdrawing_date\":\"2026-12-08\"}";
                case "/api/fund/smart_investment/add_protocol":
                    return "{\"status\":0,\"code\":100,\"withdrawing_info\":{\"withdrawing_day\":\"2026-12-08\"}}";
                default:
                    return "{\"status\":404}";
            }
        });
        // With the flag stored, a confirmed amount goes to the gesture check rather than to the
        // set-password screen that RegularBuyTest meets.
        SPUtils.getInstance("gesture").put("isOk", true);
        Router.investBuy("智投一号", 9);
        // The router starts the screen through the application, so the test waits for that intent
        // and builds the activity from it.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        InvestBuyActivity activity = Robolectric.buildActivity(InvestBuyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText amount = activity.findViewById(R.id.money);
        // The hint's number is the stub's min_intellectual_investment.
        assertTrue(LoopbackServer.waitFor(() -> TextUtils.equals("最低可转入¥100元", amount.getHint())));
        assertEquals("9", LoopbackServer.requests("/api/fund/smart_investment/first_page").get(0).params.get("fundid"));
        assertEquals("智投一号", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        View confirm = activity.findViewById(R.id.agree_and_continue);
        amount.setText("50");
        // The expected range is 50 × 0.5 and 50 × 1.5, the stub's minRate and maxRate.
        assertEquals("实际扣款金额25.0~75.0元", ((TextView) activity.findViewById(R.id.real_amount)).getText().toString());
        activity.findViewById(R.id.agree).performClick();
        // An amount and the ticked agreement are not enough while no deduction day is chosen.
        assertFalse(confirm.isEnabled());
        activity.findViewById(R.id.next_date).performClick();
        PopupWindow days = shadowOf(app).getLatestPopupWindow();
        // Confirming the day popup unchanged picks the first day, which goes out as trade_date
        // "1"; confirm is enabled only once the date comes back.
        days.getContentView().findViewById(R.id.confirm).performClick();
        assertTrue(LoopbackServer.waitFor(confirm::isEnabled));
        assertEquals("1", LoopbackServer.requests("/api/fund/fixed_investment/withdrawing_date").get(0).params.get("trade_date"));

        confirm.performClick();
        // 50 is under min_intellectual_investment of 100.
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "输入金额低于最小智投金额"));
        // 6000 is within max_intellectual_investment of 10000 but over the card's one_quota of
        // 5000, and the expected toast is the card-limit one.
        amount.setText("6000");
        confirm.performClick();
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "输入金额高于该卡最多转出金额"));

        amount.setText("1000");
        confirm.performClick();
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckingActivity.class.getName(), check.getComponent().getClassName());
        shadowOf(activity).receiveResult(check, 1235, null);
        assertTrue(LoopbackServer.waitFor(activity::isFinishing));
        LoopbackServer.Request plan = LoopbackServer.requests("/api/fund/smart_investment/add_protocol").get(0);
        // Only the third amount, 1000, passes both limits and reaches the plan request.
        assertEquals("1000", plan.params.get("balance"));
        assertEquals("9", plan.params.get("fundid"));
        // startdate is the year and month digits of the stub's withdrawing day.
        assertEquals("202612", plan.params.get("startdate"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundBuySuccessActivity.class.getName(), result.getComponent().getClassName());
        // Index 1 of the strings extra is the withdrawing_day from the add-protocol response.
        assertEquals("2026-12-08", result.getStringArrayListExtra("strings").get(1));
    }
}
