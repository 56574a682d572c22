/*
 * Declares the typed view handles and the name variable for the activity_refuse_answer layout, and
 * leaves setName to the implementing subclass. Every inflate overload inflates that layout through
 * DataBindingUtil; the ones without a component argument pass the default component. The bind
 * methods wrap a view that has already been inflated. Callers obtain the binding from one of these
 * factories, then set the name, which the implementation formats into display text.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.buy.widget.MyEditText;

/**
 * Binding for the activity_refuse_answer layout. It holds references to
 * the views in that layout that have IDs and the variables referenced
 * from the layout.
 */
public abstract class ActivityRefuseAnswerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final AppCompatTextView numberOfWords;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyEditText refuseReason;

    @NonNull
    public final AppCompatTextView submit;

    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    @Nullable
    protected String mName;


    /**
     * Receives views the subclass has already looked up and cast. The argument order must match
     * the order the subclass passes them in, because fields of the same type, such as the two
     * AppCompatTextViews, would silently swap.
     */
    protected ActivityRefuseAnswerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout constraintLayout7
        , AppCompatTextView numberOfWords
        , RecyclerView recyclerView
        , MyEditText refuseReason
        , AppCompatTextView submit
        , Toolbar toolbar
        ) {
            super(bindingComponent, root, localFieldCount);
            this.constraintLayout7 = constraintLayout7;
            this.numberOfWords = numberOfWords;
            this.recyclerView = recyclerView;
            this.refuseReason = refuseReason;
            this.submit = submit;
            this.toolbar = toolbar;
    }
    /**
     * Abstract so the subclass can flag the change and schedule a rebind, not just store the
     * value.
     */
    public abstract void setName(@Nullable String Name);

    /**
     * Returns the last value given to setName, or null if none has been set.
     */
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Same as the four-argument overload, using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attachToRoot arguments are handed straight to the layout inflation, so a
        // non-null root with attachToRoot false still supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityRefuseAnswerBinding>inflate(inflater, R.layout.activity_refuse_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return android.databinding.DataBindingUtil.<ActivityRefuseAnswerBinding>inflate(inflater, R.layout.activity_refuse_answer, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRefuseAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuseAnswerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated activity_refuse_answer layout.
        return (ActivityRefuseAnswerBinding)bind(bindingComponent, view, R.layout.activity_refuse_answer);
    }
}
