/*
 * Starts AdvisorWindowService twice through one ServiceController, first for one adviser and then
 * for a second. It checks that the service keeps running and that the WindowManager shadow still
 * holds exactly one view, now showing the second name. A tap on that name must start a service
 * with the floating-window click action, whose url extra names the second adviser.
 */
package com.velrodor.advisor.window.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velrodor.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The floating adviser window that stays on screen once the adviser's page is left. */
@RunWith(RobolectricTestRunner.class)
public class AdvisorWindowServiceTest {

    /**
     * Builds a start intent carrying the adviser's id and name and an empty image extra.
     */
    private static Intent show(String id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), AdvisorWindowService.class)
                .putExtra("id", id).putExtra("name", name).putExtra("image", "");
    }

    @Test
    public void leavingASecondAdviserShowsHimInTheWindowAlreadyShown() {
        ServiceController<AdvisorWindowService> controller = Robolectric
                .buildService(AdvisorWindowService.class, show("adv1", "王老师")).create().startCommand(0, 1);
        AdvisorWindowService service = controller.get();
        assertFalse(shadowOf(service).isStoppedBySelf());

        // The second start reuses the same controller and service instance, with a new intent and
        // start id 2, as a repeated startService call would.
        controller.withIntent(show("adv2", "李老师")).startCommand(0, 2);

        assertFalse(shadowOf(service).isStoppedBySelf());
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        // A single view means the second start updated the existing window instead of adding
        // another.
        assertEquals(1, windows.size());
        TextView name = windows.get(0).findViewById(R.id.up_advisor_name);
        assertEquals("李老师", name.getText().toString());

        // a tap on the name opens the second adviser's page
        name.performClick();
        Intent open = shadowOf(service).getNextStartedService();
        // past the set-up service of the app's start
        while (!"com.velrodor.advisor.android.FLOAT_WINDOW_CLICK".equals(open.getAction())) {
            open = shadowOf(service).getNextStartedService();
        }
        // The url extra also serves as the assertion message, so a failure prints the url that was
        // sent.
        assertTrue(open.getStringExtra("url"), open.getStringExtra("url").contains("adv2"));
    }
}
