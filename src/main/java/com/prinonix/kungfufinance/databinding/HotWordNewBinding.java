/*
 * Declares the single text view handle and the bindable HotWord item for the hot_word_new layout,
 * plus static inflate and bind factories. A subclass passes the text view to the protected
 * constructor and implements setItem. The factories without a component use DataBindingUtil's
 * default component. The factories without a parent inflate detached.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class HotWordNewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView hotWord;
    @Bindable
    protected com.prinonix.kungfufinance.bean.HotWord mItem;

    protected HotWordNewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView hotWord
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.hotWord = hotWord;
    }
    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.HotWord Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.HotWord getItem() {
        return mItem;
    }

    @NonNull
    public static HotWordNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotWordNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root. Otherwise root may be null or only
        // supply layout parameters.
        return android.databinding.DataBindingUtil.<HotWordNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.hot_word_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotWordNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotWordNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return android.databinding.DataBindingUtil.<HotWordNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.hot_word_new, null, false, bindingComponent);
    }
    public static HotWordNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotWordNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from hot_word_new, whose layout id the inherited bind
        // uses for the lookup.
        return (HotWordNewBinding) bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.hot_word_new);
    }
}
