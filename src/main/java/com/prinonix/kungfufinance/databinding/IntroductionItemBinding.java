/*
 * Gives typed access to the introduction_item layout: three AppCompatTextViews (introduction,
 * notice and suitePeople) and a bindable ChannelDetail. The inflate overloads create the tree and
 * the bind overloads wrap an existing root. Each overload without a component forwards
 * DataBindingUtil's default component to its fuller sibling. The concrete subclass implements
 * setItem and the rebinding that fills the views from the stored item, which getItem returns
 * unchanged.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public abstract class IntroductionItemBinding extends ViewDataBinding {

    @Bindable
    protected ChannelDetail mItem;
    @NonNull
    public final AppCompatTextView introduction;
    @NonNull
    public final AppCompatTextView notice;
    @NonNull
    public final AppCompatTextView suitePeople;

    /**
     * The subclass passes the three text views in from its mapped bindings array, and they stay
     * fixed for the life of the binding.
     */
    protected IntroductionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView introduction,
                                      AppCompatTextView notice, AppCompatTextView suitePeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introduction = introduction;
        this.notice = notice;
        this.suitePeople = suitePeople;
    }
    /**
     * Accepts null. Implementations record the change and schedule a rebind rather than updating
     * the views at once.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.ChannelDetail item);

    @Nullable
    public ChannelDetail getItem() {
        return mItem;
    }

    @NonNull
    public static IntroductionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IntroductionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the inflated tree, which is attached to root only when
        // attachToRoot is true.
        return (IntroductionItemBinding)DataBindingUtil
                .<IntroductionItemBinding>inflate(inflater, R.layout.introduction_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return (IntroductionItemBinding)DataBindingUtil.<IntroductionItemBinding>inflate(inflater, R.layout.introduction_item,
                null, false, bindingComponent);
    }
    public static IntroductionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IntroductionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing introduction_item root; the layout id decides which binding class is
        // built.
        return (IntroductionItemBinding)bind(bindingComponent, view, R.layout.introduction_item);
    }
}
