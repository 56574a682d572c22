/*
 * Concrete binding for a privilege list item. It writes the Privilege's name and moreText into two
 * TextViews and passes a show flag for unusedCount based on whether total is above zero. setItem
 * and invalidateAll set dirty bits under the object lock and request a rebind. executeBindings
 * takes and clears the bits, reads the item once, then updates all three views together.
 */
package com.welnetro.member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;

public class MemberPrivilegeItemBindingImpl extends MemberPrivilegeItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The root and all three TextViews carry binding tags, so
        // mapBindings fills every slot from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public MemberPrivilegeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 hold name, unusedCount and more,
        // as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberPrivilegeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.unusedCount.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass writes the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full refresh and overwrites any pending bits. The refresh mask 0x3
                // still covers the item bit, so nothing is skipped.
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
        // Returns false for any id other than item. A non-Privilege value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.welnetro.member.model.Privilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.member.model.Privilege Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item change. The lock pairs with the locked read-and-reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means an update that lands mid-pass sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemMoreText = null;
        int itemTotal = 0;
        com.welnetro.member.model.Privilege item = mItem;
        boolean itemTotalLessItemUnused = false;

        // Either the item bit or the refresh bit triggers a full recompute of all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and itemTotal stays 0. In that case both
                // TextViews get null text and unusedCount gets false.
                if (item != null) {
                    // read item.moreText()
                    itemMoreText = item.moreText();
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.name
                    itemName = item.getName();
                }


                // read (item.total) > 0
                itemTotalLessItemUnused = (itemTotal) > 0;
        }
        // Example: a total of 3 passes true to showHide for unusedCount. A total of 0 or -1 passes
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.more, itemMoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            com.welnetro.core.binding.BindingAdapters.showHide(this.unusedCount, itemTotalLessItemUnused);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never trigger work here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
