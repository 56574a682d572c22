/*
 * Same status-bar setup as UPBaseActivity, for activities that extend FragmentActivity and so need
 * support-library fragments.
 */
package com.velrodor.common;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.velrodor.base.utils.UPAndroidUtil;

/**
 * Activity基类
 */
public class UPBaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UPAndroidUtil.setStatusBarColor(getWindow(), Color.WHITE, true);
    }
}
