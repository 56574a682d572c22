/*
 * Binds the index_exchange_item layout to an Exchange item. The inflate overloads pass
 * R.layout.index_exchange_item to DataBindingUtil, which builds the concrete subclass. The bind
 * overloads wrap a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one, and getItem returns whatever the subclass has stored in mItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.adapter.Exchange;

/**
 * Base binding for index_exchange_item: the tappable layout and the item variable.
 */
public abstract class IndexExchangeItemBinding extends ViewDataBinding {

    /**
     * Null until something assigns it; getItem reads it as it is.
     */
    @Bindable
    protected Exchange mItem;
    @NonNull
    public final LinearLayout layout;

    /**
     * The first three arguments go to ViewDataBinding unchanged; layout is the LinearLayout taken
     * from the inflated root.
     */
    protected IndexExchangeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
    }

    public abstract void setItem(@Nullable Exchange item);

    @Nullable
    public Exchange getItem() {
        return mItem;
    }

    @NonNull
    public static IndexExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes getDefaultComponent(), so a component set as the default applies to this overload
        // as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned view.
        return DataBindingUtil.<IndexExchangeItemBinding>inflate(inflater, R.layout.index_exchange_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params are not resolved against a container, and
        // the caller attaches the view.
        return DataBindingUtil.<IndexExchangeItemBinding>inflate(inflater, R.layout.index_exchange_item, null, false, bindingComponent);
    }
    @NonNull
    public static IndexExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IndexExchangeItemBinding bind(@NonNull View view) {
        // The same default-component fallback as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexExchangeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a index_exchange_item inflated with binding, because the
        // result is cast to this type.
        return (IndexExchangeItemBinding)bind(bindingComponent, view, R.layout.index_exchange_item);
    }
}
