/*
 * Hosts the robot screen as a single fragment that fills the content area and lets that fragment
 * handle Back first. It also reports usage statistics keyed by today's date: one count each time
 * the activity is created, and the seconds between each resume and the next pause.
 */
package com.velrodor.smartrobot;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velrodor.base.utils.UPDateUtil;
import com.velrodor.common.statistics.UPStatistics;

import java.util.Date;

/**
 * 股票智能机器人页面
 */
public class SmartRobotActivity extends FragmentActivity {

    private static final String TAG = "SmartRobotActivity";

    private SmartRobotFragment mSmartRobotFragment;

    private long mLastActiviteTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is kept in a field so onBackPressed can consult it. commitAllowingStateLoss
        // lets the transaction go through even after the state has been saved.
        mSmartRobotFragment = new SmartRobotFragment();
        fragmentTransaction.replace(android.R.id.content, mSmartRobotFragment);
        fragmentTransaction.commitAllowingStateLoss();
        UPStatistics.sum("1000004", UPDateUtil.YYYYMMDD.format(new Date()), 1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Time since the last onResume in whole seconds. The division truncates, so 2,500 ms
        // counts as 2.
        int duration = (int) ((System.currentTimeMillis() - mLastActiviteTime) / 1000);
        UPStatistics.sum("1000003", UPDateUtil.YYYYMMDD.format(new Date()), duration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLastActiviteTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        // Only when the fragment returns false does the default Back behaviour run.
        if (!mSmartRobotFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
