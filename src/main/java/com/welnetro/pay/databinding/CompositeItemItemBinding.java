/*
 * Declares the typed binding for the composite_item_item layout, holding its five views and the
 * bound Composite.Item. Factory methods inflate or bind the layout. setItem, which a subclass
 * implements, supplies the item whose fields fill brief, image, price, recommend and title.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public abstract class CompositeItemItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView brief;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView recommend;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected Composite.Item mItem;

    protected CompositeItemItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView brief
        , AppCompatImageView image
        , AppCompatTextView price
        , AppCompatTextView recommend
        , AppCompatTextView title
        ) {
        // localFieldCount comes from the subclass and sizes the observable-field tracking. The
        // views are then stored exactly as the subclass passes them in.
        super(bindingComponent, root, localFieldCount);
        this.brief = brief;
        this.image = image;
        this.price = price;
        this.recommend = recommend;
        this.title = title;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind. A null item is allowed.
     */
    public abstract void setItem(@Nullable Composite.Item Item);

    @Nullable
    public Composite.Item getItem() {
        return mItem;
    }
    /**
     * Delegates to the four-argument form with the default DataBindingComponent.
     */
    @NonNull
    public static CompositeItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompositeItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CompositeItemItemBinding)DataBindingUtil.<CompositeItemItemBinding>inflate(inflater, R.layout.composite_item_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompositeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompositeItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and false for attachToRoot, so the caller adds the root view itself, for
        // example from a RecyclerView adapter.
        return (CompositeItemItemBinding)DataBindingUtil.<CompositeItemItemBinding>inflate(inflater, R.layout.composite_item_item, null, false, bindingComponent);
    }
    public static CompositeItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from composite_item_item for the cast to this type to succeed.
     */
    public static CompositeItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CompositeItemItemBinding)bind(bindingComponent, view, R.layout.composite_item_item);
    }
}
