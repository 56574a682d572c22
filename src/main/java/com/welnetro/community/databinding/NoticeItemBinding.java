/*
 * Typed view fields and a bindable Notice for one row of the notice list, with static inflate and
 * bind helpers that resolve R.layout.notice_item. setItem is left abstract for a subclass, and
 * getItem returns whatever that setter last stored.
 */
package com.welnetro.community.databinding;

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

import com.welnetro.community.R;
import com.welnetro.community.model.Notice;

public abstract class NoticeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView top;
    @Bindable
    protected Notice mItem;

    /**
     * Stores the five views mapped from the inflated row: content, divider, time, title and top.
     */
    protected NoticeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView content, View divider, TextView time, TextView title, TextView top) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.divider = divider;
        this.time = time;
        this.title = title;
        this.top = top;
    }

    public abstract void setItem(@Nullable Notice item);

    @Nullable
    public Notice getItem() {
        return mItem;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout parameters for the row.
        return (NoticeItemBinding)DataBindingUtil.<NoticeItemBinding>inflate(inflater, R.layout.notice_item, root, attachToRoot, component);
    }
    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the row comes back detached without parent layout parameters.
        return (NoticeItemBinding)DataBindingUtil.<NoticeItemBinding>inflate(inflater, R.layout.notice_item, null, false, component);
    }
    public static NoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from notice_item.
     */
    public static NoticeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NoticeItemBinding)bind(component, view, R.layout.notice_item);
    }
}
