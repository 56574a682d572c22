/*
 * Declares the typed handle for the safe_pay_activity layout, exposing its toolbar and two text
 * views, ali and wx, as final fields that the subclass sets. It has no bindable variable, so it
 * only gives access to the views, and any text or listeners on them come from callers. Instances
 * come from the inflate overloads, which build a new tree from the layout, or from bind, which
 * wraps an existing tree. Overloads without a DataBindingComponent use DataBindingUtil's default
 * component.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnetro.safe.R;

public abstract class SafePayActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView ali;
    @NonNull
    public final TextView wx;

    /**
     * The subclass passes views cast from fixed slots of its bindings array, so the parameter
     * order must match those slots.
     */
    protected SafePayActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextView ali
        , TextView wx
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ali = ali;
        this.wx = wx;
    }
    @NonNull
    public static SafePayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafePayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafePayActivityBinding>inflate(inflater, R.layout.safe_pay_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafePayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree with no parent layout
        // parameters.
        return DataBindingUtil.<SafePayActivityBinding>inflate(inflater, R.layout.safe_pay_activity, null, false, bindingComponent);
    }
    public static SafePayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafePayActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the lookup for the safe_pay_activity layout id producing this binding
        // type.
        return (SafePayActivityBinding)bind(bindingComponent, view, R.layout.safe_pay_activity);
    }
}
