/*
 * Connects the safe_statement_item layout to two bindable values, a StatementItem and a content
 * string, and exposes two text views. The static inflate and bind methods return a concrete
 * subclass. That subclass implements setItem and setContent and decides how each value reaches the
 * views.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnetro.safe.R;
import com.welnetro.safe.model.StatementItem;

public abstract class SafeStatementItemBinding extends ViewDataBinding {
    /**
     * Text view from the layout; the text shown in it is set by the subclass.
     */
    @NonNull
    public final TextView name;
    /**
     * Second text view from the layout, held for callers alongside name.
     */
    @NonNull
    public final TextView text;
    /**
     * Last StatementItem passed to setItem, or null until one is passed.
     */
    @Bindable
    protected StatementItem mItem;
    /**
     * Last string passed to setContent, kept separately from the item and independent of it.
     */
    @Bindable
    protected String mContent;

    protected SafeStatementItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.text = text;
    }
    /**
     * Implemented by the subclass; this class only stores what the subclass assigns.
     */
    public abstract void setItem(@Nullable StatementItem Item);
    @Nullable
    public StatementItem getItem() {
        return mItem;
    }
    /**
     * Implemented by the subclass; getContent returns whatever that implementation last stored.
     */
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    /**
     * A non-null root with attachToRoot false supplies layout parameters without adding the view
     * to the parent.
     */
    @NonNull
    public static SafeStatementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeStatementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeStatementItemBinding>inflate(inflater, R.layout.safe_statement_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root view is not attached.
     */
    @NonNull
    public static SafeStatementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeStatementItemBinding>inflate(inflater, R.layout.safe_statement_item, null, false, bindingComponent);
    }
    public static SafeStatementItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from safe_statement_item and casts the base-class result to
     * this type.
     */
    public static SafeStatementItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeStatementItemBinding)bind(bindingComponent, view, R.layout.safe_statement_item);
    }
}
