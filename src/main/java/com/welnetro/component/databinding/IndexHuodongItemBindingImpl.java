/*
 * Writes a Huodong item and a time string into the index_huodong_item views. The setters store the
 * value, set its bit in mDirtyFlags (0x1 item, 0x2 time, 0x4 full rebind) and schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The name and state texts depend on the item alone. The time-and-address text
 * joins time with the item's address through a string resource, so it is refreshed when either one
 * changes.
 */
package com.welnetro.component.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnetro.component.BR;
import com.welnetro.component.R;
import com.welnetro.core.model.Huodong;

public class IndexHuodongItemBindingImpl extends IndexHuodongItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardView and image have ids but no expressions, so they are mapped by id to slots 4 and
        // 5. Slots 0 to 3 hold the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IndexHuodongItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndexHuodongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.appCompatTextView3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.timeAddress.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which every mask in executeBindings includes. The first rebind
        // therefore fills all three texts, even while item and time are still null.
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
        // Returns false for any id other than item and time, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.welnetro.core.model.Huodong) variable);
        }
        else if (BR.time == variableId) {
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
            // OR-ing keeps the bits set by other setters until the next rebind consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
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
        java.lang.String itemStateVal = null;
        com.welnetro.core.model.Huodong item = mItem;
        java.lang.String time = mTime;
        java.lang.String itemName = null;
        long dirtyFlagsAndBl = 0;
        java.lang.String itemAddress = null;
        java.lang.String timeAddressJavaLangStringTimeItemAddress = null;

        // Mask 0x7 covers item, time and full rebind; any one of them means the combined
        // time-and-address text must be rebuilt.
        dirtyFlagsAndBl = dirtyFlags & 0x7L;
        if (dirtyFlagsAndBl != 0) {

            // Example: after only setTime the flags are 0x2. Since 0x2 & 0x5 is 0, name and state
            // are neither re-read nor reset. Since 0x2 & 0x7 is non-zero, the time-and-address
            // text is rebuilt.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.stateVal
                    itemStateVal = item.getStateVal();
                    // read item.name
                    itemName = item.getName();
                }
            }

            // The address is read every time the combined text is rebuilt, not only when the item
            // changed, because that text is formatted again from both inputs. A null item leaves
            // the address null.
            if (item != null) {
                // read item.address
                itemAddress = item.getAddress();
            }

            // read @string/time_address_placeholder(time, item.address)
            timeAddressJavaLangStringTimeItemAddress = timeAddress.getResources().getString(R.string.time_address_placeholder, time, itemAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView3, itemName);
            TextViewBindingAdapter.setText(this.state, itemStateVal);
        }
        if (dirtyFlagsAndBl != 0) {
            TextViewBindingAdapter.setText(this.timeAddress, timeAddressJavaLangStringTimeItemAddress);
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
