/*
 * Defines the views of the system_item layout (content text, message icon and time text) and a
 * bindable System item. Static methods inflate that layout or bind an existing view of it through
 * DataBindingUtil, using the default DataBindingComponent when none is given. The concrete
 * subclass implements setItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public abstract class SystemItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatTextView content;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView icMessage;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView time;
    // variables
    @Bindable
    protected com.prinonix.kungfufinance.bean.System mItem;

    protected SystemItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView content
        , android.support.v7.widget.AppCompatImageView icMessage
        , android.support.v7.widget.AppCompatTextView time
        ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.icMessage = icMessage;
        this.time = time;
    }
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.System Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.System getItem() {
        return mItem;
    }

    @NonNull
    public static SystemItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root is attached to parent only if attachToParent is true.
     */
    @NonNull
    public static SystemItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SystemItemBinding)android.databinding.DataBindingUtil.<SystemItemBinding>inflate(inflater, R.layout.system_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static SystemItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root comes back detached.
     */
    @NonNull
    public static SystemItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SystemItemBinding)android.databinding.DataBindingUtil.<SystemItemBinding>inflate(inflater, R.layout.system_item, null, false, bindingComponent);
    }
    public static SystemItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated system_item view; the cast assumes the view came from that layout.
     */
    public static SystemItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SystemItemBinding)bind(bindingComponent, view, R.layout.system_item);
    }
}
