/*
 * Declares the typed handle for the regular-activity layout. It exposes an add button, a
 * network-error view, a RecyclerView, a SwipeRefreshLayout, a toolbar and the root
 * ConstraintLayout as final fields, and has no bindable variables. Callers inflate it through the
 * static overloads, or attach to an inflated view through bind, and then work with the fields
 * directly. DataBindingUtil returns the concrete subclass, cast to this type.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welnetro.money.R;

public abstract class MoneyRegularActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button add;
    /**
     * Typed as a plain View, so callers need a cast to use any subtype-specific methods.
     */
    @NonNull
    public final View networkError;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final Toolbar regularToolbar;
    /**
     * This field is the layout's ConstraintLayout; the constructor's view parameter is the root
     * passed to the superclass, and the two names keep them apart.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The views arrive already located, and each is stored once in a final field.
     */
    protected MoneyRegularActivityBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
        , Button add
        , View networkError
        , RecyclerView recyclerView
        , SwipeRefreshLayout refresh
        , Toolbar regularToolbar
        , ConstraintLayout root
        ) {
        super(bindingComponent, view, localFieldCount);
        this.add = add;
        this.networkError = networkError;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.regularToolbar = regularToolbar;
        this.root = root;
    }

    @NonNull
    public static MoneyRegularActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root may be null, and when attachToRoot is false it only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyRegularActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((MoneyRegularActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_regular_activity, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static MoneyRegularActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyRegularActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached, without a parent.
        return ((MoneyRegularActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_regular_activity, null, false, bindingComponent));
    }
    public static MoneyRegularActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoneyRegularActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be inflated from money_regular_activity, because that layout id selects the
        // binding to create.
        return (MoneyRegularActivityBinding)bind(bindingComponent, view, R.layout.money_regular_activity);
    }
}
