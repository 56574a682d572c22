/*
 * Binds a PhysicalGoods item onto the books_item layout using only its secondItem: a thumbnail, a
 * badge shown for privilege items, the name, and the price formatted through the origin_price
 * string. setItem, or setVariable with id 1, stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * and, if either bit is set, rewrites all four views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.SecondItem;

public class BooksItemBindingImpl extends BooksItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the price text view have no field in the base class, so they are held
     * here.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BooksItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at 0, the thumbnail at 1, the name at 2, the badge at 3
        // and the price at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BooksItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.appCompatImageView8.setTag(null);
        this.appCompatImageView9.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2, which falls
                // inside the 0x3 mask, so every view is rewritten.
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
        // 1 is the id that setItem announces; any other id returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.PhysicalGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.PhysicalGoods Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the bits, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together means any later change starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.PhysicalGoods item = mItem;
        java.lang.String thumb = null;
        java.lang.String itemSecondItemGetName = null;
        SecondItem itemSecondItem = null;
        java.lang.String originPrice = null;
        boolean itemSecondItemPrivilege = false;
        java.lang.String itemSecondItemGetPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item or a null secondItem leaves the defaults: no thumbnail, no name, a
                // null price argument and the badge hidden.
                if (item != null) {
                    // read item.secondItem
                    itemSecondItem = item.getSecondItem();
                }

                if (itemSecondItem != null) {
                    // read item.secondItem.smallThumb
                    thumb = itemSecondItem.getSmallThumb();
                    // read item.secondItem.privilege
                    itemSecondItemPrivilege = itemSecondItem.isPrivilege();
                    // read item.secondItem.name
                    itemSecondItemGetName = itemSecondItem.getName();
                    // read item.secondItem.price
                    itemSecondItemGetPrice = itemSecondItem.getPrice();
                }
            // The string is formatted on every pass, even with a null price, and the price is its
            // one argument; for example, a secondItem price of "20" gives origin_price filled with
            // "20".
            originPrice = mboundView4.getResources().getString(R.string.origin_price, itemSecondItemGetPrice);
        }
        // All four views update together on either trigger.
        if ((dirtyFlags & 0x3L) != 0) {
            com.welnetro.core.binding.BindingAdapters.bindImage(this.appCompatImageView8, thumb);
            // The badge shows only when privilege is true, so it is hidden when secondItem is
            // missing.
            com.welnetro.core.binding.BindingAdapters.showHide(this.appCompatImageView9, itemSecondItemPrivilege);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, originPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, itemSecondItemGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
