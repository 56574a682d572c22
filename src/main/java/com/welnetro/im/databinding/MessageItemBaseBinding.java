/*
 * Declares the views and the single bindable Message of the shared message row frame: a left
 * avatar, level icon and name, a right avatar and level icon, and a content frame. The concrete
 * subclass supplies setItem. The static inflate and bind helpers turn the message_item_base
 * layout, or an already inflated view, into an instance.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welnetro.im.R;
import com.welnetro.im.model.Message;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MessageItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView leftImage;
    @NonNull
    public final CircleImageView leftLevelIcon;
    @NonNull
    public final TextView leftName;
    @NonNull
    public final FrameLayout layoutContent;
    @NonNull
    public final CircleImageView rightImage;
    @NonNull
    public final CircleImageView rightLevelIcon;
    /**
     * Holds the last message passed to setItem. getItem returns it unchanged, and it may be null.
     */
    @Bindable
    protected Message mItem;

    /**
     * Parameter order differs from field order, with layoutContent first, so callers must pass the
     * views in exactly this order.
     */
    protected MessageItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutContent, CircleImageView leftImage, CircleImageView leftLevelIcon
        , TextView leftName, CircleImageView rightImage, CircleImageView rightLevelIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.leftLevelIcon = leftLevelIcon;
        this.leftName = leftName;
        this.layoutContent = layoutContent;
        this.rightImage = rightImage;
        this.rightLevelIcon = rightLevelIcon;
    }

    public abstract void setItem(@Nullable Message Item);

    @Nullable
    public Message getItem() { return mItem; }

    /**
     * Uses the default binding component; when attachToRoot is true, the inflated row is also
     * added to root.
     */
    @NonNull
    public static MessageItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageItemBaseBinding>inflate(inflater, R.layout.message_item_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the row to a container
     * itself.
     */
    @NonNull
    public static MessageItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageItemBaseBinding>inflate(inflater, R.layout.message_item_base, null, false, bindingComponent);
    }
    public static MessageItemBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view instead of inflating one; the cast expects a view from
     * message_item_base.
     */
    public static MessageItemBaseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MessageItemBaseBinding)bind(bindingComponent, view, R.layout.message_item_base);
    }
}
