/*
 * Declares the typed view handles and the QuestionAnswer item variable for the
 * activity_refuse_answer_message layout, and leaves setItem to the implementing subclass. The
 * inflate overloads inflate that layout through DataBindingUtil, supplying the default component
 * when none is given. The bind methods wrap a root view that has already been inflated. After
 * obtaining the binding, callers set the item, and the implementation fills the question and
 * refusal texts from it.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.QuestionAnswer;

/**
 * Binding for the activity_refuse_answer_message layout. It holds references
 * to the views in that layout that have IDs and the variables referenced
 * from the layout.
 */
public abstract class ActivityRefuseAnswerMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView appCompatTextView61;

    @NonNull
    public final AppCompatTextView appCompatTextView62;

    @NonNull
    public final AppCompatTextView appCompatTextView64;

    @NonNull
    public final AppCompatTextView createTime;

    @NonNull
    public final AppCompatTextView goMyQaHome;

    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    @Nullable
    protected QuestionAnswer mItem;


    /**
     * Takes the views already cast by the subclass. Five of the arguments are AppCompatTextViews,
     * so any mismatch in argument order would assign the wrong view with no error.
     */
    protected ActivityRefuseAnswerMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView appCompatTextView61
        , AppCompatTextView appCompatTextView62
        , AppCompatTextView appCompatTextView64
        , AppCompatTextView createTime
        , AppCompatTextView goMyQaHome
        , Toolbar toolbar
        ) {
            super(bindingComponent, root, localFieldCount);
            this.appCompatTextView61 = appCompatTextView61;
            this.appCompatTextView62 = appCompatTextView62;
            this.appCompatTextView64 = appCompatTextView64;
            this.createTime = createTime;
            this.goMyQaHome = goMyQaHome;
            this.toolbar = toolbar;
    }
    /**
     * Abstract so the subclass can flag the item as dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable QuestionAnswer Item);

    /**
     * Returns the last item given to setItem, or null if none has been set.
     */
    @Nullable
    public QuestionAnswer getItem() {
        return mItem;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityRefuseAnswerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuseAnswerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot go straight to the layout inflation.
        return android.databinding.DataBindingUtil.<ActivityRefuseAnswerMessageBinding>inflate(inflater, R.layout.activity_refuse_answer_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRefuseAnswerMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuseAnswerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached; the caller must place the returned
        // root itself.
        return android.databinding.DataBindingUtil.<ActivityRefuseAnswerMessageBinding>inflate(inflater, R.layout.activity_refuse_answer_message, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRefuseAnswerMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuseAnswerMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view passed in must be the root of an activity_refuse_answer_message layout.
        return (ActivityRefuseAnswerMessageBinding)bind(bindingComponent, view, R.layout.activity_refuse_answer_message);
    }
}
