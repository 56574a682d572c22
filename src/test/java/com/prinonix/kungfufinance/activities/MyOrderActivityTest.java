package com.prinonix.kungfufinance.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.prinonix.kungfufinance.view.OrderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.prinonix.kungfufinance.ui.ContentScreens.await;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order list: an order card's button confirms its receipt, the same action sent by another
 * installed app confirms nothing, and a payment's success closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private static final String PATH = "/privilege/comment/commentService.d2js";

    /** The order ids of the confirm-receipt requests the server got, in order. */
    private static List<String> confirmed() {
        List<String> ids = new ArrayList<>();
        for (com.welnetro.pay.LoopbackServer.Request request : requests(PATH)) {
            if ("confirmReceipt".equals(request.params.get("_m"))) {
                ids.add(request.params.get("params"));
            }
        }
        return ids;
    }

    @Test
    public void onlyTheOrdersOwnButtonConfirmsReceipt() throws Exception {
        start(r -> "{}");
        Application app = RuntimeEnvironment.getApplication();
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();

        // Another installed app sends the confirm action with an order id.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(app.getPackageManager()).installPackage(other);
        Context otherApp = app.createPackageContext("com.example.other", 0);
        otherApp.sendBroadcast(new Intent(OrderView.ACTION_CONFIRM_RECEIVED)
                .putExtra(OrderView.GET_EXTRA_DATA, "{\"id\":5,\"state\":\"L\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        // The confirm button of an order card, as OrderView sends it.
        screen.sendBroadcast(new Intent(OrderView.ACTION_CONFIRM_RECEIVED)
                .putExtra(OrderView.GET_EXTRA_DATA, "{\"id\":6,\"state\":\"L\"}")
                .setPackage(screen.getPackageName()));

        await(() -> !confirmed().isEmpty() && confirmed().get(confirmed().size() - 1).contains("\"id\":6"));
        assertEquals(1, confirmed().size());

        // The pay result's broadcast still closes the list.
        app.sendBroadcast(new Intent(PayResultActivity.ACTION_PAY_SUCCEED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
