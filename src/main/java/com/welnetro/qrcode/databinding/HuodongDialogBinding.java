/*
 * Gives typed handles to the seven TextViews of the huodong_dialog layout and holds the
 * HuodongResult item they show. A subclass implements setItem; that change then drives a rebind
 * that writes each item field into its text view. getItem only reads back the stored value. The
 * static inflate and bind overloads create or attach the binding through DataBindingUtil for this
 * layout.
 */
package com.welnetro.qrcode.databinding;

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

import com.welnetro.qrcode.R;
import com.welnetro.qrcode.model.HuodongResult;

public abstract class HuodongDialogBinding extends ViewDataBinding {
    @Bindable
    protected HuodongResult mItem;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView level;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView orderBalance;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView priceLevel;
    @NonNull
    public final TextView signInCode;

    /**
     * The parameter order is fixed; HuodongDialogBindingImpl passes bindings[7], [2], [1], [5],
     * [4], [6], [3] in this order, so reordering either side swaps which view shows which field.
     */
    protected HuodongDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , TextView address
            , TextView level
            , TextView name
            , TextView orderBalance
            , TextView phone
            , TextView priceLevel
            , TextView signInCode
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.address = address;
        this.level = level;
        this.name = name;
        this.orderBalance = orderBalance;
        this.phone = phone;
        this.priceLevel = priceLevel;
        this.signInCode = signInCode;
    }

    /**
     * Null is accepted; the implementation stores the item, marks it dirty and requests a rebind,
     * so the views change only after executeBindings runs.
     */
    public abstract void setItem(@Nullable HuodongResult item);

    @Nullable
    public HuodongResult getItem() {
        // Returns null until setItem is called.
        return mItem;
    }

    @NonNull
    public static HuodongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HuodongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HuodongDialogBinding>inflate(inflater, R.layout.huodong_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HuodongDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HuodongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false attach: the returned root is not added to any view group.
        return DataBindingUtil.<HuodongDialogBinding>inflate(inflater, R.layout.huodong_dialog, null, false, bindingComponent);
    }

    public static HuodongDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HuodongDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root inflated from huodong_dialog so that the cast to this type
        // holds.
        return (HuodongDialogBinding)bind(bindingComponent, view, R.layout.huodong_dialog);
    }
}
