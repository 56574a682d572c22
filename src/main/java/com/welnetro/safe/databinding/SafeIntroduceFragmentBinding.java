/*
 * Declares the binding for the safe_introduce_fragment layout, which exposes a single RecyclerView
 * called list and has no bindable variables. Static helpers inflate the layout or bind an existing
 * view, and the overloads without a DataBindingComponent pass DataBindingUtil's default one.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.welnetro.safe.R;

public abstract class SafeIntroduceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    protected SafeIntroduceFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        ) {
        // The subclass passes 0 here because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    @NonNull
    public static SafeIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIntroduceFragmentBinding>inflate(inflater, R.layout.safe_introduce_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view comes back detached and its layout_ attributes
        // go unresolved.
        return DataBindingUtil.<SafeIntroduceFragmentBinding>inflate(inflater, R.layout.safe_introduce_fragment, null, false, bindingComponent);
    }
    public static SafeIntroduceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeIntroduceFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from safe_introduce_fragment, cast to
        // this type.
        return (SafeIntroduceFragmentBinding)bind(bindingComponent, view, R.layout.safe_introduce_fragment);
    }
}
