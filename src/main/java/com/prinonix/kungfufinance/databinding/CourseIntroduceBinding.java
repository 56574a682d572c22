/*
 * Declares the views and the CourseIntroduce item variable of the course_introduce layout and
 * leaves setItem to a subclass. The view fields are final and are set once by the constructor from
 * the views the subclass finds. The static inflate and bind overloads all go through
 * DataBindingUtil or ViewDataBinding.bind with the course_introduce layout. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). Each overload casts the result to
 * this type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CourseIntroduceBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.prinonix.kungfufinance.bean.CourseIntroduce mItem;
    @NonNull
    public final ConstraintLayout view14;
    @NonNull
    public final View view16;
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final Space space;
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final AppCompatImageView unlockBackground;

    /**
     * The view parameters come in alphabetical order, not in field order. A subclass must pass its
     * views in exactly this sequence, or fields receive the wrong views, or a ClassCastException
     * is thrown where types differ.
     */
    protected CourseIntroduceBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView7
        , AppCompatTextView appCompatTextView2
        , AppCompatTextView appCompatTextView3, Space space, AppCompatImageView unlockBackground, ConstraintLayout view14, View view16 ) {
        // _localFieldCount is the number of observable fields the superclass tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.space = space;
        this.unlockBackground = unlockBackground;
        this.view14 = view14;
        this.view16 = view16;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind. Assigning mItem alone
     * would not update the views.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.CourseIntroduce Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.CourseIntroduce getItem() {
        // Returns the last value given to setItem, or null before any call.
        return mItem;
    }

    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil creates for course_introduce, cast to this type.
        // When attachToRoot is true, the inflated layout is added to root.
        return (CourseIntroduceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.course_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the layout is not attached anywhere, and
        // LayoutInflater applies no layout params from a parent.
        return (CourseIntroduceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.course_introduce, null, false, bindingComponent);
    }
    public static CourseIntroduceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CourseIntroduceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view passed in must be the root of an already inflated course_introduce layout for
        // the binding and the cast to match.
        return (CourseIntroduceBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.course_introduce);
    }
}
