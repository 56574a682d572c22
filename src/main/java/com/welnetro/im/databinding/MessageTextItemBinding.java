/*
 * Declares the typed handle for the message_text_item layout: one TextView called content and one
 * bindable Message called item. Callers get an instance from an inflate overload, or from bind on
 * a view already inflated from that layout, and then call setItem. The concrete subclass decides
 * how the item reaches the view. Overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component instead.
 */
package com.welnetro.im.databinding;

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
import com.welnetro.im.R;
import com.welnetro.im.model.Message;

public abstract class MessageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    /**
     * Holds whatever setItem last received, and getItem returns it as is, so it stays null until
     * an item is set.
     */
    @Bindable
    protected Message mItem;

    protected MessageTextItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
    /**
     * Implementations must store the item and schedule a view refresh. Null is accepted.
     */
    public abstract void setItem(@Nullable Message Item);
    @Nullable
    public Message getItem() {
        return mItem;
    }
    @NonNull
    public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root and attachToRoot values are passed straight to DataBindingUtil together with
        // this layout's id.
        return DataBindingUtil.<MessageTextItemBinding>inflate(inflater, R.layout.message_text_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent here, so the view is returned unattached and the caller must add it
        // to a parent.
        return DataBindingUtil.<MessageTextItemBinding>inflate(inflater, R.layout.message_text_item, null, false, bindingComponent);
    }
    public static MessageTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout id. The cast assumes the view really was inflated
        // from message_text_item.
        return (MessageTextItemBinding)bind(bindingComponent, view, R.layout.message_text_item);
    }
}
