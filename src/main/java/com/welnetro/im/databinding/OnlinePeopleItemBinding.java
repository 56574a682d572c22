/*
 * Typed handle for the online_people_item layout: a CircleImageView called avatar, a TextView
 * called nick and a bindable OnlinePeople called item. Callers build it with inflate or bind and
 * then hand it an entry through setItem. The subclass fills both views from that entry. Overloads
 * without a DataBindingComponent use DataBindingUtil's default component.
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
import com.welnetro.im.chatroom.OnlinePeople;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OnlinePeopleItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nick;
    /**
     * The entry last passed to setItem, which getItem returns. It is null until set.
     */
    @Bindable
    protected OnlinePeople mItem;

    protected OnlinePeopleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView nick
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nick = nick;
    }
    /**
     * Implementations store the entry and schedule the refresh that fills avatar and nick. Null is
     * accepted.
     */
    public abstract void setItem(@Nullable OnlinePeople Item);
    @Nullable
    public OnlinePeople getItem() {
        return mItem;
    }
    @NonNull
    public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The given parent, the attach flag and this layout's id are passed to DataBindingUtil.
        return DataBindingUtil.<OnlinePeopleItemBinding>inflate(inflater, R.layout.online_people_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlinePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result is not attached to any parent, so the caller must add it.
        return DataBindingUtil.<OnlinePeopleItemBinding>inflate(inflater, R.layout.online_people_item, null, false, bindingComponent);
    }
    public static OnlinePeopleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OnlinePeopleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from online_people_item, as the cast shows.
        return (OnlinePeopleItemBinding)bind(bindingComponent, view, R.layout.online_people_item);
    }
}
