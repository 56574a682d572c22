/*
 * Base binding for the daily_item layout. It holds the play image view, the title text view and a
 * Daily item variable, and a subclass supplies the concrete setItem. Every static inflate and bind
 * helper ends in DataBindingUtil inflating or binding R.layout.daily_item and casting the result
 * to this type. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Daily;

public abstract class DailyItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView play;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Only subclasses assign this, through setItem, so getItem returns null until an item has been
     * set.
     */
    @Bindable
    protected Daily mItem;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and the two views are stored as
     * given, so callers must pass views taken from the inflated layout.
     */
    protected DailyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView play, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.play = play;
        this.title = title;
    }

    public abstract void setItem(@Nullable Daily item);

    @Nullable
    public Daily getItem() {
        return mItem;
    }

    @NonNull
    public static DailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout id fixed here. With attachToRoot true, the inflated layout
        // is also added to root.
        return (DailyItemBinding) DataBindingUtil.inflate(inflater, R.layout.daily_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns a detached view, so layout parameters on the layout's
        // root are not resolved against any parent.
        return (DailyItemBinding) DataBindingUtil.inflate(inflater, R.layout.daily_item, null, false, bindingComponent);
    }

    public static DailyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DailyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from daily_item, rather than inflating a
        // new one.
        return (DailyItemBinding)bind(bindingComponent, view, R.layout.daily_item);
    }
}
