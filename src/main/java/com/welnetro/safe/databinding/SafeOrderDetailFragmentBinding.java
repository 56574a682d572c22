/*
 * Declares the binding type for the safe_order_detail_fragment layout, holding each view that has
 * an id as a public final field, together with the bound OrderDetail. The fields include
 * ConstraintLayout helpers, text views, two lists, a pager with a tab bar, a toolbar and an action
 * button. The protected constructor only stores views a subclass has already found in the layout.
 * setDetail is left to that subclass. The static inflate and bind overloads pick the layout and
 * binding component, using DataBindingUtil.getDefaultComponent() when no component is given, and
 * return the binding typed as this class.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.safe.R;
import com.welnetro.safe.model.OrderDetail;

public abstract class SafeOrderDetailFragmentBinding extends ViewDataBinding {
    /**
     * barrier, guideline, safeGuideline and safeGuideline2 are ConstraintLayout helpers that
     * position sibling views and carry no data.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final FloatingActionButton consult;
    @NonNull
    public final TextView copy;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    /**
     * endTime, insureMoney, insureNum, insureTime, name, startTime and state receive text from the
     * bound detail; the text* fields next to them are never written by the binding and keep the
     * text set in the layout.
     */
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView flows;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView insureMoney;
    @NonNull
    public final TextView insureNum;
    @NonNull
    public final TextView insureTime;
    /**
     * No adapter is set on listFlow or listProtect by the binding; any list content has to be
     * attached through these fields by caller code.
     */
    @NonNull
    public final RecyclerView listFlow;
    @NonNull
    public final RecyclerView listProtect;
    /**
     * more and refund receive opposite boolean flags derived from the order state, so exactly one
     * of them is asked to show.
     */
    @NonNull
    public final TextView more;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView oval1;
    @NonNull
    public final ImageView oval2;
    @NonNull
    public final ImageView oval3;
    /**
     * The binding never links pager and tab; a caller that wants them paired has to connect them
     * itself.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView refund;
    @NonNull
    public final Guideline safeGuideline;
    @NonNull
    public final Guideline safeGuideline2;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView state;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView textEndTime;
    @NonNull
    public final TextView textInsureMoney;
    @NonNull
    public final TextView textInsureRange;
    @NonNull
    public final TextView textStartTime;
    @NonNull
    public final TextView textTransactionTime;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected OrderDetail mDetail;

    protected SafeOrderDetailFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , FloatingActionButton consult
        , TextView copy
        , View divider1
        , View divider2
        , View divider3
        , TextView endTime
        , TextView flows
        , Guideline guideline
        , TextView insureMoney
        , TextView insureNum
        , TextView insureTime
        , RecyclerView listFlow
        , RecyclerView listProtect
        , TextView more
        , TextView name
        , ImageView oval1
        , ImageView oval2
        , ImageView oval3
        , ViewPager pager
        , TextView refund
        , Guideline safeGuideline
        , Guideline safeGuideline2
        , TextView startTime
        , TextView state
        , TabLayout tab
        , TextView textEndTime
        , TextView textInsureMoney
        , TextView textInsureRange
        , TextView textStartTime
        , TextView textTransactionTime
        , Toolbar toolbar
        ) {
        // The subclass passes 0 here because the detail is not observed field by field.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.consult = consult;
        this.copy = copy;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.endTime = endTime;
        this.flows = flows;
        this.guideline = guideline;
        this.insureMoney = insureMoney;
        this.insureNum = insureNum;
        this.insureTime = insureTime;
        this.listFlow = listFlow;
        this.listProtect = listProtect;
        this.more = more;
        this.name = name;
        this.oval1 = oval1;
        this.oval2 = oval2;
        this.oval3 = oval3;
        this.pager = pager;
        this.refund = refund;
        this.safeGuideline = safeGuideline;
        this.safeGuideline2 = safeGuideline2;
        this.startTime = startTime;
        this.state = state;
        this.tab = tab;
        this.textEndTime = textEndTime;
        this.textInsureMoney = textInsureMoney;
        this.textInsureRange = textInsureRange;
        this.textStartTime = textStartTime;
        this.textTransactionTime = textTransactionTime;
        this.toolbar = toolbar;
    }
    /**
     * The subclass stores the detail, sets its dirty bit, notifies BR.detail and schedules a
     * rebind.
     */
    public abstract void setDetail(@Nullable OrderDetail Detail);
    @Nullable
    public OrderDetail getDetail() {
        return mDetail;
    }
    @NonNull
    public static SafeOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated tree is not
        // added to it.
        return DataBindingUtil.<SafeOrderDetailFragmentBinding>inflate(inflater, R.layout.safe_order_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached tree; with no parent, LayoutInflater ignores the root element's
        // layout_ attributes.
        return DataBindingUtil.<SafeOrderDetailFragmentBinding>inflate(inflater, R.layout.safe_order_detail_fragment, null, false, bindingComponent);
    }
    public static SafeOrderDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeOrderDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view for this layout id and narrows the result to this class.
        return (SafeOrderDetailFragmentBinding)bind(bindingComponent, view, R.layout.safe_order_detail_fragment);
    }
}
