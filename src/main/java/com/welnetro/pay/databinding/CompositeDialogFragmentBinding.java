/*
 * Gives typed access to the composite_dialog_fragment layout: the channel price and price texts, a
 * top LinearLayout, a RecyclerView list, and the bound Composite. The inflate and bind overloads
 * all end in a single DataBindingUtil or ViewDataBinding call, using the default binding component
 * when the caller gives none. A subclass supplies the located views through the constructor and
 * implements setComposite, which carries a Composite into the views.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public abstract class CompositeDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView channelPrice;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView price;
    /**
     * The Composite last passed to setComposite, null until one is set.
     */
    @Bindable
    protected Composite mComposite;

    /**
     * A subclass calls this with views it has already located; localFieldCount is the number of
     * observable fields it tracks.
     */
    protected CompositeDialogFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView channelPrice, LinearLayout layoutTop, RecyclerView list, AppCompatTextView price
    ) {
        super(bindingComponent, root, localFieldCount);
        this.channelPrice = channelPrice;
        this.layoutTop = layoutTop;
        this.list = list;
        this.price = price;
    }
    /**
     * Left abstract so that the implementing subclass decides how storing the Composite updates
     * the views.
     */
    public abstract void setComposite(@Nullable Composite composite);
    @Nullable
    public Composite getComposite() {
        return mComposite;
    }
    @NonNull
    public static CompositeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static CompositeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((CompositeDialogFragmentBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.CompositeDialogFragmentBinding>inflate(inflater, R.layout.composite_dialog_fragment, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static CompositeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and takes no parent layout
     * parameters.
     */
    @NonNull
    public static CompositeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((CompositeDialogFragmentBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.CompositeDialogFragmentBinding>inflate(inflater, R.layout.composite_dialog_fragment, null, false, bindingComponent));
    }
    public static CompositeDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from composite_dialog_fragment.
     */
    public static CompositeDialogFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CompositeDialogFragmentBinding)bind(bindingComponent, view, R.layout.composite_dialog_fragment);
    }
}
