/*
 * Declares the typed binding for the season_channels_item layout, which exposes only its
 * RecyclerView and has no bindable variables. Static factories inflate or bind that layout through
 * DataBindingUtil, using the default or a given DataBindingComponent. The list's contents must be
 * supplied through the list field by whoever holds the binding.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class SeasonChannelsItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    protected SeasonChannelsItemBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static SeasonChannelsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeasonChannelsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.season_channels_item against root; with attachToRoot false, root only
        // supplies layout parameters.
        return DataBindingUtil.<SeasonChannelsItemBinding>inflate(inflater, R.layout.season_channels_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SeasonChannelsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeasonChannelsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the returned root to a hierarchy itself.
        return DataBindingUtil.<SeasonChannelsItemBinding>inflate(inflater, R.layout.season_channels_item, null, false, bindingComponent);
    }
    public static SeasonChannelsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SeasonChannelsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of a season_channels_item layout for the cast to hold.
        return (SeasonChannelsItemBinding)bind(bindingComponent, view, R.layout.season_channels_item);
    }
}
