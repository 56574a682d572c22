/*
 * Declares typed handles for the card, state and time-address views of the huodong_item_new
 * layout, and two bindable variables: a time string and a Huodong item. A subclass passes the
 * three views to the protected constructor and implements both setters. Each getter returns the
 * value last stored. The static factories inflate or bind this layout, using DataBindingUtil's
 * default component when none is given and inflating detached when no parent is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class HuodongItemNewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cardView7;
    @NonNull
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView timeAddress;
    /**
     * A separate bindable string, so the time text can be set independently of the item.
     */
    @Bindable
    protected java.lang.String mTime;
    @Bindable
    protected com.welnetro.core.model.Huodong mItem;

    protected HuodongItemNewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardView7
        , android.widget.TextView state
        , android.widget.TextView timeAddress
    ) {
        // _localFieldCount is the number of observable fields the subclass watches. The views must
        // be the ones found in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView7 = cardView7;
        this.state = state;
        this.timeAddress = timeAddress;
    }
    /**
     * The two setters are independent; a caller may set either one or both before the bindings
     * run.
     */
    public abstract void setTime(@Nullable java.lang.String Time);
    public abstract void setItem(@Nullable com.welnetro.core.model.Huodong Item);

    @Nullable
    public java.lang.String getTime() {
        return mTime;
    }
    @Nullable
    public com.welnetro.core.model.Huodong getItem() {
        return mItem;
    }

    @NonNull
    public static HuodongItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HuodongItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root. Otherwise root may be null or only supply
        // layout parameters.
        return android.databinding.DataBindingUtil.<HuodongItemNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.huodong_item_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HuodongItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HuodongItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return android.databinding.DataBindingUtil.<HuodongItemNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.huodong_item_new, null, false, bindingComponent);
    }
    public static HuodongItemNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HuodongItemNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from huodong_item_new, the layout id used for the
        // lookup.
        return (HuodongItemNewBinding) bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.huodong_item_new);
    }
}
