/*
 * Binds one Huodong record and a time string onto a card layout that holds an image, a name, a
 * state label and a combined time-and-address line. Each setter stores its value, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the
 * time, and 0x4 is the bit invalidateAll sets to force a full refresh; the constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class HuodongItemNewBindingImpl extends HuodongItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is located by id, and it goes into slot 5 of the bindings array;
        // slots 0 to 4 hold the other bound views.
        sViewsWithIds.put(R.id.cardView7, 5);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HuodongItemNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a six-slot array, one slot per view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HuodongItemNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are declared (count 0), and the card, state and time-address
        // views are handed to the base class by slot number, so a slot holding the wrong view type
        // would fail its cast here.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.state.setTag(null);
        this.timeAddress.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the force bit alone, so the
        // first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x5 and 0x7 masks in
                // executeBindings and so covers any pending item or time bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the force bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 routes to setItem and id 69 to setTime; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.welnetro.core.model.Huodong) variable);
        }
        else if (69 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welnetro.core.model.Huodong Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1, which passes both the 0x5 and 0x7 masks, so the next
            // pass rewrites the image, name, state and time-address views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Example: 0x2 alone fails the 0x5 mask but passes 0x7, so only the time-address line
            // is rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as unhandled, since no observable fields are registered for
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStateVal = null;
        com.welnetro.core.model.Huodong item = mItem;
        java.lang.String stringValueOfTimeAddressResourcesGetStringRTimeAddressPlaceholderTimeItemAddress = null;
        java.lang.String time = mTime;
        java.lang.String itemBanner = null;
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves state, banner and name null, and those nulls are still passed
                // on to the views rather than the update being skipped.
                if (item != null) {
                    // read item.stateVal
                    itemStateVal = item.getStateVal();
                    // read item.banner
                    itemBanner = item.getBanner();
                    // read item.name
                    itemName = item.getName();
                }
            }

                // The address is read outside the 0x5 check because the combined line depends on
                // both item and time; a time-only change still needs the current address.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                }


                // read @{context.getResources().getString(R.string.time_address_placeholder, time, item.address)}
                stringValueOfTimeAddressResourcesGetStringRTimeAddressPlaceholderTimeItemAddress = timeAddress.getResources().getString(R.string.time_address_placeholder, time, itemAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The banner is passed to bindImage with no fallback drawable, unlike the article
            // layouts.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView1, itemBanner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.state, itemStateVal);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeAddress, stringValueOfTimeAddressResourcesGetStringRTimeAddressPlaceholderTimeItemAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): time
        flag 2 (0x4L): null
    flag mapping end*/
}
