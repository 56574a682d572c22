/*
 * Base binding for the fragment_search_more layout: it holds the layout's one view with an id,
 * name, and offers static inflate and bind entry points that all end in DataBindingUtil with that
 * layout resource. Overloads without a DataBindingComponent use the default component, and
 * overloads without a parent inflate detached.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class FragmentSearchMoreBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView name;

    /**
     * Called by the subclass after it has found the view in its bindings array; the local field
     * count is passed straight to ViewDataBinding.
     */
    protected FragmentSearchMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    @NonNull
    public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchMoreBinding)DataBindingUtil.<FragmentSearchMoreBinding>inflate(inflater, R.layout.fragment_search_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return (FragmentSearchMoreBinding)DataBindingUtil.<FragmentSearchMoreBinding>inflate(inflater, R.layout.fragment_search_more, null, false, bindingComponent);
    }
    public static FragmentSearchMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view hierarchy as fragment_search_more and casts the result to
        // this type.
        return (FragmentSearchMoreBinding)bind(bindingComponent, view, R.layout.fragment_search_more);
    }
}
