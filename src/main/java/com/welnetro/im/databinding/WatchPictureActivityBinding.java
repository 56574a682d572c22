/*
 * Typed handle for the watch_picture_activity layout: one ImageView called image and a bindable
 * Message called item. The activity that uses it gets an instance from an inflate overload, or
 * from bind on an existing view, and sets the message to show. The subclass pulls the picture from
 * that message. Overloads without a DataBindingComponent supply DataBindingUtil's default one.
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
import android.widget.ImageView;
import com.welnetro.im.R;
import com.welnetro.im.model.Message;

public abstract class WatchPictureActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * The message setItem last stored, returned by getItem. It is null until set.
     */
    @Bindable
    protected Message mItem;

    protected WatchPictureActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Implementations store the message and schedule the image refresh. Null is allowed.
     */
    public abstract void setItem(@Nullable Message Item);
    @Nullable
    public Message getItem() {
        return mItem;
    }
    @NonNull
    public static WatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The caller's parent and attach flag are passed to DataBindingUtil with this layout's id.
        return DataBindingUtil.<WatchPictureActivityBinding>inflate(inflater, R.layout.watch_picture_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the view is not attached anywhere.
        return DataBindingUtil.<WatchPictureActivityBinding>inflate(inflater, R.layout.watch_picture_activity, null, false, bindingComponent);
    }
    public static WatchPictureActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WatchPictureActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from watch_picture_activity.
        return (WatchPictureActivityBinding)bind(bindingComponent, view, R.layout.watch_picture_activity);
    }
}
