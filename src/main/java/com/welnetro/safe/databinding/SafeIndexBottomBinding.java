/*
 * Declares the binding type for the safe_index_bottom layout, exposing only its orders text view
 * and no data variable. The inflate overloads create the layout through DataBindingUtil, either
 * under a given parent or detached, using the default or a supplied DataBindingComponent. bind
 * wraps a view that is already inflated.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnetro.safe.R;

public abstract class SafeIndexBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView orders;

    /**
     * No bindable field exists here, so the orders view is the only state this type holds.
     */
    protected SafeIndexBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView orders
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orders = orders;
    }
    @NonNull
    public static SafeIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIndexBottomBinding>inflate(inflater, R.layout.safe_index_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeIndexBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent is null and attachToRoot is false, which leaves the caller to place the root view.
     */
    @NonNull
    public static SafeIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIndexBottomBinding>inflate(inflater, R.layout.safe_index_bottom, null, false, bindingComponent);
    }
    public static SafeIndexBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts what the base bind returns for the safe_index_bottom layout id; view should be that
     * layout's root.
     */
    public static SafeIndexBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeIndexBottomBinding)bind(bindingComponent, view, R.layout.safe_index_bottom);
    }
}
