/*
 * Shows a VirtualMemberGoods item's thumbnail, name and formatted price in the virtual_member
 * layout. setItem stores the item, sets bit 0x1 of mDirtyFlags and asks for a rebind, while
 * invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under the lock
 * and walks from item to SecondItem with a null check at each step. It then formats the price with
 * the integral string and writes the results to the image view and two text views. origin_score is
 * handed to the base class and is never written here.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class VirtualMemberBindingImpl extends VirtualMemberBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // origin_score is the only view with an id and sits in slot 1; the image view and two text
        // views bound below sit in slots 2 to 4 without ids.
        sViewsWithIds.put(R.id.origin_score, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public VirtualMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots in all, with slot 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirtualMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first binding pass writes the null-item values even if
        // setItem is never called.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any other variable id makes this return false, and an object of another type throws
            // a ClassCastException here.
            setItem((com.prinonix.kungfufinance.bean.VirtualMemberGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prinonix.kungfufinance.bean.VirtualMemberGoods Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 stays set until the next executeBindings, which detects it through the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and the reset share one lock, so a setItem that arrives during the pass
            // marks the binding again for another pass.
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.VirtualMemberGoods item = mItem;
        com.welnetro.core.model.SecondItem itemSecondItem = null;
        java.lang.String itemSecondItemSmallThumb = null;
        java.lang.String itemSecondItemName = null;
        java.lang.String itemSecondItemPrice = null;
        java.lang.String stringValueOfItemSecondItemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.secondItem
                    itemSecondItem = item.getSecondItem();
                }
                // When item is null, itemSecondItem stays null, so all three strings stay null
                // too.
                if (itemSecondItem != null) {
                    // read item.secondItem.smallThumb
                    itemSecondItemSmallThumb = itemSecondItem.getSmallThumb();
                    // read item.secondItem.name
                    itemSecondItemName = itemSecondItem.getName();
                    // read item.secondItem.price
                    itemSecondItemPrice = itemSecondItem.getPrice();
                }

                // read @string/integral:item.secondItem.price
                stringValueOfItemSecondItemPrice = this.mboundView4.getResources().getString(R.string.integral, itemSecondItemPrice);
        }
        // Uses the same mask as the block above, so values computed there are always written here.
        // For example, after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // views get the empty values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image_default_4_3 drawable is passed to bindImage along with the thumbnail
            // string.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView2, itemSecondItemSmallThumb, getDrawableFromResource(this.mboundView2, R.drawable.image_default_4_3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSecondItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemSecondItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
