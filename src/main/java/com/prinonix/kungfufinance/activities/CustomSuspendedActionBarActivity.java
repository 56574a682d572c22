package com.prinonix.kungfufinance.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Base class for the class without actionBar.
 * 一个没有ActionBar,但是具有悬浮Action Bar的activty基类
 */
public abstract class CustomSuspendedActionBarActivity extends AppCompatActivity {

    private static final String TAG = "NoActionBarActivity";

    /**
     * Order matters: the layout is set before initWhenCreate so subclasses can find their views,
     * and the bar is hidden before they run.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        //固定为竖屏模式
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customHideActionBar();
        initWhenCreate();
    }

    /**
     * Function to put the init function here.
     */
    public abstract void initWhenCreate();


    /**
     * Function to override to return the Layout resource ID.
     */
    public abstract int getLayoutResId();

    /**
     * Function to hide the ActionBar in the Activity.
     */
    public void customHideActionBar() {
        // Null when the theme has no action bar; then there is nothing to hide.
        ActionBar bar = getSupportActionBar();
        if (bar != null)
            bar.hide();
    }
}
