/*
 * Declares the typed handle for the menu layout: a background ConstraintLayout, a RecyclerView and
 * a text view, plus one bindable ContentBanner. DataBindingUtil inflates or binds
 * R.layout.money_menu and creates the concrete subclass, which writes the banner into the views.
 * The RecyclerView is only exposed here, so setting its adapter is left to the caller. Overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.welnetro.money.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.model.ContentBanner;
import com.welnetro.money.R;

public abstract class MoneyMenuBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text;
    // variables
    @Bindable
    protected ContentBanner mBanner;

    /**
     * The subclass casts each view argument out of the mapped binding array; the fields are final
     * and assigned only once, here.
     */
    protected MoneyMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout background
        , RecyclerView recyclerView
        , TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.recyclerView = recyclerView;
        this.text = text;
    }
    /**
     * Implementations also mark the banner dirty and request a rebind, so the views change on the
     * next pass rather than at once.
     */
    public abstract void setBanner(@Nullable ContentBanner Banner);
    @Nullable
    public ContentBanner getBanner() {
        return mBanner;
    }

    @NonNull
    public static MoneyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; attachToRoot only has an effect when a parent is given.
        return ((MoneyMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_menu, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static MoneyMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return ((MoneyMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_menu, null, false, bindingComponent));
    }
    public static MoneyMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoneyMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from money_menu, because that layout id picks the binding to
        // build.
        return (MoneyMenuBinding)bind(bindingComponent, view, R.layout.money_menu);
    }
}
