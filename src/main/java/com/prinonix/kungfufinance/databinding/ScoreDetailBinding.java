/*
 * Gives typed access to the name, time and value text views of the score_detail layout and holds
 * one bound ScoreDetailItem. The static inflate and bind methods resolve that layout through
 * DataBindingUtil or ViewDataBinding and cast the result to this type. The subclass implements
 * setItem and fills the views from the stored item.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreDetailItem;

public abstract class ScoreDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the item the subclass reads name and create time from. It may be null.
     */
    @Bindable
    protected ScoreDetailItem mItem;

    /**
     * The constructor fills these views. name and time receive bound text, and value gets no bound
     * value.
     */
    @NonNull
    public final TextView name;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView value;
    protected ScoreDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView name, android.widget.TextView time, android.widget.TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.time = time;
        this.value = value;
    }


    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setItem(@Nullable ScoreDetailItem item);


    @Nullable
    public ScoreDetailItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScoreDetailBinding)android.databinding.DataBindingUtil.<ScoreDetailBinding>inflate(inflater, R.layout.score_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScoreDetailBinding)android.databinding.DataBindingUtil.<ScoreDetailBinding>inflate(inflater, R.layout.score_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from score_detail; the cast assumes that layout.
     */
    public static ScoreDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScoreDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScoreDetailBinding)bind(bindingComponent, view, R.layout.score_detail);
    }
}
