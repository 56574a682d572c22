/*
 * Declares the views and the two variables of the course_tryout_item layout, a TryoutArticle item
 * and a String type. Each variable has a getter and an abstract setter that a subclass implements
 * to record the change and schedule a rebind. The seven view fields are final and are set once by
 * the constructor. The static inflate and bind overloads delegate to DataBindingUtil or
 * ViewDataBinding.bind with the course_tryout_item layout, using the default component when none
 * is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CourseTryoutItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.prinonix.kungfufinance.bean.TryoutArticle mItem;
    @Bindable
    protected String mType;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView appCompatImageView21;
    @NonNull
    public final AppCompatImageView courseType;
    @NonNull
    public final AppCompatTextView appCompatTextView40;
    @NonNull
    public final AppCompatTextView appCompatTextView41;
    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final AppCompatTextView tryOut;

    /**
     * The view parameters are in alphabetical order, which differs from the field order above. The
     * subclass must supply its slots in this exact sequence.
     */
    protected CourseTryoutItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView21
        , AppCompatTextView appCompatTextView40
        , AppCompatTextView appCompatTextView41, AppCompatImageView courseType, AppCompatTextView time, AppCompatTextView title, AppCompatTextView tryOut ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView21 = appCompatImageView21;
        this.appCompatTextView40 = appCompatTextView40;
        this.appCompatTextView41 = appCompatTextView41;
        this.courseType = courseType;
        this.time = time;
        this.title = title;
        this.tryOut = tryOut;
    }

    /**
     * Implementations must mark the item dirty and request a rebind. Setting mItem directly would
     * not reach the views.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.TryoutArticle Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.TryoutArticle getItem() {
        // Returns the last item set, or null before any call.
        return mItem;
    }

    /**
     * Kept separate from setItem so that a type change can refresh only its own text view.
     */
    public abstract void setType(@Nullable String Type);

    @Nullable
    public String getType() {
        // Returns the last type set, or null before any call.
        return mType;
    }

    @NonNull
    public static CourseTryoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseTryoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the new layout to root when attachToRoot is true. The result is cast to this
        // type.
        return (CourseTryoutItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.course_tryout_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseTryoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseTryoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the layout is returned detached and without layout params from a
        // parent.
        return (CourseTryoutItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.course_tryout_item, null, false, bindingComponent);
    }
    public static CourseTryoutItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CourseTryoutItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated course_tryout_item layout.
        return (CourseTryoutItemBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.course_tryout_item);
    }
}
