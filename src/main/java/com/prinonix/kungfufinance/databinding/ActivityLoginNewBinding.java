/*
 * Declares the typed view holder for the activity_login_new layout. It holds eight view references
 * found in the inflated tree and one bindable string, mBanner, which a subclass turns into screen
 * state. Callers get an instance only through the static inflate or bind factories, and each of
 * these routes to DataBindingUtil or ViewDataBinding with R.layout.activity_login_new. The
 * concrete subclass supplies setBanner and the work of pushing the value into views. getBanner
 * only reads mBanner, and writes go through the abstract setter so the subclass can mark the
 * binding dirty.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView beginnerGift;
    @NonNull
    public final AppCompatImageView mobile;
    @NonNull
    public final TextView otherWayLogin;
    @NonNull
    public final AppCompatImageView qq;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatImageView weibo;
    @NonNull
    public final AppCompatImageView weixin;
    @NonNull
    public final TextView weixinLogin;
    @Bindable
    protected String mBanner;

    /**
     * Stores views that the subclass has already located. _localFieldCount tells the base class
     * how many observable fields it must track, and ActivityLoginNewBindingImpl passes zero.
     */
    protected ActivityLoginNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView beginnerGift, AppCompatImageView mobile, TextView otherWayLogin, AppCompatImageView qq, Toolbar toolBar, AppCompatImageView weibo, AppCompatImageView weixin, TextView weixinLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginnerGift = beginnerGift;
        this.mobile = mobile;
        this.otherWayLogin = otherWayLogin;
        this.qq = qq;
        this.toolBar = toolBar;
        this.weibo = weibo;
        this.weixin = weixin;
        this.weixinLogin = weixinLogin;
    }
    public abstract void setBanner(@Nullable String Banner);
    @Nullable
    public String getBanner() {
        return mBanner;
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has installed
        // one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while R.layout.activity_login_new maps to this binding type;
        // otherwise it throws ClassCastException.
        return (ActivityLoginNewBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a parent.
        return (ActivityLoginNewBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_new, null, false, component);
    }
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for an already inflated view. The view must come from
        // R.layout.activity_login_new for the cast to succeed.
        return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
    }
}
