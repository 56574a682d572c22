/*
 * Base activity that, once the framework's onCreate has run, sets the window's status bar to white
 * through UPAndroidUtil; subclasses get this by calling super.onCreate.
 */
package com.velrodor.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velrodor.base.utils.UPAndroidUtil;

/**
 * Activity基类
 */
public class UPBaseActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UPAndroidUtil.setStatusBarColor(getWindow(), Color.WHITE, true);
    }
}
