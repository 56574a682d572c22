/*
 * Typed handle for the online_people_fragment layout that exposes its RecyclerView as list. It
 * declares no bindable variable, so callers use it only to reach the view. The inflate overloads
 * create the view. bind wraps a view inflated earlier and casts the binding found for it.
 * DataBindingUtil's default component is used whenever none is passed.
 */
package com.welnetro.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.welnetro.im.R;

public abstract class OnlinePeopleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    protected OnlinePeopleFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list reference is fixed at construction and must not be null.
        this.list = list;
    }
    @NonNull
    public static OnlinePeopleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlinePeopleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attach flag through with this layout's id.
        return DataBindingUtil.<OnlinePeopleFragmentBinding>inflate(inflater, R.layout.online_people_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnlinePeopleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlinePeopleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return DataBindingUtil.<OnlinePeopleFragmentBinding>inflate(inflater, R.layout.online_people_fragment, null, false, bindingComponent);
    }
    public static OnlinePeopleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OnlinePeopleFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from online_people_fragment.
        return (OnlinePeopleFragmentBinding)bind(bindingComponent, view, R.layout.online_people_fragment);
    }
}
