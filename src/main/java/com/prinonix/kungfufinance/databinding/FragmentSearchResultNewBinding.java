/*
 * Typed access to the views of the `fragment_search_result_new` layout: the loading view
 * `layoutInit`, the empty view `noContent` and the `recyclerView`. Each `inflate` overload without
 * a component fills in `DataBindingUtil.getDefaultComponent()` and delegates to
 * `DataBindingUtil.inflate` with this layout id. `bind` wraps a view that is already inflated. The
 * concrete instance, such as `FragmentSearchResultNewBindingImpl`, locates the three views and
 * passes them up through the constructor.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FragmentSearchResultNewBinding extends ViewDataBinding {
    /**
     * Called only by subclasses, which find the views first. `localFieldCount` goes to
     * `ViewDataBinding` as the number of observable fields to track.
     */
    protected FragmentSearchResultNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View layoutInit, View noContent, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutInit = layoutInit;
        this.noContent = noContent;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final android.view.View layoutInit;
    @NonNull
    public final android.view.View noContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public static FragmentSearchResultNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // `root` supplies layout params for the inflated view even when `attachToRoot` is false.
        // Pass null to inflate with no parent.
        return android.databinding.DataBindingUtil.<FragmentSearchResultNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.fragment_search_result_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchResultNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // params. The caller must add it to a container itself.
        return android.databinding.DataBindingUtil.<FragmentSearchResultNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.fragment_search_result_new, null, false, bindingComponent);
    }

    public static FragmentSearchResultNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchResultNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout. The cast assumes
        // the view really comes from `fragment_search_result_new`.
        return (FragmentSearchResultNewBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.fragment_search_result_new);
    }
}
