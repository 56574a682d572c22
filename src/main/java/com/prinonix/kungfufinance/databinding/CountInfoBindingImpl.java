/*
 * Fills the count_info row from a CountInfo: its count goes into the public text view and its
 * value into a private second text view. The constructor maps three views and queues a full bind.
 * setItem sets dirty bit 0x1, and executeBindings takes and clears the bits under the lock before
 * writing both texts. Only mDirtyFlags is shared between setters and executeBindings, and every
 * access to it is guarded by synchronized(this).
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CountInfoBindingImpl extends CountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is reached through binding tags rather than through
     * ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;

    public CountInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the public count view and 2 the value
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Clears the mapping tags once the views have been found.
        this.appCompatTextView14.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value becomes just the 0x2
                // "everything" bit.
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
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.CountInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1, so callers can tell the variable was not
            // taken.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.CountInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        java.lang.String itemCount = null;
        java.lang.String itemValue = null;
        com.prinonix.kungfufinance.bean.CountInfo item = mItem;

        // Both the item bit (0x1) and the full-invalidate bit (0x2) lead to the same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are set to empty text.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.count
                    itemCount = item.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The count text goes into appCompatTextView14, and the value text goes into the view
            // that is not exposed publicly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView14, itemCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
