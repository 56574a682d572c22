/*
 * Robolectric tests of the market SDK as the app wires it. UPInit.init starts the SDK, after Util
 * is given the application context, and the tests check state it readies. Market fragments are
 * hosted in a bare FragmentActivity, and the tests confirm the SDK's router calls open the
 * expected activities. The opened helper resolves each started intent through the package manager,
 * so implicit and alias-based intents are checked by the activity they actually reach.
 */
package com.welnetro.money;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.velrodor.common.ad.UPADManager;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.MarketMainFragment;
import com.velrodor.market.activity.MarketSearchActivity;
import com.velrodor.market.subject.MarketSubjectChangeActivity;
import com.velrodor.sdk.R;
import com.velrodor.smartrobot.SmartRobot;
import com.velrodor.smartrobot.SmartRobotActivity;
import com.welnetro.core.utils.Util;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.money.shares.UPInit;
import com.welnetro.money.shares.up.SmartRobotAliasActivity;
import com.welnetro.pay.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The market SDK's start readies the ad manager, so the market main page resumes; the
 * robot opened with a question from a stock's page gets that question. The SDK's own
 * links (the empty watchlist's add, the subject screen's) open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketStartTest {

    @Test
    public void marketMainPageResumesAfterTheSdkStart() {
        Application app = RuntimeEnvironment.getApplication();
        // Util is given the application context before UPInit.init runs; both tests that start the
        // SDK keep this order.
        Util.getInstance().setContext(app);
        UPInit.init(app);
        // A non-null robot text shows that the ad manager was readied by the start.
        assertNotNull(UPADManager.ROBOT_MARKET_TEXT);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MarketMainFragment fragment = new MarketMainFragment();
        // commitNow attaches the fragment synchronously, so it is already in the host's lifecycle
        // when the pause/resume cycle runs.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        controller.pause().resume();
        assertEquals(true, fragment.isResumed());
    }

    @Test
    public void anEmptyWatchlistsAddOpensTheMarketSearch() {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
        UPInit.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MarketMainFragment()).commitNow();
        // The add button of the empty watchlist only exists once the fragment has built that
        // state, so the test polls for it before tapping.
        assertTrue(LoopbackServer.waitFor(() -> host.findViewById(R.id.up_market_optional_empty_custom_add_btn) != null));

        HouseIndexTest.tap(host.findViewById(R.id.up_market_optional_empty_custom_add_btn));
        assertEquals(MarketSearchActivity.class.getName(), opened(host));
        // The subject screen's link to all the changes opens that screen.
        UPRouterUtil.gotoSubjectActivity(host, "change");
        assertEquals(MarketSubjectChangeActivity.class.getName(), opened(host));
    }

    private static String opened(FragmentActivity from) {
        // Resolves the next started intent, consuming it, to the activity that would handle it, so
        // intents with no explicit component still yield a class name.
        return from.getPackageManager().resolveActivity(shadowOf(from).getNextStartedActivity(), 0).activityInfo.name;
    }

    @Test
    public void robotOpenedWithAQuestionAsksIt() {
        FragmentActivity stockPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The question passed to the router should reach the robot screen.
        UPRouterUtil.gotoSmartRobotActivity(stockPage, "浦发银行怎么样");

        Intent opened = shadowOf(stockPage).getNextStartedActivity();
        // The router's intent resolves to the alias activity, not directly to the SDK's robot
        // activity.
        assertEquals(SmartRobotAliasActivity.class.getName(),
                stockPage.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        SmartRobotAliasActivity alias = Robolectric.buildActivity(SmartRobotAliasActivity.class, opened).setup().get();

        // Setting up the alias is expected to store the question as the robot's default, and then
        // to start SmartRobotActivity.
        assertEquals("浦发银行怎么样", SmartRobot.getDefaultQuestion());
        assertEquals(SmartRobotActivity.class.getName(), shadowOf(alias).getNextStartedActivity().getComponent().getClassName());
    }
}
