/*
 * Fills the order detail screen from an OrderDetail. setDetail stores the detail, sets dirty bit
 * 0x1, notifies BR.detail and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits. When either bit is set, it reads the detail, formats the price and
 * insured count into string resources and compares the state with OrderState.TO_BE_EFFECTIVE. It
 * then writes seven text views and toggles the more and refund views. The constructor maps 33 view
 * slots, passes them to the base class and forces a first full bind.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.OrderDetail;
import com.welnetro.safe.ui.order.OrderState;

public class SafeOrderDetailFragmentBindingImpl extends SafeOrderDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with only an id use slots 10 to 32. Slots 1 to 9 hold the nine views that are
        // found through binding tags because they receive data, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.copy, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.text_insure_money, 15);
        sViewsWithIds.put(R.id.text_insure_range, 16);
        sViewsWithIds.put(R.id.list_protect, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.tab, 19);
        sViewsWithIds.put(R.id.pager, 20);
        sViewsWithIds.put(R.id.text_start_time, 21);
        sViewsWithIds.put(R.id.text_transaction_time, 22);
        sViewsWithIds.put(R.id.text_end_time, 23);
        sViewsWithIds.put(R.id.oval1, 24);
        sViewsWithIds.put(R.id.oval2, 25);
        sViewsWithIds.put(R.id.oval3, 26);
        sViewsWithIds.put(R.id.divider3, 27);
        sViewsWithIds.put(R.id.flows, 28);
        sViewsWithIds.put(R.id.list_flow, 29);
        sViewsWithIds.put(R.id.consult, 30);
        sViewsWithIds.put(R.id.safe_guideline, 31);
        sViewsWithIds.put(R.id.safe_guideline2, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SafeOrderDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indexes 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private SafeOrderDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (FloatingActionButton) bindings[30]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[18]
            , (View) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[28]
            , (Guideline) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ViewPager) bindings[20]
            , (TextView) bindings[2]
            , (Guideline) bindings[31]
            , (Guideline) bindings[32]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TabLayout) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (Toolbar) bindings[10]
            );
        // Only the root and the nine views that receive data carried binding tags, so only their
        // tags are cleared.
        this.endTime.setTag(null);
        this.insureMoney.setTag(null);
        this.insureNum.setTag(null);
        this.insureTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.refund.setTag(null);
        this.startTime.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single invalidate-all bit, which the 0x3 mask in
                // executeBindings treats like a changed detail.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.detail is accepted; for any other id this returns false and the value is
        // ignored.
        if (BR.detail == variableId) {
            setDetail((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable OrderDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // ORs in the detail bit so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind, so they can read the new value through
        // getDetail while the views still show the old one.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the base was given 0 local fields, so nothing triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // queue another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail detail = mDetail;
        // These defaults are what get bound when the detail is null: state 0, null strings and
        // false flags.
        int detailState = 0;
        java.lang.String stringValueOfDetailGetPrice = null;
        java.lang.String stringResourceString = null;
        java.lang.String stringValueOfDetailGetStateValue = null;
        int toBeEffectiveState = 0;
        java.lang.String stringValueOfDetailGetInsureNum = null;
        boolean stateToBeEffective = false;
        boolean stateUnEffective = false;
        java.lang.String stringValueOfDetailGetStartDate = null;
        java.lang.String detailName = null;
        java.lang.String detailEndDate = null;
        java.lang.String stringInsureNumAndDetailStringValueOfDetailInsureNum = null;
        java.lang.String stringInsureMoneyAndDetailStringValueOfDetailPrice = null;

        // Either bit triggers the full read and write. The price and insured count are formatted
        // even when the detail is null, and null is then passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // This is read even with a null detail. detailState then stays 0, so which of more and
            // refund is asked to show depends on whether this state value is 0.
            toBeEffectiveState = OrderState.TO_BE_EFFECTIVE.getState();


                // Each getter is called once, so the values written below all come from the same
                // detail instance.
                if (detail != null) {
                    // read detail.price
                    stringValueOfDetailGetPrice = detail.getPrice();
                    // read detail.stateValue
                    stringValueOfDetailGetStateValue = detail.getStateValue();
                    // read detail.insureNum
                    stringValueOfDetailGetInsureNum = detail.getInsureNum();
                    // read detail.startDate
                    stringValueOfDetailGetStartDate = detail.getStartDate();
                    // read detail.state
                    detailState = detail.getState();
                    // read detail.name
                    detailName = detail.getName();
                    // read detail.endDate
                    detailEndDate = detail.getEndDate();
                }


                // format @string/safe_insure_price with detail.price
                stringResourceString = insureMoney.getResources().getString(R.string.safe_insure_price, stringValueOfDetailGetPrice);
                // format @string/safe_insure_num with detail.insureNum
                stringInsureNumAndDetailStringValueOfDetailInsureNum = insureNum.getResources().getString(R.string.safe_insure_num, stringValueOfDetailGetInsureNum);
                // read detail.state != OrderState.TO_BE_EFFECTIVE.getState()
                stateToBeEffective = (detailState != toBeEffectiveState);
                // read detail.state == OrderState.TO_BE_EFFECTIVE.getState()
                stateUnEffective = (detailState == toBeEffectiveState);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on each pass that passes the mask; the adapter skips text that
            // has not changed.
            TextViewBindingAdapter.setText(this.endTime, detailEndDate);
            TextViewBindingAdapter.setText(this.insureMoney, stringResourceString);
            TextViewBindingAdapter.setText(this.insureNum, stringInsureNumAndDetailStringValueOfDetailInsureNum);
            TextViewBindingAdapter.setText(this.insureTime, stringValueOfDetailGetStartDate);
            // more is shown when the state differs from TO_BE_EFFECTIVE. If the states are equal,
            // this gets false and refund below gets true.
            BindingAdapters.showHide(this.more, stateToBeEffective);
            TextViewBindingAdapter.setText(this.name, detailName);
            BindingAdapters.showHide(this.refund, stateUnEffective);
            TextViewBindingAdapter.setText(this.startTime, stringValueOfDetailGetStartDate);
            // The displayed state text comes from getStateValue, separate from the numeric
            // getState used for the visibility choice.
            TextViewBindingAdapter.setText(this.state, stringValueOfDetailGetStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
