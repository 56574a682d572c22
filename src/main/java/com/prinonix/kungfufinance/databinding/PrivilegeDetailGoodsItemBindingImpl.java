/*
 * Binds one goods row: setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then fills the image, name and formatted price from the item. The exchange
 * button is looked up only by id, so it is held in a field but no binding here writes to it. With
 * no observed fields, rebinding happens only through setItem or invalidateAll.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PrivilegeDetailGoods;
import com.welnetro.core.binding.BindingAdapters;

public class PrivilegeDetailGoodsItemBindingImpl extends PrivilegeDetailGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the exchange button is an id-only view at slot 4.
        sIncludes = null;
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.exchange, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PrivilegeDetailGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image, 2 name, 3 price, 4 exchange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivilegeDetailGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The exchange button is absent here because it was found by id and carries no binding
        // tag.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x2, which mask 0x3 in executeBindings still
                // catches.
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
        // Only id 1 maps to setItem; other ids return false.
        if (1 == variableId) {
            setItem((PrivilegeDetailGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PrivilegeDetailGoods Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed for mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock so a concurrent setItem re-marks the binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivilegeDetailGoods item = mItem;
        java.lang.String itemPriceResourcesGetStringRStringOriginPriceItemGetPrice = null;
        java.lang.String originPrice = null;

        java.lang.String itemName = null;
        java.lang.String itemThumb = null;

        // Example: a new item sets 0x1, and 0x1 & 0x3 is nonzero, so the item is read;
        // invalidateAll's 0x2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves price, name and thumb null; the price text is still formatted
                // from origin_price with a null argument.
                if (item != null) {
                    // read item.price
                    originPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }


                // read price.getResources().getString(R.string.origin_price, item.getPrice())
                itemPriceResourcesGetStringRStringOriginPriceItemGetPrice = price.getResources().getString(R.string.origin_price, originPrice);
        }
        // Same mask as above, so the views are written exactly when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImage(this.image, itemThumb);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.price, itemPriceResourcesGetStringRStringOriginPriceItemGetPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
