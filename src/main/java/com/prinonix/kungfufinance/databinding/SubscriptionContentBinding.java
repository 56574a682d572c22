/*
 * Describes the views of the subscription_content layout and the bindable Article they show: an
 * image, title, time and try-out text, plus two plain views. Static inflate and bind methods
 * create the binding or attach it to an existing view through DataBindingUtil, using its default
 * component when none is passed. The subclass implements setItem and the actual binding.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;

public abstract class SubscriptionContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView image;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView time;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tryOut;
    /**
     * The Impl subclass writes no Article data to view15 or view17; they are held as references
     * only.
     */
    @NonNull
    public final android.view.View view15;
    @NonNull
    public final android.view.View view17;
    // variables
    @Bindable
    protected Article mItem;

    protected SubscriptionContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView image
        , android.support.v7.widget.AppCompatTextView time
        , android.support.v7.widget.AppCompatTextView title
        , android.support.v7.widget.AppCompatTextView tryOut
        , android.view.View view15
        , android.view.View view17
        ) {
        // The view fields are assigned right after super, so they are in place before the subclass
        // constructor requests its first binding.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.time = time;
        this.title = title;
        this.tryOut = tryOut;
        this.view15 = view15;
        this.view17 = view17;
    }
    public abstract void setItem(@Nullable Article Item);

    @Nullable
    public Article getItem() {
        return mItem;
    }

    @NonNull
    public static SubscriptionContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root is attached to parent only when attachToParent is true. Otherwise the parent is
     * used only for the root's layout parameters.
     */
    @NonNull
    public static SubscriptionContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SubscriptionContentBinding)android.databinding.DataBindingUtil.<SubscriptionContentBinding>inflate(inflater, R.layout.subscription_content, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static SubscriptionContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root is neither attached nor given layout parameters
     * from a container.
     */
    @NonNull
    public static SubscriptionContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SubscriptionContentBinding)android.databinding.DataBindingUtil.<SubscriptionContentBinding>inflate(inflater, R.layout.subscription_content, null, false, bindingComponent);
    }
    public static SubscriptionContentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view inflated from subscription_content instead of inflating a new one.
     */
    public static SubscriptionContentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SubscriptionContentBinding)bind(bindingComponent, view, R.layout.subscription_content);
    }
}
