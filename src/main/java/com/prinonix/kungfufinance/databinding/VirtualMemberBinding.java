/*
 * Binds the virtual_member layout to a VirtualMemberGoods item and exposes its originScore text
 * view. The inflate overloads go through DataBindingUtil with R.layout.virtual_member, and bind
 * wraps a view already inflated from that layout. Overloads without a component fall back to
 * DataBindingUtil's default. The concrete subclass implements setItem, and getItem returns what
 * mItem holds.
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

import com.prinonix.kungfufinance.R;

/**
 * Binding for the virtual_member layout (written like its generated neighbours, from what its screens use).
 */
public abstract class VirtualMemberBinding extends ViewDataBinding {
    /**
     * Received through the constructor and final, so it stays the same view for the life of this
     * binding.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView originScore;
    /**
     * Null until something assigns it; getItem does no lookup.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.VirtualMemberGoods mItem;

    /**
     * The first three arguments go to ViewDataBinding as they are; originScore is the text view
     * found in _root.
     */
    protected VirtualMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView originScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originScore = originScore;
    }

    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.VirtualMemberGoods Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.VirtualMemberGoods getItem() {
        return mItem;
    }

    @NonNull
    public static VirtualMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VirtualMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only gives layout params and the caller adds the view.
        return DataBindingUtil.<VirtualMemberBinding>inflate(inflater, R.layout.virtual_member, root, attachToRoot, component);
    }

    @NonNull
    public static VirtualMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VirtualMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the caller attaches the returned root view itself.
        return DataBindingUtil.<VirtualMemberBinding>inflate(inflater, R.layout.virtual_member, null, false, component);
    }

    public static VirtualMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VirtualMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on view being the root of a virtual_member layout inflated with data
        // binding.
        return (VirtualMemberBinding) bind(component, view, R.layout.virtual_member);
    }
}
