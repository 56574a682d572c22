/*
 * Declares the single thumbnail view and the bindable Message for a picture-message row, plus
 * static helpers that inflate message_picture_item or bind an already inflated view. setItem is
 * left to the concrete subclass, which decides what the thumbnail shows.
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

import com.welnetro.im.R;
import com.welnetro.im.model.Message;
import com.welnetro.im.uikit.common.ui.imageview.MsgThumbImageView;

public abstract class MessagePictureItemBinding extends ViewDataBinding {
    @NonNull
    public final MsgThumbImageView image;
    /**
     * Set by the subclass's setItem; getItem returns it directly, and it may be null.
     */
    @Bindable
    protected Message mItem;

    protected MessagePictureItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MsgThumbImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable Message Item);

    @Nullable
    public Message getItem() { return mItem; }

    /**
     * Uses the default binding component; attachToRoot decides whether the row is also added to
     * root.
     */
    @NonNull
    public static MessagePictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessagePictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessagePictureItemBinding>inflate(inflater, R.layout.message_picture_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessagePictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the row comes back detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static MessagePictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessagePictureItemBinding>inflate(inflater, R.layout.message_picture_item, null, false, bindingComponent);
    }
    public static MessagePictureItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects a view inflated from message_picture_item.
     */
    public static MessagePictureItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MessagePictureItemBinding)bind(bindingComponent, view, R.layout.message_picture_item);
    }
}
