/*
 * Fills in the make-money screen's binding. It pulls the views out of the inflated layout and
 * keeps three variables. On each pass it formats the ShareMoneyMy totals into three text views and
 * switches three action views on whether data is present. Only setData and invalidateAll mark the
 * binding dirty, with bits 0x2 and 0x8. setRetryCallback and setResource store their value without
 * setting a bit or requesting a rebind. executeBindings copies and clears the flags under a lock
 * and does its work only when one of those two bits is set.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ShareMoneyMy;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

public class ActivityMakeMoneyNewBindingImpl extends ActivityMakeMoneyNewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists only views located by id. Slots 0 through 6, the root and the six views whose tags
        // the constructor clears, are found through their binding tags instead.
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.textView11, 11);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMakeMoneyNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMakeMoneyNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.balance.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 have no public field. They are kept privately because executeBindings
        // writes the take and earned amounts into them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.transferInto.setTag(null);
        this.withdraw.setTag(null);
        this.withdrawInstruction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidation bit. 0x8 lies
                // inside the 0xa mask, so the first pass after construction formats the texts even
                // while data is null.
                mDirtyFlags = 0x8L;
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
        // Any id other than 17, 84 or 3 leaves the binding untouched and returns false.
        if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (84 == variableId) {
            setData((com.prinonix.kungfufinance.bean.ShareMoneyMy) variable);
        }
        else if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable RetryCallback RetryCallback) {
        // Only stores the callback for getRetryCallback; no dirty bit is set and no rebind is
        // requested.
        this.mRetryCallback = RetryCallback;
    }

    @Override
    public void setData(@Nullable ShareMoneyMy Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is set under the lock that executeBindings uses, so a call made while a pass
            // runs is picked up by the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        // Stored for getResource alone; executeBindings does not read it.
        this.mResource = Resource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.ShareMoneyMy data = mData;
        boolean dataNotNull = false;
        java.lang.String dataTake = null;
        java.lang.String dataTotal = null;
        java.lang.String stringValueOfDataTotal = null;
        java.lang.String dataEarned = null;
        java.lang.String stringValueOfDataEarned = null;
        java.lang.String stringValueOfDataTake = null;

        // 0xa is 0x2 | 0x8, so this block runs after setData or invalidateAll. With flags of 0x8
        // and data null, the three amounts stay null and are still passed to the string format.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    dataTake = data.getTake();
                    dataTotal = data.getTotal();
                    dataEarned = data.getEarned();
                }

                // the transfer and withdraw actions are shown only once data is loaded
                dataNotNull = data != null;

                // Each amount is formatted with the R.string.rmb resource, taken from that view's
                // resources. When data is null, the format argument is null.
                stringValueOfDataTotal = this.balance.getResources().getString(R.string.rmb, dataTotal);
                stringValueOfDataEarned = this.mboundView3.getResources().getString(R.string.rmb, dataEarned);
                stringValueOfDataTake = this.mboundView2.getResources().getString(R.string.rmb, dataTake);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balance, stringValueOfDataTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataTake);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataEarned);
            // With data null, all three actions get false. Once setData supplies a non-null
            // record, they get true on the next pass.
            com.welnetro.core.binding.BindingAdapters.showHide(this.transferInto, dataNotNull);
            com.welnetro.core.binding.BindingAdapters.showHide(this.withdraw, dataNotNull);
            com.welnetro.core.binding.BindingAdapters.showHide(this.withdrawInstruction, dataNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
