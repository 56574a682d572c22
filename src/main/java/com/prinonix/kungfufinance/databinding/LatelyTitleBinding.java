/*
 * Declares the typed text view handle and the bound LatelyTitle variable for the lately_title
 * layout, along with static factories to create or attach a binding. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component and delegate to those that take
 * one. Those inflate R.layout.lately_title through DataBindingUtil, while bind wraps a view
 * already inflated from it. Subclasses implement setItem and store into mItem, which getItem
 * returns, so getItem returns null before any item is stored.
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

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.LatelyTitle;

public abstract class LatelyTitleBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the subclass's view array.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView43;
    @Bindable
    protected LatelyTitle mItem;

    protected LatelyTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView appCompatTextView43
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView43 = appCompatTextView43;
    }
    /**
     * Implementations must write mItem for getItem to return the new value.
     */
    public abstract void setItem(@Nullable LatelyTitle Item);
    @Nullable
    public LatelyTitle getItem() {
        return mItem;
    }

    @NonNull
    public static LatelyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LatelyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view
        // joins it.
        return (LatelyTitleBinding)DataBindingUtil.<LatelyTitleBinding>inflate(inflater, R.layout.lately_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LatelyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LatelyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns the inflated view unattached.
        return (LatelyTitleBinding)DataBindingUtil.<LatelyTitleBinding>inflate(inflater, R.layout.lately_title, null, false, bindingComponent);
    }
    public static LatelyTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LatelyTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root of a lately_title layout.
        return (LatelyTitleBinding)bind(bindingComponent, view, R.layout.lately_title);
    }
}
