/*
 * Binds one ScoreMall to the score text view, showing the string from getUserRankWallet. setItem
 * sets bit 0x1 under the lock and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags, and redraws score when either bit is set.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreMall;

public class ScoreMallTopBindingImpl extends ScoreMallTopBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Holds the slot for view11, index 2, after the root at 0 and score at 1.
        sViewsWithIds.put(R.id.view11, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Collects three views from root in that slot order for the private constructor.
     */
    public ScoreMallTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreMallTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2, so the first pass sets the score text.
        invalidateAll();
    }

    /**
     * Drops any pending bits in favor of the full-refresh bit, which the 0x3 mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 1 is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ScoreMall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Changes made inside the item are not observed. The score text updates only after another
     * setItem or invalidateAll.
     */
    public void setItem(@Nullable ScoreMall Item) {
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

    /**
     * Copies and clears the flags under the lock, so a setItem that runs during this pass leads to
     * another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.ScoreMall item = mItem;
        java.lang.String itemUserRankWallet = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the string stays null and is passed to the score view as null.
                if (item != null) {
                    // read item.userRankWallet
                    itemUserRankWallet = item.getUserRankWallet();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, itemUserRankWallet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
