/*
 * Checks the total-assets screen against the loopback server, which answers the account-total path
 * and gives status 404 for any other path. The first test loads once and looks in the rendered
 * views for the user, the risk level and the asset rows. The second counts loads so that the later
 * answer has an empty asset list and another risk level. It then pauses and resumes the activity
 * to show that a reload replaces the earlier rows instead of keeping them.
 */
package com.welnetro.money;

import android.view.View;

import com.welnetro.core.utils.Util;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The total assets page shows the user, the risk level and the assets by kind that the
 * server sends.
 */
@RunWith(RobolectricTestRunner.class)
public class TotalAssetsTest {

    /**
     * Uses a fixed screen size qualifier so the views lay out the same way on each run.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void totalAssetsShowsTheAssetsByKind() throws Exception {
        // The shared utility is given the application context before the activity or the server
        // uses it.
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Only the account-total path answers with data; any other request gets status 404.
        LoopbackServer.start(request -> request.path.equals("/api/fund/account/total")
                ? "{\"status\":0,\"user_name\":\"张三\",\"user_photo\":\"\",\"risk_level\":\"稳健型\",\"is_risk\":true,"
                + "\"total_value\":\"12000.00\",\"asset_list\":[{\"color\":\"#CB925F\",\"name\":\"基金\",\"value\":\"10000.00\",\"type\":\"fundTotalValue\",\"ratio\":0.8},"
                + "{\"color\":\"#4C68B0\",\"name\":\"活期\",\"value\":\"2000.00\",\"type\":\"currentTotalValue\",\"ratio\":0.2}],"
                + "\"total_income\":\"300.00\",\"income_list\":[{\"color\":\"#CB925F\",\"name\":\"基金收益\",\"value\":\"300.00\",\"type\":\"fundTotalIncome\",\"ratio\":1}]}"
                : "{\"status\":404}");
        // setup takes the activity through create, start and resume, which starts the first load.
        TotalAssetsActivity activity = Robolectric.buildActivity(TotalAssetsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polled because the answer is delivered through the main looper. All four texts must show
        // together, and the risk text is the label prefix followed by risk_level.
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "张三") && HouseIndexTest.hasText(root, "风险等级：稳健型")
                && HouseIndexTest.hasText(root, "10000.00") && HouseIndexTest.hasText(root, "活期")));
    }

    /** Coming back to the page after the assets were sold, their rows no longer show. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void assetsNoLongerHeldLeaveThePageOnTheNextLoad() throws Exception {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Counts account-total requests so that only the first answer holds a fund; later answers
        // have an empty asset list and a different risk level.
        AtomicInteger loads = new AtomicInteger();
        LoopbackServer.start(request -> !request.path.equals("/api/fund/account/total") ? "{\"status\":404}"
                : loads.incrementAndGet() == 1
                ? "{\"status\":0,\"user_name\":\"张三\",\"risk_level\":\"稳健型\",\"is_risk\":true,\"total_value\":\"10000.00\","
                + "\"asset_list\":[{\"color\":\"#CB925F\",\"name\":\"基金\",\"value\":\"10000.00\",\"type\":\"fundTotalValue\",\"ratio\":1}]}"
                : "{\"status\":0,\"user_name\":\"张三\",\"risk_level\":\"进取型\",\"is_risk\":true,\"total_value\":\"0.00\",\"asset_list\":[]}");
        // The controller is kept so the same activity can be paused and resumed later.
        ActivityController<TotalAssetsActivity> controller = Robolectric.buildActivity(TotalAssetsActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "10000.00")));

        // Resuming starts the second load. Waiting for the new risk level makes sure that answer
        // is rendered before the absence check.
        controller.pause().resume();
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(root, "风险等级：进取型")));
        // 10000.00 appeared only in the first answer, so once the empty list is shown it must be
        // gone.
        assertFalse(HouseIndexTest.hasText(root, "10000.00"));
    }
}
