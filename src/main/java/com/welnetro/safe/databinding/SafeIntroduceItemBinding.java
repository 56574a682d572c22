/*
 * Declares the binding for the safe_introduce_item layout, with one WebView called web and a
 * bindable Introduce item. Static helpers inflate that layout or bind an existing view from it,
 * and overloads without a DataBindingComponent use DataBindingUtil's default one. setItem is
 * abstract, so a subclass decides how the item reaches the WebView.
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
import android.webkit.WebView;
import com.welnetro.safe.R;
import com.welnetro.safe.model.Introduce;

public abstract class SafeIntroduceItemBinding extends ViewDataBinding {
    @NonNull
    public final WebView web;
    @Bindable
    protected Introduce mItem;

    protected SafeIntroduceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WebView web
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The WebView reference is fixed at construction and cannot be reassigned.
        this.web = web;
    }
    /**
     * Implementations store the item and schedule a rebind; null is allowed by the annotation.
     */
    public abstract void setItem(@Nullable Introduce Item);
    @Nullable
    public Introduce getItem() {
        return mItem;
    }
    @NonNull
    public static SafeIntroduceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIntroduceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIntroduceItemBinding>inflate(inflater, R.layout.safe_introduce_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIntroduceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is returned detached and its
        // layout_ attributes go unresolved.
        return DataBindingUtil.<SafeIntroduceItemBinding>inflate(inflater, R.layout.safe_introduce_item, null, false, bindingComponent);
    }
    public static SafeIntroduceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeIntroduceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from safe_introduce_item and casts it to
        // this type.
        return (SafeIntroduceItemBinding)bind(bindingComponent, view, R.layout.safe_introduce_item);
    }
}
