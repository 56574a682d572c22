/*
 * Base type for the layout_empty binding. It holds the two bound views and the values of visible
 * and emptyTip, and it leaves the setters to a subclass that schedules the view updates. Its
 * static inflate and bind factories go through DataBindingUtil for R.layout.layout_empty; the
 * overloads without a DataBindingComponent pass DataBindingUtil's default one.
 */
package com.welnetro.core.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.R;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView emptyText;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    /**
     * The subclass reads this when it rebinds; the getters return the last value set, even before
     * any rebind has run.
     */
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected String mEmptyTip;

    protected LayoutEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView emptyText
        , android.widget.LinearLayout layoutEmpty
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.layoutEmpty = layoutEmpty;
    }

    /**
     * The implementation stores the value and requests a rebind; assigning mVisible alone would
     * not update the view.
     */
    public abstract void setVisible(boolean Visible);
    public boolean getVisible() {
        return mVisible;
    }

    public abstract void setEmptyTip(@Nullable String EmptyTip);
    @Nullable
    public String getEmptyTip() {
        return mEmptyTip;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEmptyBinding)android.databinding.DataBindingUtil.<LayoutEmptyBinding>inflate(inflater, R.layout.layout_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false, the caller must add the returned root view to a
     * container itself.
     */
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEmptyBinding)android.databinding.DataBindingUtil.<LayoutEmptyBinding>inflate(inflater, R.layout.layout_empty, null, false, bindingComponent);
    }
    public static LayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated layout_empty view rather than inflating a new one.
     */
    public static LayoutEmptyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEmptyBinding)bind(bindingComponent, view, R.layout.layout_empty);
    }
}
