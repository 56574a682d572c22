/*
 * Declares the typed view handles for the community_ranking_activity layout, plus static factories
 * that inflate or bind it. The layout has no bindable variables, so the class only holds views.
 * The four inflate overloads funnel into two DataBindingUtil calls, and both bind overloads end in
 * the base bind with the same layout id. The constructor takes views already located by the
 * generated subclass and stores each in a public final field.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

public abstract class CommunityRankingActivityBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final AppCompatTextView income;
    @NonNull
    public final AppCompatTextView prophesy;
    @NonNull
    public final AppCompatTextView ranking;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView success;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatTextView userName;

    /**
     * The argument order must match the one the subclass passes from its bindings array; swapping
     * two views of the same type would not be caught by the compiler.
     */
    protected CommunityRankingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              View divider, Guideline guideLine, AppCompatTextView income, AppCompatTextView prophesy, AppCompatTextView ranking, RecyclerView recyclerView, AppCompatTextView success, Toolbar toolBar, AppCompatTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.guideLine = guideLine;
        this.income = income;
        this.prophesy = prophesy;
        this.ranking = ranking;
        this.recyclerView = recyclerView;
        this.success = success;
        this.toolBar = toolBar;
        this.userName = userName;
    }



    @NonNull
    public static CommunityRankingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityRankingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil builds the binding registered for this layout id; the cast holds because
        // that class extends this one.
        return (CommunityRankingActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_ranking_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityRankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityRankingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // hierarchy.
        return (CommunityRankingActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_ranking_activity, null, false, component);
    }

    public static CommunityRankingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityRankingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from inflating community_ranking_activity, since the layout id
        // decides which binding class is built.
        return (CommunityRankingActivityBinding) bind(component, view, R.layout.community_ranking_activity);
    }
}
