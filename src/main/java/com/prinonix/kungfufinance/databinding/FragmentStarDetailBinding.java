/*
 * Base binding for the fragment_star_detail layout: it exposes the layout's nine views as public
 * final fields and holds a bindable User that the subclass renders into them. getUser returns the
 * last value given to setUser. setUser is left abstract so the implementation can mark its flags
 * and schedule a rebind. The static inflate and bind methods all route to DataBindingUtil with the
 * fragment_star_detail layout, using the default DataBindingComponent when none is given.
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
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentStarDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout layoutMain;
    @NonNull
    public final AppCompatImageView member;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final CircleImageView userPhoto;
    /**
     * Written by the subclass's setUser and read by its executeBindings. It may be null, in which
     * case the bound title and images are given null.
     */
    @Bindable
    protected User mUser;

    /**
     * The subclass passes the views in this order from its bindings array, so changing this list
     * means changing both constructors.
     */
    protected FragmentStarDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , AppCompatImageView appCompatImageView2
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout layoutMain
        , AppCompatImageView member
        , RecyclerView recyclerView
        , Toolbar toolBar
        , TextView userName
        , CircleImageView userPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView2 = appCompatImageView2;
        this.collapsingToolbar = collapsingToolbar;
        this.layoutMain = layoutMain;
        this.member = member;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.userName = userName;
        this.userPhoto = userPhoto;
    }
    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * Implementations store the user and request a rebind; the views update on the next
     * executeBindings, not at once.
     */
    public abstract void setUser(@Nullable User User);
    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStarDetailBinding)DataBindingUtil.<FragmentStarDetailBinding>inflate(inflater, R.layout.fragment_star_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so the caller attaches the root.
        return (FragmentStarDetailBinding)DataBindingUtil.<FragmentStarDetailBinding>inflate(inflater, R.layout.fragment_star_detail, null, false, bindingComponent);
    }
    public static FragmentStarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStarDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view as fragment_star_detail and casts the result.
        return (FragmentStarDetailBinding)bind(bindingComponent, view, R.layout.fragment_star_detail);
    }
}
