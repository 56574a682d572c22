/*
 * Abstract binding for the big_channel_followed_fragment layout. It exposes eleven views as public
 * final fields and holds two bindable values, an Alter and a ChannelDetail, whose setters a
 * subclass implements. The protected constructor receives the views from the subclass in a fixed
 * order and stores each one. The static inflate and bind overloads all resolve through
 * DataBindingUtil with this layout's id, falling back to the default binding component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Binding for the big_channel_followed_fragment layout (written like its generated neighbours).
 */
public abstract class BigChannelFollowedFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so callers may
     * keep a reference for the binding's lifetime.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout alterLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatButton appCompatButton;
    @NonNull
    public final android.widget.TextView brief;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Typed only as a plain View, so a caller needing a specific subclass must cast.
     */
    @NonNull
    public final android.view.View layer;
    @NonNull
    public final android.support.design.widget.AppBarLayout layoutAppBar;
    @NonNull
    public final android.support.design.widget.TabLayout layoutTab;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Both values stay null until their setter runs; the getters return whatever was stored last.
     */
    @Bindable
    protected com.welnetro.core.model.Alter mAlter;
    @Bindable
    protected com.prinonix.kungfufinance.bean.ChannelDetail mDetail;

    /**
     * Argument order must match what the subclass passes. brief and title are both TextViews, so
     * swapping them still compiles but binds the wrong views.
     */
    protected BigChannelFollowedFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.constraint.ConstraintLayout alterLayout, android.support.v7.widget.AppCompatButton appCompatButton, android.widget.TextView brief, android.support.design.widget.CollapsingToolbarLayout collapsingToolbar, android.widget.ImageView image, android.view.View layer, android.support.design.widget.AppBarLayout layoutAppBar, android.support.design.widget.TabLayout layoutTab, android.widget.TextView title, android.support.v7.widget.Toolbar toolBar, android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alterLayout = alterLayout;
        this.appCompatButton = appCompatButton;
        this.brief = brief;
        this.collapsingToolbar = collapsingToolbar;
        this.image = image;
        this.layer = layer;
        this.layoutAppBar = layoutAppBar;
        this.layoutTab = layoutTab;
        this.title = title;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides how the value reaches the views; this class only declares the setter
     * and keeps the field the getter reads.
     */
    public abstract void setAlter(@Nullable com.welnetro.core.model.Alter Alter);

    @Nullable
    public com.welnetro.core.model.Alter getAlter() {
        return mAlter;
    }

    public abstract void setDetail(@Nullable com.prinonix.kungfufinance.bean.ChannelDetail Detail);

    @Nullable
    public com.prinonix.kungfufinance.bean.ChannelDetail getDetail() {
        return mDetail;
    }

    @NonNull
    public static BigChannelFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters registered there take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigChannelFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BigChannelFollowedFragmentBinding>inflate(inflater, R.layout.big_channel_followed_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BigChannelFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigChannelFollowedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller gets a detached root and
        // must add it to a parent itself.
        return DataBindingUtil.<BigChannelFollowedFragmentBinding>inflate(inflater, R.layout.big_channel_followed_fragment, null, false, component);
    }

    public static BigChannelFollowedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BigChannelFollowedFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding tied to a view inflated from this layout; the cast assumes the
        // layout id maps to this class.
        return (BigChannelFollowedFragmentBinding) bind(component, view, R.layout.big_channel_followed_fragment);
    }
}
