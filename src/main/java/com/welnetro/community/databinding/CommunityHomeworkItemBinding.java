/*
 * Declares the typed holder for the community_homework_item layout, keeping the content, name and
 * state text views and a bindable Homework item. Its static inflate and bind factories hand the
 * layout id to the data-binding library and cast the result. setItem is left to the concrete
 * subclass, which fills the views.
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
import com.welnetro.community.model.Homework;

public abstract class CommunityHomeworkItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;
    /**
     * Holds the last Homework passed to setItem. It may be null, and the subclass reads it on each
     * rebind.
     */
    @Bindable
    protected Homework mItem;

    /**
     * The views arrive already resolved from the inflated layout and are kept in final fields for
     * the binding's lifetime.
     */
    protected CommunityHomeworkItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView content, TextView name, TextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.name = name;
        this.state = state;
    }

    @Nullable
    public Homework getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Homework item);

    @NonNull
    public static CommunityHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityHomeworkItemBinding)DataBindingUtil.inflate(inflater, R.layout.community_homework_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must add the root view to a container.
        return (CommunityHomeworkItemBinding)DataBindingUtil.inflate(inflater, R.layout.community_homework_item, null, false, bindingComponent);
    }

    public static CommunityHomeworkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityHomeworkItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Used for a view already inflated from community_homework_item. The layout id selects
        // which binding class is built.
        return (CommunityHomeworkItemBinding)bind(bindingComponent, view, R.layout.community_homework_item);
    }
}
