/*
 * Declares the binding type for the safe_index_card_item layout: an image view, name, text and
 * price text views, and the IndexItem they display. Callers get it from the inflate overloads,
 * which go through DataBindingUtil with or without a parent and with the default or a given
 * DataBindingComponent. They can also use bind for a view already inflated, and then set the item;
 * setItem is left to SafeIndexCardItemBindingImpl.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.welnetro.safe.R;
import com.welnetro.safe.model.IndexItem;

public abstract class SafeIndexCardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView price;
    /**
     * Set by setItem in the subclass and returned unchanged by getItem; null is allowed.
     */
    @Bindable
    protected IndexItem mItem;

    /**
     * The four views arrive in the subclass's binding-array order (image, name, text, price) and
     * are stored as final fields.
     */
    protected SafeIndexCardItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView name
        , TextView text
        , TextView price
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.text = text;
        this.price = price;
    }
    public abstract void setItem(@Nullable IndexItem Item);
    @Nullable
    public IndexItem getItem() {
        return mItem;
    }
    @NonNull
    public static SafeIndexCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIndexCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIndexCardItemBinding>inflate(inflater, R.layout.safe_index_card_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Short form with no parent: the layout is inflated detached, using the default component.
     */
    @NonNull
    public static SafeIndexCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIndexCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIndexCardItemBinding>inflate(inflater, R.layout.safe_index_card_item, null, false, bindingComponent);
    }
    public static SafeIndexCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view should be the root of a safe_index_card_item layout; the binding that the base bind
     * finds for that id is cast to this type.
     */
    public static SafeIndexCardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeIndexCardItemBinding)bind(bindingComponent, view, R.layout.safe_index_card_item);
    }
}
