/*
 * Binds a gift card item to its layout: the author, the name, a copy-code text, and either the
 * price or, when the price is empty, the tips text. A label is made visible only when a price
 * exists. setItem and invalidateAll set dirty bits under the object lock and request a rebind, and
 * executeBindings snapshots and clears them, computes the texts and writes the views. Bit 0x8 is
 * set during the pass to record an empty price, and it gates the read of the tips.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class GiftCardNewBindingImpl extends GiftCardNewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView13, 6);
        sViewsWithIds.put(R.id.appCompatImageView16, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.appCompatImageView14, 9);
        sViewsWithIds.put(R.id.textView30, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public GiftCardNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftCardNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears tags only on the tagged views, because share and the images were found by id.
        this.copy.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView29.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view.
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
        // Id 1 is the only accepted variable, and any other id returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.MyGiftCards.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.MyGiftCards.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Notifies observers of property 1, then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means an update during the pass marks new bits and
            // is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthorName = null;
        java.lang.String itemName = null;
        com.prinonix.kungfufinance.bean.MyGiftCards.Item item = mItem;
        java.lang.String itemCode = null;
        java.lang.String copyCodeText = null;
        boolean itemPriceEmpty = false;
        boolean priceShown = false;
        java.lang.String itemTips = null;
        java.lang.String itemPrice = null;
        java.lang.String priceOrTips = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                    // read item.name
                    itemName = item.getName();
                }


                    // TextUtils.isEmpty is true for both null and "", so a null item or a missing
                    // price counts as empty.
                    itemPriceEmpty = android.text.TextUtils.isEmpty(itemPrice);
                    // read view.getResources().getString(R.string.copy_code, item.code)
                    copyCodeText = copy.getResources().getString(R.string.copy_code, itemCode);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemPriceEmpty) {
                            // invalidateAll replaced the all-ones start value with 0x2 before any
                            // pass ran, so bit 0x8 can only come from this branch.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // Example: a price of "9.90" gives priceShown true and puts "9.90" in
                    // textView26. A null or "" price gives false, and the tips fill textView26.
                    priceShown = !itemPriceEmpty;
        }
        // without a price, the tips are shown in its place
        if ((dirtyFlags & 0x8L) != 0 && item != null) {
            // read item.tips
            itemTips = item.getTips();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the price is empty and the item is null, itemTips stays null, so textView26 is
            // cleared.
            priceOrTips = itemPriceEmpty ? itemTips : itemPrice;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.copy, copyCodeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, itemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, priceOrTips);
            // priceShown drives textView27 through the visOrInvis adapter. It is false whenever
            // textView26 holds the tips.
            com.welnetro.core.binding.BindingAdapters.visOrInvis(this.textView27, priceShown);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
