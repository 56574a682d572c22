/*
 * Concrete binding for daily_item that copies the bound Daily's title into the title text view.
 * setItem and invalidateAll mark bits in mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings later snapshots and clears those bits, and writes the title only when
 * the item bit or the invalidate bit is set. The constructor maps the layout into a three-slot
 * view array, wires the fields, and then invalidates so that the first pass runs.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Daily;

public class DailyItemBindingImpl extends DailyItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only play is located by id, into slot 2; the constructor's casts show that slot 0 holds
        // the root layout and slot 1 holds title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DailyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots, and each slot index must match a cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DailyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on title after lookup; play's tag is left as it is.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2, so the first executeBindings passes
        // the 0x3 check and sets the title, which is null when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is dropped; 0x2 alone
                // still triggers every binding.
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
        // Variable id 1 is the item. Any other id changes nothing and returns false, so callers
        // can tell the variable was not accepted.
        if (1 == variableId) {
            setItem((Daily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Daily Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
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
            // The snapshot and the reset happen together under the lock, so flags set after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.Daily item = mItem;
        java.lang.String itemTitle = null;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the title
        // is read; with a null item the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
