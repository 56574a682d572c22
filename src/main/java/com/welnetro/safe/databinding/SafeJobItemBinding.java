/*
 * Declares the binding type for the safe_job_item layout, holding its arrow image, name text and
 * spacer view as public final fields plus the bound Job. The protected constructor only stores
 * views a subclass has already found. A subclass supplies setItem and the code that writes the Job
 * into the views. Each static inflate overload ends in DataBindingUtil.inflate with
 * R.layout.safe_job_item, and bind wraps a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.safe.R;
import com.welnetro.safe.model.Job;

public abstract class SafeJobItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final TextView name;
    @NonNull
    public final View space;
    @Bindable
    protected Job mItem;

    protected SafeJobItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrow
        , TextView name
        , View space
        ) {
        // _localFieldCount sizes the slots for observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.name = name;
        this.space = space;
    }
    public abstract void setItem(@Nullable Job Item);
    @Nullable
    public Job getItem() {
        return mItem;
    }
    @NonNull
    public static SafeJobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeJobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return DataBindingUtil.<SafeJobItemBinding>inflate(inflater, R.layout.safe_job_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeJobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeJobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, and LayoutInflater then
        // drops the root element's layout_ attributes.
        return DataBindingUtil.<SafeJobItemBinding>inflate(inflater, R.layout.safe_job_item, null, false, bindingComponent);
    }
    public static SafeJobItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeJobItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view for this layout id; the cast narrows the base-typed
        // result to this class.
        return (SafeJobItemBinding)bind(bindingComponent, view, R.layout.safe_job_item);
    }
}
