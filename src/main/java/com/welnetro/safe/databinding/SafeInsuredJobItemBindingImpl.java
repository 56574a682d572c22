/*
 * Binds an AttrWrapper item to a job row. The name TextView shows the attribute's name, and the
 * choose TextView shows the item's own name as text with the attribute's default remind text as
 * hint. setItem and invalidateAll mark bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then consumes those bits and fills both TextViews.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.AttrWrapper;

public class SafeInsuredJobItemBindingImpl extends SafeInsuredJobItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all three views through the marker tags in the layout,
        // and the constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SafeInsuredJobItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the LinearLayout root at slot 0, name at slot 1 and choose at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SafeInsuredJobItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.choose.setTag(null);
        setRootTag(root);
        // Queues the first bind, so both TextViews are written once even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, dropping any pending item bit; the 0x3 test in
                // executeBindings still runs both blocks.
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
        // Only BR.item is accepted; a wrong type for it throws ClassCastException, and any other
        // id returns false.
        if (BR.item == variableId) {
            setItem((AttrWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AttrWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told first; the view update waits for the rebind requested
        // next.
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing the flags under the lock means a concurrent setItem either
            // lands in this snapshot or sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        AttrWrapper item = mItem;
        // name
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text; a non-null item must have a non-null getAttr().
            TextViewBindingAdapter.setText(this.name, item != null ? item.getAttr().getName() : null);
        }
        // choose
        if ((dirtyFlags & 0x3L) != 0) {
            // Both blocks test the same mask, so they always run together. When item.getName() is
            // empty, TextView shows the default remind hint instead.
            this.choose.setHint(item != null ? item.getAttr().getDefaultRemind() : null);
            TextViewBindingAdapter.setText(this.choose, item != null ? item.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
