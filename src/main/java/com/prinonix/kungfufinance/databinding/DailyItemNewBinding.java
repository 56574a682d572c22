/*
 * Declares the six views and the Daily item variable of the daily_item_new layout. setItem is left
 * to a subclass, which is expected to record the item and schedule a rebind. The static inflate
 * and bind overloads delegate to DataBindingUtil or ViewDataBinding.bind with the daily_item_new
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Each
 * overload casts the result to this type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class DailyItemNewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.prinonix.kungfufinance.bean.Daily mItem;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView listenerCount;
    @NonNull
    public final AppCompatImageView play;
    @NonNull
    public final TextView playStatus;
    @NonNull
    public final View divider;

    /**
     * The parameters are in alphabetical order (author, divider, listenerCount, play, playStatus,
     * title), not in field order. A subclass must pass its views in this sequence.
     */
    protected DailyItemNewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView author
        , View divider, TextView listenerCount, AppCompatImageView play, TextView playStatus, TextView title ) {
        // The local field count passed here tells the superclass how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.divider = divider;
        this.listenerCount = listenerCount;
        this.play = play;
        this.playStatus = playStatus;
        this.title = title;
    }

    /**
     * Implementations must mark the item dirty and request a rebind for the views to change.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.Daily Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.Daily getItem() {
        // Returns the last item set, or null before any call.
        return mItem;
    }

    @NonNull
    public static DailyItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated daily_item_new layout is added to root. The
        // binding DataBindingUtil returns is cast to this type.
        return (DailyItemNewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.daily_item_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DailyItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the layout is returned detached, and no layout params are taken from
        // a parent.
        return (DailyItemNewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.daily_item_new, null, false, bindingComponent);
    }
    public static DailyItemNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DailyItemNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated daily_item_new layout for the cast to match.
        return (DailyItemNewBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.daily_item_new);
    }
}
