/*
 * Fills one membership type item from a Member.Category: the thumb goes into the image, and the
 * price goes into a text as one of two formats. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes the bits, picks the plain price format when the item's
 * unit is empty and the per-unit format otherwise, then updates both views. The card and
 * original-price views are only exposed here and never set.
 */
package com.welnetro.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.member.BR;
import com.welnetro.member.R;
import com.welnetro.member.model.Member;

public class MemberShipTypeItemBindingImpl extends MemberShipTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold views found by id; slots 1 and 2 are tagged views that get bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.origin_price, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MemberShipTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberShipTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberAppcompattextview5.setTag(null);
        this.membershipImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 item changed, 0x2 everything; 0x4 and 0x8 are only ever set on the local copy in
     * executeBindings.
     */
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
            setItem((Member.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Member.Category Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Member.Category item = mItem;
        java.lang.String rmbItemPrice = null;
        double itemPrice = 0.0;
        boolean itemUnit = false;
        java.lang.String rmbPerItemItemUnit = null;
        java.lang.String itemUnit1 = null;
        java.lang.String itemThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves unit and thumb null, so the unit counts as empty.
                if (item != null) {
                    // read item.unit
                    itemUnit1 = item.getUnit();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }
            // read TextUtils.isEmpty(item.unit)
            itemUnit = TextUtils.isEmpty(itemUnit1);
            // Marks which text branch applies: 0x8 for an empty unit (plain price), 0x4 otherwise
            // (price per unit). Only that branch's string is formatted below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Entered only when one of the branch bits was set above; a null item reads price 0.0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }

            // Example: unit null, price 99.0 gives getString(rmb, 99.0).
            if((dirtyFlags & 0x8L) != 0) {
                // read @string/rmb
                rmbItemPrice = memberAppcompattextview5.getResources().getString(R.string.rmb, itemPrice);
            }
            // Example: unit "month", price 99.0 gives getString(rmb_per_year, 99.0, "month").
            if((dirtyFlags & 0x4L) != 0) {
                // read @string/rmb_per_year
                rmbPerItemItemUnit = memberAppcompattextview5.getResources().getString(R.string.rmb_per_year, itemPrice, itemUnit1);
            }
        }
        java.lang.String memberAppcompattextview5AndroidStringRmb = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one of the two strings was formatted, and itemUnit picks that one.
            memberAppcompattextview5AndroidStringRmb = ((itemUnit) ? (rmbItemPrice) : (rmbPerItemItemUnit));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.memberAppcompattextview5, memberAppcompattextview5AndroidStringRmb);
            // The thumb is passed through as read, which may be null.
            BindingAdapters.bindImage(this.membershipImage, itemThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
