/*
 * Gives callers a typed way to inflate or attach the load_recommend_article layout through Android
 * data binding, and exposes its RecyclerView. The class declares no variables, so nothing here
 * fills the list. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.load_recommend_article and each bind overload in ViewDataBinding's bind with that id,
 * with DataBindingUtil.getDefaultComponent() used when no component is given.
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
 * Binding for the load_recommend_article layout (written like its generated neighbours, from what its screens use).
 */
public abstract class LoadRecommendArticleBinding extends ViewDataBinding {
    /**
     * The RecyclerView from the layout; it is final and set only by the constructor.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Takes the RecyclerView already found in the inflated view tree and passes the rest to
     * ViewDataBinding.
     */
    protected LoadRecommendArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LoadRecommendArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadRecommendArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<LoadRecommendArticleBinding>inflate(inflater, R.layout.load_recommend_article, root, attachToRoot, component);
    }

    @NonNull
    public static LoadRecommendArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadRecommendArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view comes back detached.
        return DataBindingUtil.<LoadRecommendArticleBinding>inflate(inflater, R.layout.load_recommend_article, null, false, component);
    }

    public static LoadRecommendArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoadRecommendArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated load_recommend_article; the cast relies on the
        // library returning this type for that id.
        return (LoadRecommendArticleBinding) bind(component, view, R.layout.load_recommend_article);
    }
}
