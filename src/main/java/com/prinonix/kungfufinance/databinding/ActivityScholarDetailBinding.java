/*
 * Holds typed handles to the views with IDs in the activity_scholar_detail layout: a list, a
 * question button and its containing layout, a scholars text view, and the toolbar. It declares no
 * variables, so the binding provides view references only. The inflate overloads inflate the
 * layout through DataBindingUtil, supplying the default component when none is given. The bind
 * methods wrap a root view that has already been inflated.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Binding for the activity_scholar_detail layout. It holds references to
 * the views in that layout that have IDs.
 */
public abstract class ActivityScholarDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatButton question;

    @NonNull
    public final ConstraintLayout questionLayout;

    @NonNull
    public final AppCompatTextView scholars;

    @NonNull
    public final Toolbar toolbar;


    /**
     * The views arrive already cast by a subclass. Their order must match the parameter list,
     * because fields are assigned by position.
     */
    protected ActivityScholarDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView list
        , AppCompatButton question
        , ConstraintLayout questionLayout
        , AppCompatTextView scholars
        , Toolbar toolbar
        ) {
            super(bindingComponent, root, localFieldCount);
            this.list = list;
            this.question = question;
            this.questionLayout = questionLayout;
            this.scholars = scholars;
            this.toolbar = toolbar;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityScholarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScholarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot are passed unchanged to the layout inflation.
        return android.databinding.DataBindingUtil.<ActivityScholarDetailBinding>inflate(inflater, R.layout.activity_scholar_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScholarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScholarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and not attached, so the caller must attach the
        // root itself.
        return android.databinding.DataBindingUtil.<ActivityScholarDetailBinding>inflate(inflater, R.layout.activity_scholar_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityScholarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScholarDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_scholar_detail layout.
        return (ActivityScholarDetailBinding)bind(bindingComponent, view, R.layout.activity_scholar_detail);
    }
}
