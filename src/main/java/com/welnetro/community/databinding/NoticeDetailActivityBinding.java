/*
 * Exposes the title, content and toolbar views of the notice detail layout with a bindable Notice,
 * plus static inflate and bind helpers tied to R.layout.notice_detail_activity. A subclass
 * implements setItem and fills mItem, which getItem returns.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.Notice;

public abstract class NoticeDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolBar;
    /**
     * Holds the notice shown; it stays null until setItem is called.
     */
    @Bindable
    protected Notice mItem;

    /**
     * The views arrive already mapped from the inflated layout and are stored as the public
     * fields.
     */
    protected NoticeDetailActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView content, TextView title, Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.title = title;
        this.toolBar = toolBar;
    }

    public abstract void setItem(@Nullable Notice item);

    @Nullable
    public Notice getItem() {
        return mItem;
    }

    @NonNull
    public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates notice_detail_activity under root, attaching only when attachToRoot is true,
        // and casts to this abstract type.
        return (NoticeDetailActivityBinding)DataBindingUtil.<NoticeDetailActivityBinding>inflate(inflater, R.layout.notice_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view is returned detached.
        return (NoticeDetailActivityBinding)DataBindingUtil.<NoticeDetailActivityBinding>inflate(inflater, R.layout.notice_detail_activity, null, false, component);
    }
    public static NoticeDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view, which must be the root of notice_detail_activity.
     */
    public static NoticeDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NoticeDetailActivityBinding)bind(component, view, R.layout.notice_detail_activity);
    }
}
