/*
 * A started, unbound service that owns a floating advisor window. Each start command either hides
 * the window and stops, or records an advisor id and shows the window with a name and image,
 * stopping if show returns false. The window's close callback hides it and stops. Its open
 * callback does the same, but first forwards a detail URL when an id is known. With START_STICKY,
 * a restart after the process is killed can deliver a null intent, which simply stops the service.
 */
package com.velrodor.advisor.window.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.velrodor.advisor.window.view.AdvisorWindowView;
import com.velrodor.common.util.UPRouterUtil;

public class AdvisorWindowService extends Service implements AdvisorWindowView.Callback {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mFloatWindowView = new AdvisorWindowView(this);
        mFloatWindowView.setCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
        } else {
            boolean shouldHide = intent.getBooleanExtra("hide", false);
            if (shouldHide) {
                mFloatWindowView.hide();
                stopSelf();
            } else {
                mAdvisorId = intent.getStringExtra("id");
                String name = intent.getStringExtra("name");
                String imageUrl = intent.getStringExtra("image");
                if (!mFloatWindowView.show(name, imageUrl)) {
                    stopSelf();
                }
            }
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Hiding here keeps the window from outliving the service.
        if (mFloatWindowView != null) {
            mFloatWindowView.hide();
        }
        super.onDestroy();
    }

    @Override
    public void onAdvisorWindowClose() {
        if (mFloatWindowView != null) {
            mFloatWindowView.hide();
        }
        stopSelf();
    }

    @Override
    public void onAdvisorWindowOpenAdvisor() {
        // The id comes from the last showing start; if none was given, opening just closes the
        // window.
        if (!TextUtils.isEmpty(mAdvisorId)) {
            gotoAdvisorSpace();
        }
        if (mFloatWindowView != null) {
            mFloatWindowView.hide();
        }
        stopSelf();
    }

    /**
     * 通知跳转到投顾详情页
     *
     */
    private void gotoAdvisorSpace() {
        // Restricted to this package, the intent reaches whichever service handles this action,
        // carrying the detail URL under the advId key.
        Intent intent = new Intent("com.velrodor.advisor.android.FLOAT_WINDOW_CLICK");
        intent.setPackage(getPackageName());
        intent.putExtra("url", UPRouterUtil.getAdvisorDetailURL("advId", mAdvisorId, null));
        startService(intent);
    }

    private String mAdvisorId;

    private AdvisorWindowView mFloatWindowView;
}
