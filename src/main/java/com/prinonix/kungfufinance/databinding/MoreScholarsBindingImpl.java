/*
 * Shows the name of a MoreScholars item in a text view. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock. When the item
 * bit or the full-rebind bit is set, it reads the name and writes it to the text view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.MoreScholars;

public class MoreScholarsBindingImpl extends com.prinonix.kungfufinance.databinding.MoreScholarsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MoreScholarsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 2 holds the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreScholarsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask in executeBindings, so a full rebind rewrites the
                // name.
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
        // Id 1 is the only variable; any other id returns false.
        if (1 == variableId) {
            setItem((MoreScholars) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MoreScholars Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.MoreScholars item = mItem;
        java.lang.String itemGetName = null;

        long dirtyFlagsAnd = dirtyFlags & 0x3L;
        // Only a new item reference or a full rebind gets here. A change to the name inside the
        // same item is not seen, since onFieldChange tracks nothing.
        if (dirtyFlagsAnd != 0) {



                // A null item leaves itemGetName null, and that null is still written to the text
                // view.
                if (item != null) {
                    // read Item.name
                    itemGetName = item.getName();
                }
        }
        if (dirtyFlagsAnd != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered (the local field count is 0).
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
