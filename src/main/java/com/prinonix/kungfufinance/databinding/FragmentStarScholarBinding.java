/*
 * Base binding for the fragment_star_scholar layout: it holds the layout's single view with an id,
 * recyclerView, and provides static inflate and bind entry points, each ending in DataBindingUtil
 * with that layout resource. Overloads without a DataBindingComponent fall back to the default
 * one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class FragmentStarScholarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies the view already cast from its bindings array; the local field count
     * goes straight to ViewDataBinding.
     */
    protected FragmentStarScholarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentStarScholarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStarScholarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStarScholarBinding)DataBindingUtil.<FragmentStarScholarBinding>inflate(inflater, R.layout.fragment_star_scholar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStarScholarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStarScholarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the returned root is not added to any view group.
        return (FragmentStarScholarBinding)DataBindingUtil.<FragmentStarScholarBinding>inflate(inflater, R.layout.fragment_star_scholar, null, false, bindingComponent);
    }
    public static FragmentStarScholarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStarScholarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view as fragment_star_scholar and casts the result.
        return (FragmentStarScholarBinding)bind(bindingComponent, view, R.layout.fragment_star_scholar);
    }
}
