/*
 * Gives the course_can_unlock layout a typed holder for its CardView and a Course item variable.
 * The subclass implements setItem. The static inflate and bind overloads either pass the default
 * DataBindingComponent or take one explicitly, then call DataBindingUtil or ViewDataBinding.bind
 * with this layout's id.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Course;

public abstract class CourseCanUnlockBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView9;
    @Bindable
    protected Course mItem;
    protected CourseCanUnlockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CardView cardView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView9 = cardView9;
    }
    public abstract void setItem(@Nullable Course Item);
    @Nullable
    public Course getItem() {
        return mItem;
    }
    @NonNull
    public static CourseCanUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the result is the
        // same as passing it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseCanUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CourseCanUnlockBinding>inflate(inflater, R.layout.course_can_unlock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseCanUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseCanUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.<CourseCanUnlockBinding>inflate(inflater, R.layout.course_can_unlock, null, false, bindingComponent);
    }
    public static CourseCanUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CourseCanUnlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view comes from course_can_unlock; the layout id tells the library
        // which binding class to create.
        return (CourseCanUnlockBinding)bind(bindingComponent, view, R.layout.course_can_unlock);
    }
}
