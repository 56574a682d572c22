/*
 * Declares the binding for the daily_task layout. It holds the four views the layout exposes along
 * with the item and enable values, and leaves the setters abstract so the implementing class can
 * track which value changed. All the static inflate and bind methods end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.daily_task. They use the default
 * binding component when the caller gives none and cast the result to this type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DailyTask;

public abstract class DailyTaskBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the mapped view array.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView5;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView toFinish;

    @NonNull
    public final TextView toReceive;

    /**
     * Backing fields read by the getters and by the binding pass. They change only through the
     * setters, which keeps the dirty bits in step with the values.
     */
    @Bindable
    protected DailyTask mItem;

    @Bindable
    protected boolean mEnable;

    protected DailyTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView appCompatImageView5,
                               TextView textView17,
                               TextView toFinish,
                               TextView toReceive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView5 = appCompatImageView5;
        this.textView17 = textView17;
        this.toFinish = toFinish;
        this.toReceive = toReceive;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind. Null is allowed and
     * binds default values.
     */
    public abstract void setItem(@Nullable DailyTask item);

    @Nullable
    public DailyTask getItem() {
        return mItem;
    }

    public abstract void setEnable(boolean enable);

    public boolean getEnable() {
        return mEnable;
    }

    @NonNull
    public static DailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false the root only supplies layout parameters, and the caller must
        // add the view itself.
        return (DailyTaskBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.daily_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is inflated detached and without parent layout
        // parameters.
        return (DailyTaskBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.daily_task, null, false, bindingComponent);
    }

    public static DailyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DailyTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from daily_task. The cast assumes that layout maps to this
        // binding type.
        return (DailyTaskBinding)bind(bindingComponent, view, R.layout.daily_task);
    }
}
