/*
 * Opens UserOrderPayActivity from a pay route intent under Robolectric and checks the texts it
 * derives from the route's parameters. It then clicks the two payment rows to see that the radio
 * group keeps exactly one way checked.
 */
package com.velrodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velrodor.sdk.R;
import com.velrodor.user.activity.UserOrderPayActivity;
import com.velrodor.user.view.UserRadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Paying a UP order: the routed order is shown with its price per period, and one way of paying is chosen. */
@RunWith(RobolectricTestRunner.class)
public class UserOrderPayActivityTest {

    @Test
    public void routedOrderIsShownAndOnePaymentWayIsChosen() {
        // price=98 with days=30 shows as 98.00 per month, and both the total and the amount to pay
        // equal it, each with two decimals. imgUrl is left empty.
        Intent intent = new Intent(Intent.ACTION_MAIN,
                Uri.parse("velrodor://user/pay?orderId=A100&title=%E7%9F%AD%E7%BA%BF%E5%AE%9D&price=98&imgUrl=&days=30"));
        UserOrderPayActivity activity = Robolectric.buildActivity(UserOrderPayActivity.class, intent).setup().get();
        // Runs whatever the activity posted during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("订单支付", ((TextView) activity.findViewById(R.id.up_user_title)).getText().toString());
        assertEquals("短线宝", ((TextView) activity.findViewById(R.id.up_user_order_pay_name)).getText().toString());
        assertEquals("98.00元/月", ((TextView) activity.findViewById(R.id.up_user_order_pay_price)).getText().toString());
        assertEquals("合计：98.00元", ((TextView) activity.findViewById(R.id.up_user_order_pay_price_total)).getText().toString());
        assertEquals("支付金额98.00元", ((TextView) activity.findViewById(R.id.up_user_order_pay_amount)).getText().toString());
        // WeChat pay is not available here, so its row is hidden; Alipay is chosen by default
        assertEquals(View.GONE, activity.findViewById(R.id.up_user_order_pay_wx_view).getVisibility());
        UserRadioGroup group = activity.findViewById(R.id.up_user_order_pay_way_group);
        CompoundButton ali = activity.findViewById(R.id.up_user_order_ali_checkbox);
        CompoundButton wx = activity.findViewById(R.id.up_user_order_wx_checkbox);
        // The group's checked id and the Alipay box itself must agree.
        assertEquals(R.id.up_user_order_ali_checkbox, group.getCheckedRadioButtonId());
        assertTrue(ali.isChecked());

        // choosing one way clears the other
        activity.findViewById(R.id.up_user_order_pay_wx_view).performClick();
        // performClick fires the row's listener even though the row is GONE, so the WeChat choice
        // can still be exercised.
        assertEquals(R.id.up_user_order_wx_checkbox, group.getCheckedRadioButtonId());
        assertTrue(wx.isChecked());
        assertFalse(ali.isChecked());
        // Clicking the Alipay row turns the choice back, again clearing the other box.
        activity.findViewById(R.id.up_user_order_pay_ali_view).performClick();
        assertTrue(ali.isChecked());
        assertFalse(wx.isChecked());
    }
}
