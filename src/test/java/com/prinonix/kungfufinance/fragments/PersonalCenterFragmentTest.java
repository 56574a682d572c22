package com.prinonix.kungfufinance.fragments;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.globaldata.PersonalData;
import com.welnetro.LoopbackServer;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older profile tab: the profile and order counts that a tab loaded are kept for the tabs
 * opened after it, and a tab asks the server again each time it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    private static String count(PersonalCenterFragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    /** How often the tab told the main screen of new messages, once for each answer that lists some. */
    private static int newMessageNotices(Application app) {
        int notices = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("MainActivity_new_message".equals(intent.getAction())) {
                notices++;
            }
        }
        return notices;
    }

    @Test
    public void aTabOpenedAfterTheProfileLoadedShowsItsCountsAndAsksAgainWhenShown() throws Exception {
        try (LoopbackServer server = new LoopbackServer()
                .answer("/privilege/person/memberService.d2js", 200, "{\"rows\":[{\"id\":1}]}")) {
            Application app = RuntimeEnvironment.getApplication();
            Util.getInstance().setContext(app);
            SettingsManager.setServerUrl(server.url("/"));
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isLogin", true).commit();
            // What the tab of an earlier main screen loaded: the profile with its order counts.
            PersonalData known = PersonalData.getInstance();
            known.setName("小明");
            known.setPayNum(2);
            known.setLogisticNum(1);
            known.setNeedToGetData(false);

            PersonalCenterFragment tab = new PersonalCenterFragment();
            ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).setup();
            main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            assertEquals("2", count(tab, R.id.fragment_personal_center_number_pay));
            assertEquals("1", count(tab, R.id.fragment_personal_center_number_receive));

            // Shown, and shown again after another screen: each time it asks the server again.
            main.pause().stop().restart().start().resume();
            LoopbackServer.await(() -> newMessageNotices(app) == 3);
        }
    }
}
