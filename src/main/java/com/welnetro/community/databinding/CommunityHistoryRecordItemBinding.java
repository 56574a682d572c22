/*
 * Declares the typed holder for the community_history_record_item layout. It keeps final
 * references to ten views of that layout and a bindable Results item. The static factories either
 * inflate the layout or attach to an existing view. Each one passes the layout id to
 * DataBindingUtil or ViewDataBinding.bind and casts the result to this abstract type. The concrete
 * subclass decides how the item reaches the views, so callers inflate or bind first and then call
 * setItem to push data.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.Results;
import com.welnetro.core.view.AdaptiveSizeTextView;

public abstract class CommunityHistoryRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView communityIncome;
    @NonNull
    public final AdaptiveSizeTextView communityPeriod;
    @NonNull
    public final View communityView8;
    @NonNull
    public final AppCompatTextView guessResult;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final RecyclerView myResultList;
    @NonNull
    public final AppCompatTextView qiCount;
    @NonNull
    public final AppCompatTextView result;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final AppCompatTextView totalIncome;
    /**
     * Last Results passed to setItem and returned by getItem. The subclass reads it each time it
     * refreshes the views, and it may be null.
     */
    @Bindable
    protected Results mItem;

    /**
     * Receives views the subclass has already located in the inflated hierarchy and stores each
     * one as-is in its public field. _localFieldCount is passed up to ViewDataBinding unchanged.
     */
    protected CommunityHistoryRecordItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView communityIncome, AdaptiveSizeTextView communityPeriod, View communityView8, AppCompatTextView guessResult, Guideline guideLine, RecyclerView myResultList, AppCompatTextView qiCount, AppCompatTextView result, RecyclerView resultList, AppCompatTextView totalIncome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityIncome = communityIncome;
        this.communityPeriod = communityPeriod;
        this.communityView8 = communityView8;
        this.guessResult = guessResult;
        this.guideLine = guideLine;
        this.myResultList = myResultList;
        this.qiCount = qiCount;
        this.result = result;
        this.resultList = resultList;
        this.totalIncome = totalIncome;
    }

    @Nullable
    public Results getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable Results item);

    @NonNull
    public static CommunityHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps this layout id to a binding of this type.
        // When attachToRoot is true, the inflated view is added to root.
        return (CommunityHistoryRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.community_history_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return (CommunityHistoryRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.community_history_record_item, null, false, bindingComponent);
    }

    public static CommunityHistoryRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityHistoryRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Used for a view already inflated from this layout. Passing the layout id lets
        // ViewDataBinding.bind build the matching concrete class.
        return (CommunityHistoryRecordItemBinding)bind(bindingComponent, view, R.layout.community_history_record_item);
    }
}
