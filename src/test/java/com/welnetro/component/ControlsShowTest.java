/*
 * Opens three screens under Robolectric and checks that fixed controls on each show their words or
 * an image: a payment result screen, a coupon picker started with two empty lists, and an index
 * list screen started with index extras. A loopback server is started with one reply before any
 * screen opens. The two private helpers look a view up by id and read either its text or its
 * drawable.
 */
package com.welnetro.component;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.market.setting.MarketMainIndexListActivity;
import com.welnetro.goods.ui.PayResultActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.pay.ui.coupon.CouponsSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Buttons and tappable texts that the code never labels carry their words, and icons that the code
 * never draws show an image, on screens of several parts.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsShowTest {

    @Test
    public void controlsShowTheirWordsAndIcons() throws Exception {
        // Started before the screens are built, so any request they make during setup gets this
        // reply; the lambda ignores the request and answers every path the same way.
        LoopbackServer.start(r -> "{\"status\":1}");
        Application app = RuntimeEnvironment.getApplication();

        Activity paid = Robolectric.buildActivity(PayResultActivity.class, new Intent(app, PayResultActivity.class)).setup().get();
        assertEquals("支付成功", text(paid, R.id.text));
        assertEquals("查看订单", text(paid, R.id.see_order));
        assertImage(paid, R.id.image);

        Activity coupons = Robolectric.buildActivity(CouponsSelectActivity.class,
                CouponsSelectActivity.newIntent(app, new ArrayList<>(), new ArrayList<>())).setup().get();
        assertEquals("不使用优惠券", text(coupons, R.id.do_not_use));
        assertImage(coupons, R.id.ic_arrow_right);

        // The extras give the index screen the is_kline flag, an index_id of 3 and an index_ids
        // list of 3, 4 and 5.
        Intent indexes = new Intent(app, MarketMainIndexListActivity.class).putExtra("is_kline", true).putExtra("index_id", 3)
                .putIntegerArrayListExtra("index_ids", new ArrayList<>(Arrays.asList(3, 4, 5)));
        Activity index = Robolectric.buildActivity(MarketMainIndexListActivity.class, indexes).setup().get();
        // Each of the four add and cut icons, for both the line and the kline rows, must carry a
        // drawable.
        for (int id : new int[]{R.id.index_setting_line_vice_num_cut_iv, R.id.index_setting_line_vice_num_add_iv,
                R.id.index_setting_kline_vice_num_cut_iv, R.id.index_setting_kline_vice_num_add_iv}) {
            assertImage(index, id);
        }
    }

    private static String text(Activity screen, int id) {
        // Casts without a check, so an id that is missing or is not a TextView fails the test with
        // an exception rather than an assertion message.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertImage(Activity screen, int id) {
        // The id's resource entry name is the failure message, so a missing drawable names the
        // view that lacked it.
        assertNotNull(screen.getResources().getResourceEntryName(id), ((ImageView) screen.findViewById(id)).getDrawable());
    }
}
