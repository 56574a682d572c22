/*
 * Declares the typed binding for the season_channel_fragment layout. It holds final references to
 * the layout's nine views and one bindable ChannelDetail. Static factories either inflate that
 * layout or attach to an existing view; each one ends in DataBindingUtil with
 * R.layout.season_channel_fragment and casts the result to this type. Callers then supply data
 * through setDetail, and the subclass turns that object into view updates.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public abstract class SeasonChannelFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView brief;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View layer;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Last value passed to setDetail, read by the subclass when it rebinds and returned unchanged
     * by getDetail; it starts null.
     */
    @Bindable
    protected ChannelDetail mDetail;

    /**
     * Only a subclass calls this, passing the views it found in the inflated hierarchy; each is
     * stored once and never reassigned.
     */
    protected SeasonChannelFragmentBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, TextView brief, CollapsingToolbarLayout collapsingToolbar,
            ImageView image, View layer, AppBarLayout layoutAppBar, RecyclerView list,
            TextView price, TextView title, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.collapsingToolbar = collapsingToolbar;
        this.image = image;
        this.layer = layer;
        this.layoutAppBar = layoutAppBar;
        this.list = list;
        this.price = price;
        this.title = title;
        this.toolBar = toolBar;
    }

    /**
     * Implementations store the value and mark the binding dirty; null is accepted and leaves the
     * text and image views bound to null values.
     */
    public abstract void setDetail(@Nullable com.prinonix.kungfufinance.bean.ChannelDetail Detail);

    @Nullable
    public com.prinonix.kungfufinance.bean.ChannelDetail getDetail() {
        return mDetail;
    }

    @NonNull
    public static SeasonChannelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeasonChannelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SeasonChannelFragmentBinding>inflate(inflater, R.layout.season_channel_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SeasonChannelFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeasonChannelFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return DataBindingUtil.<SeasonChannelFragmentBinding>inflate(inflater, R.layout.season_channel_fragment, null, false, bindingComponent);
    }
    public static SeasonChannelFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SeasonChannelFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of a season_channel_fragment layout, because the cast assumes
        // the binding found for it is of this type.
        return (SeasonChannelFragmentBinding)bind(bindingComponent, view, R.layout.season_channel_fragment);
    }
}
