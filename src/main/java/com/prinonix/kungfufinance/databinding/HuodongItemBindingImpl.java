/*
 * Concrete binding for huodong_item. It shows a Huodong's banner, intro, name and state, plus one
 * line built from the time string and the item's address. setItem and setTime each set their own
 * bit in mDirtyFlags, invalidateAll sets a third, and each of them requests a rebind.
 * executeBindings snapshots and clears the bits, then applies masks so that a time change alone
 * rewrites only the timeAddress text. The constructor maps six view slots, clears their tags and
 * invalidates so that the first pass fills every view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Huodong;

public class HuodongItemBindingImpl extends HuodongItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is supplied, so mapBindings fills all six slots without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public HuodongItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HuodongItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 is banner, 5 is intro, 4 is name, 1 is
        // state, 2 is timeAddress, and 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.banner.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        this.timeAddress.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x4, which passes both the 0x5 mask and
        // the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setItem((Huodong) variable);
        }
        else if (69 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Huodong Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside both masks, so an item change refreshes every view, including
            // timeAddress, because that text uses the address.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so a time change alone leaves banner, intro, name
            // and state unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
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
            // Reading and clearing in one locked step keeps a setter call that races with this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIntro = null;
        java.lang.String time = mTime;
        java.lang.String itemStateVal = null;
        java.lang.String itemBanner = null;
        com.welnetro.core.model.Huodong item = mItem;
        java.lang.String timeAddressResourcesGetStringTimeItemAddressItemAddress = null;
        java.lang.String itemName = null;
        java.lang.String itemAddress = null;

        // The item, time and invalidate bits all enter this block, and the item-only reads sit
        // behind the narrower 0x5 check.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.intro
                    itemIntro = item.getIntro();
                    // read item.stateVal
                    itemStateVal = item.getStateVal();
                    // read item.banner
                    itemBanner = item.getBanner();
                    // read item.name
                    itemName = item.getName();
                }
            }

                // The address is read whenever this block runs, even for a time-only change,
                // because the combined string needs both values.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                }


            // read context.getString(R.string.time_address_placeholder, time, item.address)
            timeAddressResourcesGetStringTimeItemAddressItemAddress = timeAddress.getResources().getString(R.string.time_address_placeholder, time, itemAddress);
    }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image loading is delegated to BindingAdapters.bindImage with the banner string,
            // which is null when no item is set.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.banner, itemBanner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.intro, itemIntro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.state, itemStateVal);
        }
        // Example: after setTime alone, dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the block above
        // is skipped, and since 0x2 & 0x7 is 0x2, only timeAddress is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeAddress, timeAddressResourcesGetStringTimeItemAddressItemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): time
        flag 2 (0x4L): null
    flag mapping end*/
}
