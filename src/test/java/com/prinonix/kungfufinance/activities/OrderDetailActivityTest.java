/*
 * Opens the older order detail with one order given as JSON under the "extra_data" extra. The
 * order's urging flag is already "Y". The test checks that the screen shows the reminder as spent:
 * the reminder view carries the already-urged text and is disabled.
 */
package com.prinonix.kungfufinance.activities;

import android.content.Intent;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The older order detail, opened from an order card with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Test
    public void anAlreadyUrgedOrderOpensWithItsReminderSpent() {
        // The extra holds the whole order the screen reads: id, number, state, the urging flag,
        // the item list and the receiving info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("extra_data", "{\"id\":9,\"order_no\":\"201812180009\",\"state\":\"S\",\"urging\":\"Y\","
                        + "\"order_detail\":{\"items\":[{\"id\":31,\"name\":\"功夫财经年刊\",\"count\":1,\"price\":98}]},"
                        + "\"receive_info\":{\"name\":\"张三\",\"phone\":\"13800000000\",\"address\":\"上海市@浦东新区世纪大道100号\"}}");
        // setup() runs the screen through create, start and resume, so the views are filled in
        // before the checks.
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        TextView reminder = screen.findViewById(R.id.activity_order_detail_reminder);
        assertEquals("已催单", reminder.getText().toString());
        // Being disabled as well as relabelled is part of what is checked.
        assertFalse(reminder.isEnabled());
    }
}
