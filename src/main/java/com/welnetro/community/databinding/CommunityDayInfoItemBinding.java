/*
 * Declares the binding for a day-info item layout with three views (a date text view, a left line
 * view and a point view) and two bindable values, a DayInfo item and a choose flag. The setters
 * are abstract so an implementing class can mark its own dirty state. The getters only return the
 * stored fields. The inflate and bind overloads tie the binding to community_day_info_item, using
 * the default component unless one is given.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.model.DayInfo;

public abstract class CommunityDayInfoItemBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected DayInfo mItem;
    @android.databinding.Bindable
    protected boolean mChoose;

    /**
     * An implementing class supplies the three views in this order after mapping them from the
     * inflated layout.
     */
    protected CommunityDayInfoItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView date
        , android.view.View dateLineLeft
        , android.view.View datePoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dateLineLeft = dateLineLeft;
        this.datePoint = datePoint;
    }
    /**
     * item may be null, and how a null item is shown depends on the implementing class.
     */
    public abstract void setItem(@Nullable DayInfo Item);
    @Nullable
    public DayInfo getItem() {
        return mItem;
    }
    /**
     * choose is a primitive boolean, so it defaults to false until set.
     */
    public abstract void setChoose(boolean Choose);
    public boolean getChoose() {
        return mChoose;
    }
    @NonNull
    public final android.support.v7.widget.AppCompatTextView date;
    @NonNull
    public final android.view.View dateLineLeft;
    @NonNull
    public final android.view.View datePoint;
    @NonNull
    public static CommunityDayInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityDayInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityDayInfoItemBinding>inflate(inflater, com.welnetro.community.R.layout.community_day_info_item, root, attachToRoot, bindingComponent);
    }
    /**
     * This inflates without a parent and does not attach, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static CommunityDayInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityDayInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityDayInfoItemBinding>inflate(inflater, com.welnetro.community.R.layout.community_day_info_item, null, false, bindingComponent);
    }
    public static CommunityDayInfoItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This wraps an existing view inflated from community_day_info_item rather than creating a new
     * one.
     */
    public static CommunityDayInfoItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CommunityDayInfoItemBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.community_day_info_item);
    }
}
