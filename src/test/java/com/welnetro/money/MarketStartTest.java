package com.welnetro.money;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.velrodor.common.ad.UPADManager;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.MarketMainFragment;
import com.velrodor.smartrobot.SmartRobot;
import com.velrodor.smartrobot.SmartRobotActivity;
import com.welnetro.core.utils.Util;
import com.welnetro.money.shares.UPInit;
import com.welnetro.money.shares.up.SmartRobotAliasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 30: the market SDK's start readies the ad manager, so the market main page resumes; the
 * robot opened with a question from a stock's page gets that question.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketStartTest {

    @Test
    public void marketMainPageResumesAfterTheSdkStart() {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
        UPInit.init(app);
        assertNotNull(UPADManager.ROBOT_MARKET_TEXT);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MarketMainFragment fragment = new MarketMainFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        controller.pause().resume();
        assertEquals(true, fragment.isResumed());
    }

    @Test
    public void robotOpenedWithAQuestionAsksIt() {
        FragmentActivity stockPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UPRouterUtil.gotoSmartRobotActivity(stockPage, "浦发银行怎么样");

        Intent opened = shadowOf(stockPage).getNextStartedActivity();
        assertEquals(SmartRobotAliasActivity.class.getName(),
                stockPage.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        SmartRobotAliasActivity alias = Robolectric.buildActivity(SmartRobotAliasActivity.class, opened).setup().get();

        assertEquals("浦发银行怎么样", SmartRobot.getDefaultQuestion());
        assertEquals(SmartRobotActivity.class.getName(), shadowOf(alias).getNextStartedActivity().getComponent().getClassName());
    }
}
