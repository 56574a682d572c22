/*
 * Abstract binding for the my_qa_info_item layout. It exposes the label and value text views as
 * final fields and holds a bindable MyQaInfo item, while the concrete subclass implements setItem
 * to push the item's fields into the views. The static factories either inflate the layout or bind
 * an already inflated view. Overloads without a component fall back to DataBindingUtil's default
 * component, and the ones without a parent inflate detached.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyQaInfo;

abstract public class MyQaInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView infoLabel;
    @NonNull
    public final AppCompatTextView infoValue;
    /**
     * Written by the subclass's setItem; getItem returns it as is, which is null until an item is
     * set.
     */
    @Bindable
    protected MyQaInfo mItem;

    protected MyQaInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView infoLabel
        , AppCompatTextView infoValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
    }
    public abstract void setItem(@Nullable MyQaInfo Item);
    @Nullable
    public MyQaInfo getItem() {
        return mItem;
    }

    @NonNull
    public static MyQaInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyQaInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return DataBindingUtil.<MyQaInfoItemBinding>inflate(inflater, R.layout.my_qa_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyQaInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyQaInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters come only from the layout
        // itself.
        return DataBindingUtil.<MyQaInfoItemBinding>inflate(inflater, R.layout.my_qa_info_item, null, false, bindingComponent);
    }
    public static MyQaInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyQaInfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from my_qa_info_item; view is the root of that
        // layout.
        return (MyQaInfoItemBinding)bind(bindingComponent, view, R.layout.my_qa_info_item);
    }
}
