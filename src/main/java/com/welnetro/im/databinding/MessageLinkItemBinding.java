/*
 * Declares the views and the bindable Message for a link-message row: an image and a name
 * TextView. Static helpers inflate message_link_item or bind an existing view. The concrete
 * subclass implements setItem and decides what each view shows.
 */
package com.welnetro.im.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnetro.im.R;
import com.welnetro.im.model.Message;

public abstract class MessageLinkItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView name;
    /**
     * The last message given to setItem; getItem returns it unchanged, and it may be null.
     */
    @Bindable
    protected Message mItem;

    /**
     * Views arrive image first, then name; the subclass passes slot 2 and then slot 1 of its
     * bindings array, in that order.
     */
    protected MessageLinkItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image, TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setItem(@Nullable Message Item);

    @Nullable
    public Message getItem() { return mItem; }

    /**
     * Delegates with the default binding component; when attachToRoot is true, the row is also
     * added to root.
     */
    @NonNull
    public static MessageLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageLinkItemBinding>inflate(inflater, R.layout.message_link_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, so the caller must add the row to a container
     * itself.
     */
    @NonNull
    public static MessageLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageLinkItemBinding>inflate(inflater, R.layout.message_link_item, null, false, bindingComponent);
    }
    public static MessageLinkItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated; the cast expects a view from message_link_item.
     */
    public static MessageLinkItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MessageLinkItemBinding)bind(bindingComponent, view, R.layout.message_link_item);
    }
}
