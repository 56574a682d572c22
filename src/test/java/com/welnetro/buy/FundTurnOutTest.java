/*
 * Drives the fund-redemption screen against a loopback stub that answers the redeem page and
 * redeem execute paths, giving any other path a 404 status. The stub's min_redeem and max_redeem
 * bound the share counts checked on confirm. The gesture check is stood in for by feeding the
 * check screen's result back to the activity. The recorded requests and the next started screen
 * then show what was sent and where the flow ended.
 */
package com.welnetro.buy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welnetro.core.utils.Util;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Redeeming fund shares: a share count outside the redeemable range is refused either way;
 * one inside it is redeemed after the gesture check and ends on the redemption result.
 */
@RunWith(RobolectricTestRunner.class)
public class FundTurnOutTest {

    @Test
    public void shareLimitsThenRedeem() throws Exception {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        LoopbackServer.start(request -> {
            if (request.path.equals("/api/fund/redeem/page")) {
                return "{\"status\":0,\"bank_name\":\"招商银行\",\"icon\":\"\",\"one_quota\":\"50000\",\"one_day_quota\":\"100000\","
                        + "\"min_redeem\":\"10\",\"max_redeem\":\"500\"}";
            }
            return request.path.equals("/api/fund/redeem/excute")
                    ? "{\"status\":0,\"cashtype\":\"0\",\"account_time\":\"T+1日到账\"}" : "{\"status\":404}";
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FundTurnOutActivity.class)
                .putExtra("fund_id", "7").putExtra("fund_type", "fund");
        FundTurnOutActivity activity = Robolectric.buildActivity(FundTurnOutActivity.class, intent).setup().get();
        EditText shares = activity.findViewById(R.id.input_amount);
        // The hint is filled from the page response, so waiting for it waits for the first request
        // to finish; its number is the stub's max_redeem.
        assertTrue(LoopbackServer.waitFor(() -> TextUtils.equals("最多可转出500份", shares.getHint())));
        // The fund_id extra goes out as the fundid parameter.
        assertEquals("7", LoopbackServer.requests("/api/fund/redeem/page").get(0).params.get("fundid"));
        View confirm = activity.findViewById(R.id.confirm_in);

        // Five is under min_redeem of 10, yet confirm stays enabled, so the refusal only comes on
        // the click, as a toast.
        shares.setText("5");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "输入金额低于可转出份额"));
        // 600 is over max_redeem of 500.
        shares.setText("600");
        confirm.performClick();
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "输入金额高于可转出份额"));

        shares.setText("200");
        confirm.performClick();
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckingActivity.class.getName(), check.getComponent().getClassName());
        // 1235 is the result code both gesture screens finish with on success, as GestureTest
        // asserts, so passing it stands for a passed check and lets the redemption go out.
        shadowOf(activity).receiveResult(check, 1235, null);
        assertTrue(LoopbackServer.waitFor(() -> activity.isFinishing()));
        LoopbackServer.Request redeem = LoopbackServer.requests("/api/fund/redeem/excute").get(0);
        assertEquals("200", redeem.params.get("share"));
        assertEquals("7", redeem.params.get("fundid"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundBuySuccessActivity.class.getName(), result.getComponent().getClassName());
        // Index 1 of the strings extra carries the stub's account_time.
        assertEquals("T+1日到账", result.getStringArrayListExtra("strings").get(1));
    }
}
