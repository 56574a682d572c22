/*
 * Declares the typed binding for the settings_activity layout. It holds public references to ten
 * views, among them two switches, three RelativeLayout rows and a sign-out text, plus a bindable
 * login flag. Static factories inflate the layout or bind an existing view through
 * DataBindingUtil, using the default or a given DataBindingComponent. setIsLogin is left to the
 * implementing subclass, and getIsLogin only reads back the stored field.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

public abstract class SettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cacheSize;
    @NonNull
    public final SwitchCompat downloadSwitch;
    @NonNull
    public final RelativeLayout layoutAppraiseApp;
    @NonNull
    public final RelativeLayout layoutCleanCache;
    @NonNull
    public final RelativeLayout layoutContactUs;
    @NonNull
    public final AppCompatTextView personalInfo;
    @NonNull
    public final SwitchCompat playSwitch;
    @NonNull
    public final TextView signOut;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatTextView versionUpdate;
    /**
     * Last value passed to setIsLogin; as a primitive it starts false until set.
     */
    @Bindable
    protected boolean mIsLogin;

    /**
     * The subclass passes the views in the order it located them, and they are stored unchanged;
     * each is marked non-null, so the layout must contain all ten.
     */
    protected SettingsActivityBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView cacheSize, SwitchCompat downloadSwitch,
            RelativeLayout layoutAppraiseApp, RelativeLayout layoutCleanCache,
            RelativeLayout layoutContactUs, AppCompatTextView personalInfo, SwitchCompat playSwitch,
            TextView signOut, Toolbar toolBar, AppCompatTextView versionUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheSize = cacheSize;
        this.downloadSwitch = downloadSwitch;
        this.layoutAppraiseApp = layoutAppraiseApp;
        this.layoutCleanCache = layoutCleanCache;
        this.layoutContactUs = layoutContactUs;
        this.personalInfo = personalInfo;
        this.playSwitch = playSwitch;
        this.signOut = signOut;
        this.toolBar = toolBar;
        this.versionUpdate = versionUpdate;
    }

    /**
     * Implementations store the flag and schedule a rebind; this abstract type touches no view
     * itself.
     */
    public abstract void setIsLogin(boolean IsLogin);

    public boolean getIsLogin() {
        return mIsLogin;
    }

    @NonNull
    public static SettingsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingsActivityBinding>inflate(inflater, R.layout.settings_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must set the returned root as content or add it
        // to a container.
        return DataBindingUtil.<SettingsActivityBinding>inflate(inflater, R.layout.settings_activity, null, false, bindingComponent);
    }
    public static SettingsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast holds only for a root view of settings_activity.
        return (SettingsActivityBinding)bind(bindingComponent, view, R.layout.settings_activity);
    }
}
