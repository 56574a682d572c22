/*
 * Declares typed handles for the activity_qa_list_new layout, plus two bindable values: a picture
 * string and an int position. The handles include three text views, a RecyclerView and a
 * NoScrollViewPager inside a CollapsingToolbarLayout and AppBarLayout. Callers either create the
 * binding through the inflate overloads or attach it to an inflated view through bind, and each
 * route ends in DataBindingUtil with this layout id. The setters are abstract, so a subclass
 * decides how a new pic or position reaches the views, while the getters read the protected fields
 * directly.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.view.NoScrollViewPager;

public abstract class ActivityQaListNewBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor from the argument of the same
     * name.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatTextView appCompatTextView53;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatTextView newest;
    @NonNull
    public final AppCompatTextView popular;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;
    /**
     * view5 is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view5;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Null until setPic stores a value.
     */
    @Bindable
    protected String mPic;
    /**
     * Holds Java's default 0 until setPosition assigns it, so getPosition on a fresh binding
     * returns 0 unless a subclass sets it first.
     */
    @Bindable
    protected int mPosition;

    /**
     * The ten view arguments follow the field declaration order, and _localFieldCount passes
     * through to ViewDataBinding unchanged.
     */
    protected ActivityQaListNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView53, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, AppCompatTextView newest, AppCompatTextView popular, RecyclerView recyclerView, Toolbar toolBar, View view5, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appCompatTextView53 = appCompatTextView53;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.newest = newest;
        this.popular = popular;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.view5 = view5;
        this.viewPager = viewPager;
    }

    public abstract void setPic(@Nullable String pic);

    @Nullable
    public String getPic() {
        return mPic;
    }

    /**
     * Takes a primitive int, so unlike pic this property has no null state.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ActivityQaListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQaListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the view itself.
        return android.databinding.DataBindingUtil.<ActivityQaListNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_qa_list_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQaListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQaListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the returned root must be placed, for example with setContentView.
        return android.databinding.DataBindingUtil.<ActivityQaListNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_qa_list_new, null, false, bindingComponent);
    }
    public static ActivityQaListNewBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQaListNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding the library returns for this layout id is this type.
        return (ActivityQaListNewBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.activity_qa_list_new);
    }
}
