/*
 * Drives a fund's regular-plan screen with Robolectric against the loopback server, in one test
 * whose steps build on each other. The server answers the plan-list path with one plan and every
 * other path with a bare status 0. Checks follow the list as it renders, then the add and change
 * popups, which must start the buy screen with the right extras, then ending the plan, which must
 * send the plan number and request the list again. Every request the app sends is recorded by the
 * shared server, and the test reads them back by path to check the fields.
 */
package com.welnetro.money;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.welnetro.buy.RegularBuyActivity;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.money.regular.RegularActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fund's plans page, opened through its route, lists the plans the server sends; a plan is
 * added through the chooser, changed on its own page, and ended after a confirmation, which
 * reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RegularTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void plansAreListedAddedChangedAndEnded() throws Exception {
        // The application's shadow records activities started through it, so the route's effect
        // can be seen without launching anything.
        Application app = RuntimeEnvironment.getApplication();
        // Only the plan-list path gets a plan; the end request falls through to a plain status 0,
        // so ending succeeds and the reload checked below can happen.
        LoopbackServer.start(request -> request.path.equals("/api/fund/fixed_investment/single_fix_protocol_list")
                ? "{\"status\":0,\"allow_intellectual\":true,\"allow_schedule\":true,\"total_transfer_money\":1500,\"fixed_investment_agreement_list\":["
                + "{\"protonol_no\":\"P1\",\"fund_id\":\"9\",\"fund_name\":\"定投一号\",\"next_trade_date\":\"2026-12-08\",\"bank_name\":\"招商银行\","
                + "\"balance\":\"500\",\"type\":\"1\"}]}"
                : "{\"status\":0}");
        Router.regularPlan("9", "定投一号");
        // The started activity is polled for rather than read at once, so a start that only
        // happens once the main looper runs is still caught.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RegularActivity.class.getName(), started.getComponent().getClassName());
        // Built from the route's intent, the activity gets the extras the route set, including the
        // fund id that is later sent as fundid.
        RegularActivity activity = Robolectric.buildActivity(RegularActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();
        // Texts are matched as rendered: the monthly line comes from the plan's balance 500, the
        // total from total_transfer_money 1500, and the date line from next_trade_date.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "每月转入500元")
                && HouseIndexTest.hasText(root, "1500") && HouseIndexTest.hasText(root, "下期转入日2026-12-08")));
        // The first list request carries the routed fund id under the field name fundid.
        assertEquals("9", LoopbackServer.requests("/api/fund/fixed_investment/single_fix_protocol_list").get(0).params.get("fundid"));

        // The add button only opens a popup; its regular_value entry is what starts the buy
        // screen.
        activity.findViewById(R.id.add).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.regular_value).performClick();
        // This start goes through the activity, so the activity's shadow, not the application's,
        // holds the intent.
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegularBuyActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("9", add.getStringExtra("fund_id"));
        assertEquals("add", add.getStringExtra("type"));

        // Changing uses the more popup; its extras carry the listed plan's number P1 and its next
        // trade date.
        activity.findViewById(R.id.more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.modify).performClick();
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals("alter", change.getStringExtra("type"));
        assertEquals("P1", change.getStringExtra("protonol_no"));
        assertEquals("2026-12-08", change.getStringExtra("next_trade_date"));

        activity.findViewById(R.id.more).performClick();
        // Ending asks for confirmation first; only the dialog's positive button sends the end
        // request.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.end).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A second list request proves the list was reloaded after ending, the first having come
        // from opening the screen.
        assertTrue(LoopbackServer.waitFor(() -> LoopbackServer.requests("/api/fund/fixed_investment/single_fix_protocol_list").size() == 2));
        // The end request names the plan by its protonol_no value, sent under the field
        // protonolno.
        assertEquals("P1", LoopbackServer.requests("/api/fund/fixed_investment/end_protocol").get(0).params.get("protonolno"));
    }
}
