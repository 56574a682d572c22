/*
 * Declares the binding for the activity_user_home_page layout, exposing its views as final fields
 * along with two bindable variables, a UserHomePage item and a message string. The concrete
 * subclass implements the setters. It copies the item's fields into text and image views and sets
 * the message as the title of two toolbars. The static inflate and bind factories build an
 * instance for this layout through DataBindingUtil.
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
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserHomePage;

public abstract class ActivityUserHomePageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView16;
    @NonNull
    public final AppCompatTextView appCompatTextView17;
    @NonNull
    public final AppCompatTextView appCompatTextView18;
    @NonNull
    public final CardView cardView11;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Bound values never reach countInfoList or recyclerView, so the code that owns this binding
     * has to give them adapters and data.
     */
    @NonNull
    public final RecyclerView countInfoList;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final CoordinatorLayout layoutMain;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * tool and toolbar are two separate Toolbar views, and only toolbar receives the message as
     * its title.
     */
    @NonNull
    public final Toolbar tool;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView userPhotoBackground;
    @NonNull
    public final View view18;
    /**
     * The subclass sets this as the title of both collapsingToolbar and toolbar.
     */
    @Bindable
    protected String mMessage;
    /**
     * Supplies the name, mobile, photo and VIP icon; the photo and VIP icon go to two image views
     * that have no public field in this class.
     */
    @Bindable
    protected UserHomePage mItem;

    /**
     * The subclass passes zero for localFieldCount, so no observable field is watched.
     */
    protected ActivityUserHomePageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, CardView cardView11, CollapsingToolbarLayout collapsingToolbar, RecyclerView countInfoList, AppBarLayout layoutAppBar, CoordinatorLayout layoutMain, RecyclerView recyclerView, Toolbar tool, Toolbar toolbar, AppCompatImageView userPhotoBackground, View view18) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView16 = appCompatTextView16;
        this.appCompatTextView17 = appCompatTextView17;
        this.appCompatTextView18 = appCompatTextView18;
        this.cardView11 = cardView11;
        this.collapsingToolbar = collapsingToolbar;
        this.countInfoList = countInfoList;
        this.layoutAppBar = layoutAppBar;
        this.layoutMain = layoutMain;
        this.recyclerView = recyclerView;
        this.tool = tool;
        this.toolbar = toolbar;
        this.userPhotoBackground = userPhotoBackground;
        this.view18 = view18;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * The subclass applies the new title on the next binding pass, not during this call.
     */
    public abstract void setMessage(@Nullable String message);

    @Nullable
    public UserHomePage getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable UserHomePage item);
    @NonNull
    public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (ActivityUserHomePageBinding)DataBindingUtil.<ActivityUserHomePageBinding>inflate(inflater, R.layout.activity_user_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ActivityUserHomePageBinding)DataBindingUtil.<ActivityUserHomePageBinding>inflate(inflater, R.layout.activity_user_home_page, null, false, bindingComponent);
    }
    public static ActivityUserHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated activity_user_home_page layout.
        return (ActivityUserHomePageBinding)bind(bindingComponent, view, R.layout.activity_user_home_page);
    }
}
