/*
 * Fills the text views of an exchanged gift card from an item: its state, author name, price and
 * name. setItem marks dirty bit 0x1 under the object lock, invalidateAll sets 0x2, and both
 * request a rebind. executeBindings snapshots and clears the bits, reads the four strings and
 * writes them. The images and one text view are found by id only and are never written here.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyGiftCards;

public class GiftCardExchangedNewBindingImpl extends GiftCardExchangedNewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView13, 5);
        sViewsWithIds.put(R.id.appCompatImageView17, 6);
        sViewsWithIds.put(R.id.textView27, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GiftCardExchangedNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GiftCardExchangedNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout and the state text have no public field, so this class holds them
        // itself.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only the tagged views have their tags cleared, because the id-only views were not found
        // by tag.
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView28.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all four texts, even when there is no item.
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
        // Only id 1 is accepted, and any other id returns false.
        if (1 == variableId) {
            setItem((MyGiftCards.ItemExchanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyGiftCards.ItemExchanged Item) {
        // The item is assigned before the dirty bit is set under the lock, so a pass that sees the
        // bit also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock lets a setItem during the pass set new bits and
            // trigger another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;
        com.prinonix.kungfufinance.bean.MyGiftCards.ItemExchanged item = mItem;
        java.lang.String itemAuthorName = null;
        java.lang.String itemState = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the texts are cleared rather than
                // kept.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.state
                    itemState = item.getState();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The state goes to the unnamed text at slot 4. textView25 gets the author, textView26
            // the price and textView28 the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, itemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, itemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
