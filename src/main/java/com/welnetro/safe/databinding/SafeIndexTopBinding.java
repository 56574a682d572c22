/*
 * Declares the typed view holder for the safe_index_top layout: three TextViews for the total, in
 * and out amounts, plus the SafeIndex they display. The static inflate and bind methods pass
 * through DataBindingUtil with this layout's id, which returns the concrete subclass. Callers then
 * hand a SafeIndex to setIndex, and that subclass stores it and schedules the text update.
 * getIndex only reads the stored field, so it returns whatever was last set, or null before any
 * call.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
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
import com.welnetro.safe.model.SafeIndex;

public abstract class SafeIndexTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView inMoney;
    @NonNull
    public final TextView outMoney;
    @Bindable
    protected SafeIndex mIndex;

    protected SafeIndexTopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView total
        , TextView inMoney
        , TextView outMoney
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.total = total;
        this.inMoney = inMoney;
        this.outMoney = outMoney;
    }
    public abstract void setIndex(@Nullable SafeIndex Index);
    @Nullable
    public SafeIndex getIndex() {
        return mIndex;
    }
    @NonNull
    public static SafeIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIndexTopBinding>inflate(inflater, R.layout.safe_index_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached and without parent layout
        // params. Adding it to a parent is left to the caller.
        return DataBindingUtil.<SafeIndexTopBinding>inflate(inflater, R.layout.safe_index_top, null, false, bindingComponent);
    }
    public static SafeIndexTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeIndexTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a safe_insured layout of type safe_index_top, and the
        // library result is cast to this type.
        return (SafeIndexTopBinding)bind(bindingComponent, view, R.layout.safe_index_top);
    }
}
