package com.prinonix.kungfufinance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.prinonix.kungfufinance.Application.KKApplication;
import com.prinonix.kungfufinance.globaldata.PersonalData;
import com.prinonix.kungfufinance.http.MyCache;
import com.prinonix.kungfufinance.push.PushIntentService;
import com.prinonix.kungfufinance.ui.home.InitService;
import com.igexin.sdk.PushManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.commonsdk.UMConfigure;
import com.welnetro.core.model.Alter;
import com.welnetro.core.model.InitSdk;
import com.welnetro.core.utils.Util;
import com.welnetro.im.ImModule;
import com.welnetro.router.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;

/**
 * The app's Application class. The screens of the older versions reach the user's data through
 * it and find their response cache ready, and a service that must ask the user reaches the
 * screen in front. It starts the current app: routes, downloads, IM, the URL handlers and modules
 * (InitService), and the analytics and push SDKs once the user has agreed to the privacy terms
 * (the InitSdk event that the splash screen posts). The server's alert that an answer carries
 * (the Alter event that NetworkHelper posts) opens the public dialog.
 */
public class CustomApplication extends KKApplication {
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        MyCache.init(this);
        Util.getInstance().setContext(this);
        FileDownloader.setup(this);
        Router.init(this);
        ImModule.init(this);
        InitService.start(this);
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Subscribe
    public void onInitSdk(InitSdk event) {
        if (event.getInitSdk()) {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
            PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlter(Alter alter) {
        Router.publicDialog(alter);
    }

    public PersonalData getPersonalData() {
        return PersonalData.getInstance();
    }

    /** The screen in front, or the application when none is. */
    public Context getCurrentContext() {
        Activity activity = resumed.get();
        return activity != null ? activity : this;
    }
}
