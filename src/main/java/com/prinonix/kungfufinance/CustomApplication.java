package com.prinonix.kungfufinance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.prinonix.kungfufinance.Application.KKApplication;
import com.prinonix.kungfufinance.globaldata.PersonalData;
import com.prinonix.kungfufinance.http.MyCache;

import java.lang.ref.WeakReference;

/**
 * The app's Application class. The screens of the older versions reach the user's data through
 * it and find their response cache ready, and a service that must ask the user reaches the
 * screen in front.
 */
public class CustomApplication extends KKApplication {
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        MyCache.init(this);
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

    public PersonalData getPersonalData() {
        return PersonalData.getInstance();
    }

    /** The screen in front, or the application when none is. */
    public Context getCurrentContext() {
        Activity activity = resumed.get();
        return activity != null ? activity : this;
    }
}
