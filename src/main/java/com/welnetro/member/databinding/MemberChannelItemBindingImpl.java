/*
 * Binds one channel grid cell: a Channel model set as item drives the name TextView, while the
 * price, origin price, layer and thumbnail views are located but not written. setItem stores the
 * model, raises its dirty bit under the lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits and writes the channel's name. The constructor
 * calls invalidateAll, which schedules a first pass, so a cell bound before any item gets a null
 * name.
 */
package com.welnetro.member.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberChannelItemBindingImpl extends MemberChannelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views found by id take slots 2 to 5. Slot 1 is the name view bound to item and
        // slot 0 is the root, so the array holds 6.
        sViewsWithIds.put(R.id.channel_price, 2);
        sViewsWithIds.put(R.id.layer, 3);
        sViewsWithIds.put(R.id.origin_price, 4);
        sViewsWithIds.put(R.id.thumb, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables

    public MemberChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the parent constructor declares, not in slot order, so
        // slot 1, the name view, goes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the name view's marker tag once it has been mapped.
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit kept for invalidateAll. executeBindings tests 0x3, so this bit
                // rewrites the name.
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
        // Only the item id is handled. A value that is not a Channel throws ClassCastException,
        // and null is accepted.
        if (BR.item == variableId) {
            setItem((com.welnetro.core.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welnetro.core.model.Channel Item) {
        // The model is stored before its bit is raised, so the pass that clears the bit reads the
        // new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setItem during the pass
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Channel item = mItem;

        // Either bit triggers the write. After setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemName = null;
            // A null item gives a null name, which clears the text instead of throwing.
            if (item != null) {
                itemName = item.getName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
