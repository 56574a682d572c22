/*
 * Opens PayForKnowledgeFragment in a bare AppCompatActivity with a wallet of 3 coins, a price of
 * 10 and two coupons parsed from JSON. The first test checks that the first coupon is taken and
 * that the remaining price is paid in coins. The second test feeds the sheet an activity result
 * with an empty Intent, which it treats as choosing no coupon, and then expects a recharge prompt
 * with the shortfall. Payments are checked through the params the loopback server recorded.
 */
package com.prinonix.kungfufinance.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.user.fragment.PayForKnowledgeFragment;
import com.welnetro.pay.model.Coupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying to ask or to overhear: the sheet takes the first coupon, shows the price after
 * it against the wallet's coins and pays with the coupon; without a coupon a short wallet goes to
 * recharge instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForKnowledgeTest {
    /**
     * The first coupon has coupon_price 2 and discount 8, the second coupon_price 9 and discount
     * 1; the tests expect the first one to be applied.
     */
    private static final String COUPONS = "[{\"id\":31,\"name\":\"问答券\",\"coupon_price\":2.0,\"discount\":8.0},"
            + "{\"id\":32,\"name\":\"小额券\",\"coupon_price\":9.0,\"discount\":1.0}]";

    private static PayForKnowledgeFragment open(double wallet, double price) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<Coupon> coupons = new Gson().fromJson(COUPONS, new TypeToken<ArrayList<Coupon>>() {}.getType());
        // "5" and 12 come back as order_type and items in the pay request, as asserted at 401 and
        // 402.
        PayForKnowledgeFragment sheet = PayForKnowledgeFragment.newInstance("5", 12, true, wallet, price, coupons, new ArrayList<>());
        sheet.show(host.getSupportFragmentManager(), "pay");
        // Idling the main looper commits the show transaction, so getView is non-null when the
        // sheet is returned.
        shadowOf(getMainLooper()).idle();
        return sheet;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstCouponIsTakenAndTheRestIsPaidInCoins() throws Exception {
        start(r -> "{\"status\":0}");
        PayForKnowledgeFragment sheet = open(3, 10);
        View root = sheet.getView();

        // With a price of 10 and the first coupon's discount of 8, the sheet shows -¥8 and a price
        // of 2. Since 2 ≤ 3 coins, the button offers to pay in coins.
        assertEquals("-¥8", text(root, R.id.coupon_message));
        assertEquals("功夫币支付2", text(root, R.id.pay));
        root.findViewById(R.id.pay).performClick();

        assertTrue(waitFor(() -> requests("/pay/apple/pay_success").size() == 1));
        assertEquals("31", requests("/pay/apple/pay_success").get(0).params.get("coupon_id"));
        assertEquals("12", requests("/pay/apple/pay_success").get(0).params.get("items"));
        assertEquals("5", requests("/pay/apple/pay_success").get(0).params.get("order_type"));
        assertTrue(waitFor(() -> !sheet.isAdded()));
    }

    @Test
    public void choosingNoCouponWithAShortWalletAsksForARecharge() throws Exception {
        start(r -> "{\"status\":0}");
        PayForKnowledgeFragment sheet = open(3, 10);

        // Request code 100 with an empty Intent is the result this test treats as choosing no
        // coupon.
        sheet.onActivityResult(100, Activity.RESULT_OK, new Intent());

        View root = sheet.getView();
        assertEquals("去充值", text(root, R.id.pay));
        // Without a coupon the full price of 10 against 3 coins leaves 7 short.
        assertEquals("余额不足，还需支付7功夫币", text(root, R.id.confirm_hint));
        assertEquals("查看全部", text(root, R.id.coupon_message));
    }
}
