/*
 * Declares the typed binding for the risk_assessment_result_activity layout. It exposes eight of
 * that layout's views as final fields and holds one bindable AssessmentResult variable. Every
 * inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with that layout id.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setAssessmentResult, which stores the variable and schedules the views to be
 * refreshed.
 */
package com.welnetro.risk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.risk.R;
import com.welnetro.risk.bean.AssessmentResult;

public abstract class RiskAssessmentResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView assessmentAgain;
    @NonNull
    public final LinearLayout assessmentInfo;
    @NonNull
    public final TextView assessmentResult;
    @NonNull
    public final Toolbar assessmentResultToolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final Button riskComplete;
    @NonNull
    public final TextView riskLevel;
    /**
     * Holds the value last passed to setAssessmentResult, or null if none has been set; subclasses
     * read it when binding.
     */
    @Bindable
    protected AssessmentResult mAssessmentResult;

    /**
     * Subclasses pass in the views they found in the inflated layout, so each field refers to the
     * view in that layout.
     */
    protected RiskAssessmentResultActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView assessmentAgain
            , LinearLayout assessmentInfo
            , TextView assessmentResult
            , Toolbar assessmentResultToolbar
            , LinearLayout container
            , AppCompatImageView image
            , Button riskComplete
            , TextView riskLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentAgain = assessmentAgain;
        this.assessmentInfo = assessmentInfo;
        this.assessmentResult = assessmentResult;
        this.assessmentResultToolbar = assessmentResultToolbar;
        this.container = container;
        this.image = image;
        this.riskComplete = riskComplete;
        this.riskLevel = riskLevel;
    }

    @NonNull
    public static RiskAssessmentResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RiskAssessmentResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns a general ViewDataBinding for
        // the given layout id.
        return (RiskAssessmentResultActivityBinding) DataBindingUtil.inflate(inflater, R.layout.risk_assessment_result_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RiskAssessmentResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RiskAssessmentResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, so the caller must add the
        // root view itself.
        return (RiskAssessmentResultActivityBinding) DataBindingUtil.<RiskAssessmentResultActivityBinding>inflate(inflater, R.layout.risk_assessment_result_activity, null, false, bindingComponent);
    }

    public static RiskAssessmentResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RiskAssessmentResultActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that has already been inflated from the same layout id, rather than
        // inflating a new one.
        return (RiskAssessmentResultActivityBinding) bind(bindingComponent, view, R.layout.risk_assessment_result_activity);
    }

    @Nullable
    public AssessmentResult getAssessmentResult() {
        return mAssessmentResult;
    }

    public abstract void setAssessmentResult(@Nullable AssessmentResult assessmentResult);
}
