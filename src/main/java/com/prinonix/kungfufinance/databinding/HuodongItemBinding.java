/*
 * Base binding for the huodong_item layout. It holds a banner image view, the intro, name, state
 * and timeAddress text views, and two bindable variables: a Huodong item and a time string.
 * Subclasses supply setItem and setTime, while the getters only return the stored fields. Every
 * inflate and bind helper goes through DataBindingUtil with R.layout.huodong_item and casts the
 * result, using the default binding component when none is passed.
 */
package com.prinonix.kungfufinance.databinding;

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

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Huodong;

public abstract class HuodongItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView banner;
    @NonNull
    public final TextView intro;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView timeAddress;
    /**
     * Both variables stay null until their setter runs, and getItem and getTime return them
     * unchanged.
     */
    @Bindable
    protected Huodong mItem;
    @Bindable
    protected String mTime;

    /**
     * The views are kept in the order given, so a subclass must pass them in the order of these
     * parameter names.
     */
    protected HuodongItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView banner, TextView intro, TextView name, TextView state, TextView timeAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.intro = intro;
        this.name = name;
        this.state = state;
        this.timeAddress = timeAddress;
    }

    public abstract void setItem(@Nullable Huodong item);

    @Nullable
    public Huodong getItem() {
        return mItem;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    @NonNull
    public static HuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the layout being huodong_item. With attachToRoot true, the inflated
        // view is also added to root.
        return (HuodongItemBinding) DataBindingUtil.inflate(inflater, R.layout.huodong_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HuodongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns the view detached, and the caller adds it later.
        return (HuodongItemBinding) DataBindingUtil.inflate(inflater, R.layout.huodong_item, null, false, bindingComponent);
    }

    public static HuodongItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HuodongItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds a binding for a view already inflated from huodong_item, rather than inflating a
        // new one.
        return (HuodongItemBinding) bind(bindingComponent, view, R.layout.huodong_item);
    }
}
