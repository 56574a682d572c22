/*
 * Declares the views and the single variable of the star_article layout: a card holding brief
 * text, an image and a time. It offers static inflate and bind entry points that all resolve to
 * R.layout.star_article through DataBindingUtil, using the default component when none is given.
 * Subclasses supply setArticleItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.StarArticle;

/**
 * Callers hold this abstract type, while the concrete subclass implements storing the item and
 * rebinding.
 */
public abstract class StarArticleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView articleBrief;
    @NonNull
    public final AppCompatImageView articleImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView time;
    /**
     * Written by the subclass setter and returned by getArticleItem; it stays null until an item
     * is set.
     */
    @Bindable
    protected StarArticle.Article.ArticleItem mArticleItem;

    /**
     * The four views arrive already located by the subclass and are final for the life of the
     * binding.
     */
    protected StarArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView articleBrief, AppCompatImageView articleImage, CardView cardView, AppCompatTextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleBrief = articleBrief;
        this.articleImage = articleImage;
        this.cardView = cardView;
        this.time = time;
    }

    /**
     * Implementations store the item in mArticleItem and schedule a rebind.
     */
    public abstract void setArticleItem(@Nullable StarArticle.Article.ArticleItem articleItem);

    @Nullable
    public StarArticle.Article.ArticleItem getArticleItem() {
        return mArticleItem;
    }

    /**
     * Same as the four-argument inflate, using DataBindingUtil's default component.
     */
    @NonNull
    public static StarArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StarArticleBinding) DataBindingUtil.<StarArticleBinding>inflate(inflater, R.layout.star_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StarArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached.
        return (StarArticleBinding) DataBindingUtil.<StarArticleBinding>inflate(inflater, R.layout.star_article, null, false, bindingComponent);
    }

    public static StarArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StarArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, passing R.layout.star_article so the binding for this
        // layout is used.
        return (StarArticleBinding) bind(bindingComponent, view, R.layout.star_article);
    }
}
