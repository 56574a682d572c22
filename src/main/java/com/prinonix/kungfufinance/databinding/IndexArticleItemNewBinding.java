/*
 * Declares the typed handle for the index_article_item_new layout: an author name, an article
 * image inside a card, a time label, a title and one bindable Article, with no author picture.
 * Static inflate and bind factories resolve that fixed layout through DataBindingUtil, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. A concrete subclass must implement setItem and push the article into
 * the views.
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
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;

public abstract class IndexArticleItemNewBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once from views the subclass has already located.
     */
    @NonNull
    public final AppCompatTextView authorName;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final CardView layoutImage;
    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Written by the subclass setter; getItem returns the last article set, possibly null.
     */
    @Bindable
    protected Article mItem;

    protected IndexArticleItemNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView authorName
        , AppCompatImageView image
        , CardView layoutImage
        , AppCompatTextView time
        , AppCompatTextView title
        ) {
        // localFieldCount is forwarded unchanged as the number of observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.authorName = authorName;
        this.image = image;
        this.layoutImage = layoutImage;
        this.time = time;
        this.title = title;
    }
    /**
     * Implementations must store the article and request a rebind so the views reflect it.
     */
    public abstract void setItem(@Nullable Article Item);
    @Nullable
    public Article getItem() {
        return mItem;
    }

    @NonNull
    public static IndexArticleItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexArticleItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is fixed, so every inflate path yields index_article_item_new.
        return (IndexArticleItemNewBinding)DataBindingUtil.<IndexArticleItemNewBinding>inflate(inflater, R.layout.index_article_item_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexArticleItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexArticleItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a container.
        return (IndexArticleItemNewBinding)DataBindingUtil.<IndexArticleItemNewBinding>inflate(inflater, R.layout.index_article_item_new, null, false, bindingComponent);
    }
    public static IndexArticleItemNewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IndexArticleItemNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view against this layout id; the cast assumes the view came from
        // index_article_item_new.
        return (IndexArticleItemNewBinding)bind(bindingComponent, view, R.layout.index_article_item_new);
    }
}
