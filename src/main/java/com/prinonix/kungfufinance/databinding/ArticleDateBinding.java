/*
 * Declares the typed binding for the article_date layout: it exposes three AppCompatTextViews and
 * a bindable ArticleDate item, and leaves setItem to the concrete subclass. The static inflate
 * overloads inflate R.layout.article_date through DataBindingUtil and cast the result; the
 * overloads without a component pass DataBindingUtil's default component. bind attaches to a view
 * that was already inflated from the same layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ArticleDateBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it and its executeBindings can read it; getItem
     * returns the last value set, which may be null.
     */
    @android.databinding.Bindable
    protected com.prinonix.kungfufinance.bean.ArticleDate mItem;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView23;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView day;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView month;

    protected ArticleDateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView appCompatTextView23
        , android.support.v7.widget.AppCompatTextView day
        , android.support.v7.widget.AppCompatTextView month
        ) {
            // The views are stored right after super, before the subclass constructor clears their
            // tags and requests the first rebind.
            super(bindingComponent, root, localFieldCount);
        this.appCompatTextView23 = appCompatTextView23;
        this.day = day;
        this.month = month;
    }
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.ArticleDate Item);
    @Nullable
    public com.prinonix.kungfufinance.bean.ArticleDate getItem() {
        return mItem;
    }
    @NonNull
    public static ArticleDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through unchanged, so the caller decides whether
        // the inflated root joins root.
        return (ArticleDateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.article_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached and gets
        // no layout params from a parent.
        return (ArticleDateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.article_date, null, false, bindingComponent);
    }
    public static ArticleDateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the article_date layout for the cast of the looked-up binding to
        // hold.
        return (ArticleDateBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.article_date);
    }

}
