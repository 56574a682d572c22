/*
 * Declares the typed handle for the index_article_big_item layout: six public view references, one
 * bindable Article and static factories that inflate or bind that layout. Every factory overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes one, so each path ends in one of two DataBindingUtil.inflate calls or the
 * base bind. A concrete subclass supplies setItem and the view refresh; this class only stores
 * what it is given.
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

public abstract class IndexArticleBigItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor from views the subclass has
     * already located.
     */
    @NonNull
    public final AppCompatImageView articleImage;
    @NonNull
    public final CircleImageView authorImage;
    @NonNull
    public final AppCompatTextView authorName;
    @NonNull
    public final CardView layoutImage;
    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Written by the subclass setter; getItem returns whatever was last set, including null.
     */
    @Bindable
    protected Article mItem;

    protected IndexArticleBigItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView articleImage
        , CircleImageView authorImage
        , AppCompatTextView authorName
        , CardView layoutImage
        , AppCompatTextView time
        , AppCompatTextView title
        ) {
        // localFieldCount is how many observable fields the subclass tracks, and it is passed on
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.articleImage = articleImage;
        this.authorImage = authorImage;
        this.authorName = authorName;
        this.layoutImage = layoutImage;
        this.time = time;
        this.title = title;
    }
    /**
     * Implementations must store the article and schedule a rebind so the views follow it.
     */
    public abstract void setItem(@Nullable Article Item);
    @Nullable
    public Article getItem() {
        return mItem;
    }

    @NonNull
    public static IndexArticleBigItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexArticleBigItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is fixed, so each inflate overload always yields this layout whatever
        // parent is given.
        return (IndexArticleBigItemBinding)DataBindingUtil.<IndexArticleBigItemBinding>inflate(inflater, R.layout.index_article_big_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexArticleBigItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexArticleBigItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (IndexArticleBigItemBinding)DataBindingUtil.<IndexArticleBigItemBinding>inflate(inflater, R.layout.index_article_big_item, null, false, bindingComponent);
    }
    public static IndexArticleBigItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IndexArticleBigItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds or creates the binding for an already inflated view against this layout id; the
        // cast assumes the view came from index_article_big_item.
        return (IndexArticleBigItemBinding)bind(bindingComponent, view, R.layout.index_article_big_item);
    }
}
