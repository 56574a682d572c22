/*
 * Drives the two indicator setting screens through Robolectric and checks what they store. One
 * test opens the parameter screen for an indicator built by MarketIndexUtil, types out-of-range
 * periods, leaves by the back button and reads the stored periods from MarketDBCache. The other
 * opens the main index list screen, taps plus until it disables, and checks the stored sub-chart
 * count and the local broadcast. setUp resets the static database manager and cache map before
 * each test, so values saved by one test never reach the next.
 */
package com.velrodor.market.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.db.MarketDBManager;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.market.view.render.MarketRenderParam;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Chart indicator settings: parameters of an indicator and the number of sub-charts. */
@RunWith(RobolectricTestRunner.class)
public class MarketIndexSettingTest {
    /**
     * Robolectric's application, used as the Context for the intents and for every MarketDBCache
     * read.
     */
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // Both fields are static, so without this reset a test would start from the manager and
        // cached index settings an earlier test left behind.
        ReflectionHelpers.setStaticField(MarketDBManager.class, "sInstance", null);
        ((HashMap<?, ?>) ReflectionHelpers.getStaticField(MarketDBCache.class, "sIndexMap")).clear();
    }

    @Test
    public void macdParametersAreClampedToTheirRangeAndSaved() {
        // The same 0 and 102 are passed to getMacdPeriod below to read back what this screen
        // saves.
        MarketIndexSettingModel macd = MarketIndexUtil.buildBaseIndex(mApp, false, true, 0, 102);
        Intent intent = new Intent(mApp, MarketIndexSettingActivity.class).putExtra("index", macd).putExtra("is_kline", true);
        // setup() runs create, start and resume, so the fields are filled from the extras before
        // they are read.
        MarketIndexSettingActivity activity = Robolectric.buildActivity(MarketIndexSettingActivity.class, intent).setup().get();

        EditText shortPeriod = activity.findViewById(R.id.index_setting_value_1);
        EditText longPeriod = activity.findViewById(R.id.index_setting_value_2);
        // Nothing is stored yet because setUp cleared the cache, so the fields show the defaults
        // 12 and 26.
        assertEquals("12", shortPeriod.getText().toString());
        assertEquals("26", longPeriod.getText().toString());
        assertEquals("日", ((TextView) activity.findViewById(R.id.index_setting_unit_1)).getText().toString());

        shortPeriod.setText("3");      // below the range 5..40
        longPeriod.setText("300");     // above the range 10..100
        // Back both saves and finishes the screen, and the saving step clamps the values: 3 is
        // raised to the lower bound 5 and 300 is cut to the upper bound 100.
        activity.findViewById(R.id.up_market_back_btn).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The result intent's index_changed flag is what tells the caller the settings were
        // changed.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("index_changed", false));
        MarketRenderParam.MACDPeriod period = MarketDBCache.getMacdPeriod(mApp, false, 0, 102, true);
        assertEquals(5, period.diff1);
        assertEquals(100, period.diff2);
        // The third period was not edited, so it keeps its default 9.
        assertEquals(9, period.dea);

        // opening it again shows the saved values; restore puts the defaults back
        activity = Robolectric.buildActivity(MarketIndexSettingActivity.class, intent).setup().get();
        // A fresh screen shows the stored, clamped 5, not the 3 that was typed.
        assertEquals("5", ((EditText) activity.findViewById(R.id.index_setting_value_1)).getText().toString());
        // Restore is followed by back, and only after back does the stored diff1 read as the
        // default 12 again.
        activity.findViewById(R.id.up_market_right_btn).performClick();
        activity.findViewById(R.id.up_market_back_btn).performClick();
        assertEquals(12, MarketDBCache.getMacdPeriod(mApp, false, 0, 102, true).diff1);
    }

    @Test
    public void subChartCountStaysBetweenOneAndFourAndIsAnnounced() {
        // Collects every broadcast received, so the test can count how often the change was
        // announced.
        final ArrayList<Intent> changes = new ArrayList<>();
        LocalBroadcastManager.getInstance(mApp).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes.add(intent);
            }
        }, new IntentFilter("action_index_setting_change"));

        // With these extras the screen starts with a sub-chart count of 2, as asserted just below.
        Intent intent = new Intent(mApp, MarketMainIndexListActivity.class)
                .putExtra("is_kline", true)
                .putExtra("index_id", 3)
                .putIntegerArrayListExtra("index_ids", new ArrayList<>(Arrays.asList(3, 4, 5)));
        MarketMainIndexListActivity activity = Robolectric.buildActivity(MarketMainIndexListActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.index_setting_kline_vice_num_tv);
        assertEquals("2", count.getText().toString());
        // plus takes taps only while it is enabled
        android.view.View add = activity.findViewById(R.id.index_setting_kline_vice_num_add_iv);
        // The bound of 5 stops the loop even if plus never disables. From 2, two taps reach 4, and
        // plus then reports itself not clickable.
        for (int i = 0; i < 5 && add.isClickable(); i++) {
            add.performClick();
        }
        assertEquals("4", count.getText().toString());
        assertFalse(add.isClickable());
        // At the maximum, minus stays enabled so the count can still be lowered.
        assertTrue(activity.findViewById(R.id.index_setting_kline_vice_num_cut_iv).isClickable());

        activity.findViewById(R.id.up_market_back_btn).performClick();
        // LocalBroadcastManager delivers through a main-thread handler, so the broadcast sent on
        // back only reaches the receiver once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, MarketDBCache.getViceIndexNum(mApp, true));
        // There was one broadcast for the whole visit although plus was tapped twice, so the
        // change is not announced once per tap.
        assertEquals(1, changes.size());
    }
}
