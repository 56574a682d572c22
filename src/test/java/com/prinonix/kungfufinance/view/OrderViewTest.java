/*
 * Builds an OrderView from a JSON order inside a bare Activity. It then checks which status text
 * and which action buttons the view shows for two order states, using the ContentScreens.shows
 * text lookup and view ids.
 */
package com.prinonix.kungfufinance.view;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An order card of the older order list: its state and the buttons of that state.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderViewTest {

    /**
     * Shared JSON fragment with a single line item, spliced into each order object so that both
     * orders carry the same detail block.
     */
    private static final String ITEMS = "\"order_detail\":{\"items\":[{\"id\":31,\"name\":\"功夫财经年刊\",\"count\":1,\"price\":98}]}";

    private static Activity show(String order) throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setContentView(new OrderView(screen, new JSONObject(order)));
        // Running the pending main-looper tasks lets posted layout and binding finish before the
        // assertions read visibility and positions.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void anOrderAwaitingDispatchOffersAReminder() throws Exception {
        // State S with urging N is expected to show the dispatch reminder, enabled, and no
        // receipt-confirmation text.
        Activity screen = show("{\"id\":7,\"order_no\":\"201812180007\",\"state\":\"S\",\"urging\":\"N\"," + ITEMS + "}");

        assertTrue(shows(screen, "待发货"));
        TextView reminder = screen.findViewById(R.id.layout_order_send_reminder);
        assertTrue(reminder.isShown());
        assertEquals("提醒发货", reminder.getText().toString());
        assertTrue(reminder.isEnabled());
        assertFalse(shows(screen, "确认收货"));
    }

    @Test
    public void anUnpaidOrderOffersCancelAndPaySideBySide() throws Exception {
        Activity screen = show("{\"id\":8,\"order_no\":\"201812180008\",\"state\":\"P\"," + ITEMS + "}");

        assertTrue(shows(screen, "未支付"));
        TextView cancel = screen.findViewById(R.id.layout_order_pay_cancel_order);
        TextView pay = screen.findViewById(R.id.layout_order_pay_pay);
        assertTrue(cancel.isShown() && pay.isShown());
        // Side by side means the cancel button ends at or before the pay button's left edge, which
        // can only be measured once layout has run.
        assertTrue(cancel.getRight() <= pay.getLeft());
        assertFalse(shows(screen, "提醒发货"));
    }
}
