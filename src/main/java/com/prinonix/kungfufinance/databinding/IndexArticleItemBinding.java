/*
 * Declares the typed handle for the index_article_item layout: an author image and name, an
 * article image inside a card, a time label, a title and one bindable Article. Static inflate and
 * bind factories resolve that fixed layout through DataBindingUtil, and overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 * A concrete subclass must implement setItem and fill the views; this class holds the references
 * and the current item.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IndexArticleItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once from views the subclass has already located.
     */
    @NonNull
    public final CircleImageView authorImage;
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
     * Set by the subclass setter; getItem returns the last value given, which may be null.
     */
    @Bindable
    protected Article mItem;

    protected IndexArticleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView authorImage
        , AppCompatTextView authorName
        , AppCompatImageView image
        , CardView layoutImage
        , AppCompatTextView time
        , AppCompatTextView title
        ) {
        // localFieldCount is passed on unchanged and tells the base class how many observable
        // fields to track.
        super(bindingComponent, root, localFieldCount);
        this.authorImage = authorImage;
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
    public static IndexArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is fixed here, so every inflate overload produces index_article_item.
        return (IndexArticleItemBinding)DataBindingUtil.<IndexArticleItemBinding>inflate(inflater, R.layout.index_article_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller is responsible for placing the returned root in a
        // container.
        return (IndexArticleItemBinding)DataBindingUtil.<IndexArticleItemBinding>inflate(inflater, R.layout.index_article_item, null, false, bindingComponent);
    }
    public static IndexArticleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IndexArticleItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view against this layout id; the cast assumes the view was inflated
        // from index_article_item.
        return (IndexArticleItemBinding)bind(bindingComponent, view, R.layout.index_article_item);
    }
}
