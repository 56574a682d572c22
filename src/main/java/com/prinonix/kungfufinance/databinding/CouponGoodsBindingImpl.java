/*
 * Holds the concrete coupon_goods binding: the constructor finds the layout's views, and each
 * change is recorded as a bit in mDirtyFlags under the object's lock. setItem and invalidateAll
 * each set a bit and ask for a rebind. executeBindings then snapshots and clears the bits, reads
 * the item's name, detail, price and store count, formats the last two with string resources, and
 * writes all four texts.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;

public class CouponGoodsBindingImpl extends CouponGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, and slots 5 and 6 of the bindings array are filled
        // from the view ids registered below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view12, 5);
        sViewsWithIds.put(R.id.textView19, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CouponGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, which covers the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Tags on the views in slots 0 to 4 are reset to null once the views have been found.
        this.couponName.setTag(null);
        this.goodsIntro.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreNum.setTag(null);
        this.surplusNum.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view can return it.
        setRootTag(root);
        // Schedules a first full bind, so the texts are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is replaced. Both bits lie inside
                // the 0x3 mask, so executeBindings still rewrites every text either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the binding id of the "item" variable
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.VirtualGoodsDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.VirtualGoodsDetail Item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 1 are told before the rebind is requested.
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
        // Reading and clearing the flags in one locked step means a setItem that arrives during
        // this method sets a fresh bit and causes another bind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStoreCount = 0;
        java.lang.String stringValueOfScoreNum = null;
        com.prinonix.kungfufinance.bean.VirtualGoodsDetail item = mItem;
        java.lang.String itemDetail = null;
        int itemPrice = 0;
        java.lang.String stringValueOfSurplusNum = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, name and detail stay null and price and store count stay 0.
                // The texts are then cleared, and both numeric strings are still formatted with 0.
                if (item != null) {
                    // read item.storeCount
                    itemStoreCount = item.getStoreCount();
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.storeCount
                java.lang.String javaLangStringItemStoreCount = null;
                // store_count receives the count as its format argument; a count of 12 gives the
                // resource text with 12 filled in. origin_price below works the same way with the
                // price.
                javaLangStringItemStoreCount = surplusNum.getResources().getString(R.string.store_count, itemStoreCount);
                // read item.price
                java.lang.String javaLangStringItemPrice = null;
                javaLangStringItemPrice = scoreNum.getResources().getString(R.string.origin_price, itemPrice);

                stringValueOfSurplusNum = javaLangStringItemStoreCount;
                stringValueOfScoreNum = javaLangStringItemPrice;
        }
        // Uses the same 0x3 mask, so texts are written only when the item changed or a full
        // invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsIntro, itemDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreNum, stringValueOfScoreNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surplusNum, stringValueOfSurplusNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
