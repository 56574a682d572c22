/*
 * Declares the typed handle for the more-pictures layout: one RecyclerView plus a bindable
 * MorePictures value. The inflate and bind overloads go through DataBindingUtil with
 * R.layout.money_more_pictures and return the concrete subclass cast to this type. When no
 * component is passed, they use the default one.
 */
package com.welnetro.money.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.money.R;
import com.welnetro.money.bean.MorePictures;

public abstract class MoneyMorePicturesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected MorePictures mMorePictures;

    /**
     * localFieldCount is the count of observable fields the subclass tracks; the RecyclerView
     * comes from the mapped view array.
     */
    protected MoneyMorePicturesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations store the given value; null is allowed.
     */
    public abstract void setMorePictures(@Nullable MorePictures MorePictures);
    @Nullable
    public MorePictures getMorePictures() {
        return mMorePictures;
    }

    @NonNull
    public static MoneyMorePicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyMorePicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((MoneyMorePicturesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_more_pictures, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static MoneyMorePicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyMorePicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params are applied.
        return ((MoneyMorePicturesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.money_more_pictures, null, false, bindingComponent));
    }
    public static MoneyMorePicturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoneyMorePicturesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must come from money_more_pictures, because that layout id picks the binding that
        // gets created.
        return (MoneyMorePicturesBinding)bind(bindingComponent, view, R.layout.money_more_pictures);
    }
}
