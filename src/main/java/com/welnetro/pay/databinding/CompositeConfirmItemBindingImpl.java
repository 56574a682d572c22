/*
 * Shows one Composite.Item as a row of thumbnail image, name and formatted price. setItem records
 * dirty bit 0x1 and invalidateAll records 0x2, and each requests a rebind. executeBindings clears
 * the flags under the lock, reads the item's fields, and formats the price through the price_rmb
 * string. It then writes all three views.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public class CompositeConfirmItemBindingImpl extends CompositeConfirmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no expression, so mapBindings locates it by id into slot 4; that is why
        // it is the one view whose tag is left alone below.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CompositeConfirmItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 the root, 1 image, 2 name, 3 price, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompositeConfirmItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full bind; together with 0x1 it makes up the 0x3 mask tested in
                // executeBindings.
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
        // Returns false for any id other than item.
        if (BR.item == variableId) {
            setItem((Composite.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Composite.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set under the lock because executeBindings reads and clears the same
            // word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so a field change never causes a rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step leaves any concurrent change for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.pay.model.Composite.Item item = mItem;
        java.lang.String stringValueOfItemPrice = null;
        java.lang.String stringPricePrice = null;
        java.lang.String itemName = null;
        double itemPrice = 0.0;
        java.lang.String itemThumb = null;

        // Example: a price of 12.5 becomes "12.5" and fills price_rmb. A null item keeps price
        // 0.0, so the text shows "0.0" and name and thumb stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }

                    // read String.valueOf(item.price)
                    stringValueOfItemPrice = java.lang.String.valueOf(itemPrice);

                    // read @string/price_rmb
                    stringPricePrice = price.getResources().getString(R.string.price_rmb, stringValueOfItemPrice);
        }
        // The thumb, possibly null, goes to BindingAdapters.bindImage; the name and formatted
        // price go to the two TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringPricePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
