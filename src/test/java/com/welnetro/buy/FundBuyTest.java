/*
 * Drives FundBuyActivity from the intent that Router.fundBuy starts, against a local server. The
 * server answers account_info with the bank, a 5000 card limit and a 100 least purchase, and
 * answers purchase with code 100. Each typed amount is checked against the confirm button, the
 * hint line, toasts and started activities. The gesture check's answer is delivered with
 * receiveResult.
 */
package com.welnetro.buy;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a fund through its route: an amount under the least purchase can't be confirmed,
 * one over the card's limit is refused, and an accepted amount is bought only after the gesture
 * check, ending on the result page, whose 完成 closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FundBuyTest {

    @Test
    public void amountLimitsThenGestureCheckThenPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoopbackServer.start(request -> {
            if (request.path.equals("/api/fund/buy/account_info")) {
                return "{\"status\":0,\"bankname\":\"招商银行\",\"icon\":\"\",\"onequota\":\"5000\",\"min_allot\":\"100\","
                        + "\"income_day\":\"周五查看收益\",\"income_week_day\":\"周三\",\"fund_type\":\"1\"}";
            }
            // Any other path answers status 404.
            return request.path.equals("/api/fund/buy/purchase")
                    ? "{\"status\":0,\"code\":100,\"success_result\":{\"income_day\":\"\",\"confirm_day\":\"\"}}" : "{\"status\":404}";
        });
        // The route starts the activity through the application, so the intent is taken from the
        // app's shadow and the activity is built from it.
        Router.fundBuy(9);
        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        FundBuyActivity activity = Robolectric.buildActivity(FundBuyActivity.class, started).setup().get();
        assertTrue(LoopbackServer.waitFor(() -> "招商银行".contentEquals(((TextView) activity.findViewById(R.id.bank_name)).getText())));
        // The fund id 9 given to the route is sent as fundid.
        assertEquals("9", LoopbackServer.requests("/api/fund/buy/account_info").get(0).params.get("fundid"));

        EditText amount = activity.findViewById(R.id.purchase_amount);
        View confirm = activity.findViewById(R.id.confirm);
        amount.setText("50");
        // 50 is under min_allot 100: confirm stays disabled and the date line shows the least
        // amount instead.
        assertFalse(confirm.isEnabled());
        assertEquals("最低买入100元", ((TextView) activity.findViewById(R.id.date)).getText().toString());

        amount.setText("6000");
        // 6000 passes the least purchase and enables confirm, but it is over onequota 5000, so the
        // click only shows a toast and starts nothing.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "输入金额高于该卡最多转出金额"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        amount.setText("1000");
        HouseIndexTest.tap(confirm);
        // 1000 lies between 100 and 5000, so confirm opens the gesture check for a result and no
        // purchase is sent yet.
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckingActivity.class.getName(), check.getComponent().getClassName());
        assertTrue(LoopbackServer.requests("/api/fund/buy/purchase").isEmpty());

        // Result code 1235 with no data is taken as a passed check: the purchase is sent and the
        // page finishes.
        shadowOf(activity).receiveResult(check, 1235, null);
        assertTrue(LoopbackServer.waitFor(() -> activity.isFinishing()));
        LoopbackServer.Request purchase = LoopbackServer.requests("/api/fund/buy/purchase").get(0);
        assertEquals("1000", purchase.params.get("balance"));
        assertEquals("9", purchase.params.get("fundid"));
        // The result page is started with a strings extra whose first line names the amount
        // bought.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundBuySuccessActivity.class.getName(), result.getComponent().getClassName());
        FundBuySuccessActivity page = Robolectric.buildActivity(FundBuySuccessActivity.class, result).setup().get();
        assertEquals("购买结果", ((TextView) page.findViewById(R.id.type)).getText().toString());
        assertEquals("成功购买¥1000", result.getStringArrayListExtra("strings").get(0));
        HouseIndexTest.tap(page.findViewById(R.id.complete));
        assertTrue(page.isFinishing());
    }
}
