/*
 * Binds the safe_gene_area_item layout to two independent variables: a nullable Gene and a
 * nullable String area. It exposes name and value TextViews. Every static inflate and bind
 * overload resolves to DataBindingUtil with this layout id. Overloads without a component use the
 * default DataBindingComponent. The concrete subclass implements both setters, and each setter
 * marks only its own dirty bit, so changing one variable leaves the view fed by the other
 * untouched.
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
import com.welnetro.safe.model.Gene;

public abstract class SafeGeneAreaItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    @Bindable
    protected Gene mItem;
    @Bindable
    protected String mArea;

    protected SafeGeneAreaItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView value
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }
    public abstract void setItem(@Nullable Gene Item);
    @Nullable
    public Gene getItem() {
        return mItem;
    }
    /**
     * The implementation records the string and schedules a rebind instead of writing value at
     * once.
     */
    public abstract void setArea(@Nullable String Area);
    @Nullable
    public String getArea() {
        return mArea;
    }
    @NonNull
    public static SafeGeneAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeGeneAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the view is added to root. Otherwise root
        // only supplies layout parameters.
        return DataBindingUtil.<SafeGeneAreaItemBinding>inflate(inflater, R.layout.safe_gene_area_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeGeneAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeGeneAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters are not resolved and the view is detached.
        return DataBindingUtil.<SafeGeneAreaItemBinding>inflate(inflater, R.layout.safe_gene_area_item, null, false, bindingComponent);
    }
    public static SafeGeneAreaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeGeneAreaItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a safe_gene_area_item hierarchy, because the result is cast
        // to this type.
        return (SafeGeneAreaItemBinding)bind(bindingComponent, view, R.layout.safe_gene_area_item);
    }
}
