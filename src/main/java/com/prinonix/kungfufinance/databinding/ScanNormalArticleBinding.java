/*
 * Declares the view fields and the ArticleItems variable for the scan_normal_article layout, and
 * provides static factories that inflate or bind that layout through DataBindingUtil. The subclass
 * supplies setItem, and getItem returns mItem, which stays null until setItem has run.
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
import com.prinonix.kungfufinance.bean.ArticleItems;

public abstract class ScanNormalArticleBinding extends ViewDataBinding {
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
     * The shown implementation's setItem assigns this field and then notifies property id 1.
     */
    @Bindable
    protected ArticleItems mItem;
    /**
     * The views arrive already located and cast by the subclass; localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    protected ScanNormalArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView authorName
        , AppCompatImageView image
        , CardView layoutImage
        , AppCompatTextView time
        , AppCompatTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.authorName = authorName;
        this.image = image;
        this.layoutImage = layoutImage;
        this.time = time;
        this.title = title;
    }
    /**
     * The shown implementation stores the item and schedules a rebind instead of updating views
     * immediately.
     */
    public abstract void setItem(@Nullable ArticleItems Item);

    @Nullable
    public ArticleItems getItem() {
        return mItem;
    }

    @NonNull
    public static ScanNormalArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; when attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanNormalArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScanNormalArticleBinding)DataBindingUtil.<ScanNormalArticleBinding>inflate(inflater, R.layout.scan_normal_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScanNormalArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanNormalArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached and no parent
        // layout params are applied to it.
        return (ScanNormalArticleBinding)DataBindingUtil.<ScanNormalArticleBinding>inflate(inflater, R.layout.scan_normal_article, null, false, bindingComponent);
    }
    public static ScanNormalArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScanNormalArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the layout id tells the library which binding
        // class to build for it.
        return (ScanNormalArticleBinding)bind(bindingComponent, view, R.layout.scan_normal_article);
    }
}
