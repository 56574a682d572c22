/*
 * Declares the view fields and the bindable course item for the excellent_course layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil and cast the result to
 * this type. Subclasses supply setItem; getItem returns whatever was last stored in mItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

public abstract class ExcellentCourseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView brief;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final CardView layoutImage;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final TextView originScore;
    @NonNull
    public final AppCompatTextView person;
    @NonNull
    public final TextView scoreNum;

    @Bindable
    protected com.prinonix.kungfufinance.bean.ChannelGoods mItem;

    /**
     * Stores the views the subclass pulls from its bindings array; localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    protected ExcellentCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView brief
        , AppCompatImageView image
        , CardView layoutImage
        , AppCompatTextView name
        , TextView originScore
        , AppCompatTextView person
        , TextView scoreNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brief = brief;
        this.image = image;
        this.layoutImage = layoutImage;
        this.name = name;
        this.originScore = originScore;
        this.person = person;
        this.scoreNum = scoreNum;
    }
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.ChannelGoods Item);
    @Nullable
    public com.prinonix.kungfufinance.bean.ChannelGoods getItem() {
        return mItem;
    }

    @NonNull
    public static ExcellentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExcellentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only uses it for
        // layout parameters.
        return android.databinding.DataBindingUtil.<ExcellentCourseBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.excellent_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExcellentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExcellentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the returned root detached for
        // the caller to place.
        return android.databinding.DataBindingUtil.<ExcellentCourseBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.excellent_course, null, false, bindingComponent);
    }
    public static ExcellentCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExcellentCourseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from excellent_course instead of inflating a new one.
        return (ExcellentCourseBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.excellent_course);
    }
}
