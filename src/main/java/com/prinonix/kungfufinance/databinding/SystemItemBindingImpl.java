/*
 * Puts the relative time of a System item into the time text view of a system_item row. The
 * constructor maps four views, clears the tags of the root and the time view, and requests a first
 * pass. setItem stores the item and marks bit 0x1. executeBindings copies and clears the dirty
 * bits under a lock on this, then reads getTime and formats it with TimeUtils.getRestTime. The
 * content text and icon are held but not filled from the item.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class SystemItemBindingImpl extends SystemItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ic_message and content carry no bound data, so they are mapped by id into slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_message, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SystemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 time, 2 icMessage and 3 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SystemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only time is bound, so apart from the root only its tag is cleared.
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits and still causes a full rebind.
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
        // Accepts id 1, the id setItem notifies, and returns false for any other.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.System) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.System Item) {
        this.mItem = Item;
        synchronized(this) {
            // Null is accepted; executeBindings then works with a time of 0.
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
            // The copy and clear happen under one lock, so a setItem during the pass sets a fresh
            // bit for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String timeGetRestTimeItemTime = null;
        com.prinonix.kungfufinance.bean.System item = mItem;
        long itemTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTime stays 0 and getRestTime is still called with 0,
                // rather than the text being cleared.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }


                // read TimeUtils.getRestTime(item.time)
                timeGetRestTimeItemTime = com.welnetro.core.utils.TimeUtils.getRestTime(itemTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeGetRestTimeItemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
