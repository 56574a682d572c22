/*
 * Declares the add-comment screen's binding, which only exposes three views: the add button, the
 * content edit text and the toolbar. No variables are bound, so the class has no setters. Every
 * static inflate and bind overload reaches DataBindingUtil with the add_comment_activity layout,
 * filling in the default component or a null, unattached parent where the caller omits them.
 * Activities use it to reach those views after inflating or binding.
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
 * Binding for the add_comment_activity layout (written like its generated neighbours, from what its screens use).
 */
public abstract class AddCommentActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView add;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText content;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;

    /**
     * _localFieldCount is passed on to the parent; the subclass gives 0 because it watches no
     * observable fields.
     */
    protected AddCommentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView add, android.support.v7.widget.AppCompatEditText content, android.support.v7.widget.Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.content = content;
        this.toolBar = toolBar;
    }

    @NonNull
    public static AddCommentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCommentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent only supplies layout params; with true, the inflated
        // root is added to it.
        return DataBindingUtil.<AddCommentActivityBinding>inflate(inflater, R.layout.add_comment_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AddCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCommentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AddCommentActivityBinding>inflate(inflater, R.layout.add_comment_activity, null, false, component);
    }

    public static AddCommentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddCommentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view should be the root of an add_comment_activity layout; the cast assumes the
        // returned binding is this type.
        return (AddCommentActivityBinding) bind(component, view, R.layout.add_comment_activity);
    }
}
