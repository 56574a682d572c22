/*
 * Gives typed access to the score text view and the view11 view of the score_mall_top layout and
 * holds one bound ScoreMall. Every static inflate and bind method resolves that layout through
 * DataBindingUtil or ViewDataBinding and casts the result to this type. The subclass implements
 * setItem and fills score from the stored item.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreMall;

public abstract class ScoreMallTopBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the item the subclass reads the score text from. It may be null.
     */
    @Bindable
    protected ScoreMall mItem;

    /**
     * The constructor fills these views. Only score gets bound text; view11 gets no bound value.
     */
    @NonNull
    public final TextView score;
    @NonNull
    public final android.view.View view11;
    protected ScoreMallTopBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView score, android.view.View view11) {
        super(bindingComponent, root, localFieldCount);
        this.score = score;
        this.view11 = view11;
    }


    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setItem(@Nullable ScoreMall item);


    @Nullable
    public ScoreMall getItem() {
        return mItem;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ScoreMallTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreMallTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScoreMallTopBinding)android.databinding.DataBindingUtil.<ScoreMallTopBinding>inflate(inflater, R.layout.score_mall_top, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ScoreMallTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreMallTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScoreMallTopBinding)android.databinding.DataBindingUtil.<ScoreMallTopBinding>inflate(inflater, R.layout.score_mall_top, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from score_mall_top; the cast assumes that layout.
     */
    public static ScoreMallTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScoreMallTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScoreMallTopBinding)bind(bindingComponent, view, R.layout.score_mall_top);
    }
}
