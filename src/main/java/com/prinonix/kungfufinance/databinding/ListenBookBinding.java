/*
 * Gives callers a typed way to inflate or attach the listen_book layout through Android data
 * binding, exposes its author name view and holds the HeadLine variable. Every inflate and bind
 * overload ends in DataBindingUtil.inflate or ViewDataBinding's bind with R.layout.listen_book,
 * using DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * must implement setHeadLine, and getHeadLine only returns what was last stored in mHeadLine.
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

/**
 * Binding for the listen_book layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ListenBookBinding extends ViewDataBinding {
    /**
     * The author name text view from the layout, set once in the constructor.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView authorName;
    @Bindable
    protected com.prinonix.kungfufinance.bean.HeadLine mHeadLine;

    protected ListenBookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView authorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
    }

    /**
     * Implementations must store the value in mHeadLine so that getHeadLine returns it.
     */
    public abstract void setHeadLine(@Nullable com.prinonix.kungfufinance.bean.HeadLine HeadLine);

    @Nullable
    public com.prinonix.kungfufinance.bean.HeadLine getHeadLine() {
        // Returns null until a headline has been set.
        return mHeadLine;
    }

    @NonNull
    public static ListenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ListenBookBinding>inflate(inflater, R.layout.listen_book, root, attachToRoot, component);
    }

    @NonNull
    public static ListenBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ListenBookBinding>inflate(inflater, R.layout.listen_book, null, false, component);
    }

    public static ListenBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListenBookBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated listen_book layout; the cast relies on the
        // library returning this type for that id.
        return (ListenBookBinding) bind(component, view, R.layout.listen_book);
    }
}
