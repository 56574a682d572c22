/*
 * Starts a local server, points the app's server URL at it, and drives the phone change from the
 * router call to the finished screen. Router.updatePhone runs while the server answers
 * memberService with count 0, and it then starts ModifyPhoneActivity for a result. The screen next
 * sends code_get and, once the code is typed, phone_update. Only the last request body is kept, so
 * each check reads it right after the await that saw that request arrive.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.welnetro.LoopbackServer;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding or changing the phone number: the app's phone route opens the phone screen, which asks
 * the server whether the new number is free, has it send a code and then changes the number.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest {

    @Test
    public void phoneRouteOpensThePhoneScreenWhichChangesTheNumberWithTheCode() throws Exception {
        // Try-with-resources closes the server when the test ends, even if an assertion fails.
        try (LoopbackServer server = new LoopbackServer()
                .answer("/privilege/person/memberService.d2js", 200, "{\"count\":0}")) {
            Util.getInstance().setContext(RuntimeEnvironment.getApplication());
            // The URL is set before any request, so both the router and the screen reach this
            // server.
            SettingsManager.setServerUrl(server.url("/"));
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();

            Router.updatePhone(from, 7);

            ShadowActivity shadow = shadowOf(from);
            // The start is awaited rather than expected at once; peeking leaves the recorded
            // intent in place for the get below.
            LoopbackServer.await(() -> shadow.peekNextStartedActivityForResult() != null);
            Intent started = shadow.getNextStartedActivityForResult().intent;
            assertEquals(ModifyPhoneActivity.class.getName(), started.getComponent().getClassName());

            // The screen is built from the very intent the route sent, so it keeps that intent's
            // extras.
            ModifyPhoneActivity screen = Robolectric.buildActivity(ModifyPhoneActivity.class, started).setup().get();
            ((EditText) screen.findViewById(R.id.activity_modify_phone_current_password_et)).setText("13800000000");
            // The number goes into the field whose id names the current password, and the code
            // request is expected to carry it as phone.
            screen.findViewById(R.id.activity_modify_phone_get_verification).performClick();
            // Each body begins with _m= and the method name, so the prefix tells which call
            // arrived last.
            LoopbackServer.await(() -> server.lastBody != null && server.lastBody.startsWith("_m=code_get"));
            assertTrue(server.lastBody.contains("\"phone\":\"13800000000\""));

            ((EditText) screen.findViewById(R.id.activity_modify_phone_verification_et)).setText("1234");
            screen.findViewById(R.id.activity_modify_phone_confirm).performClick();
            // The screen finishing shows that the update went through; only then is the last body
            // the update's.
            LoopbackServer.await(screen::isFinishing);
            assertTrue(server.lastBody.startsWith("_m=phone_update"));
            // The update body must carry both the number and the typed code 1234.
            assertTrue(server.lastBody.contains("\"phone\":\"13800000000\"") && server.lastBody.contains("\"code\":\"1234\""));
        }
    }
}
