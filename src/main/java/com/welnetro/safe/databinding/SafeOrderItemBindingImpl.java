/*
 * Finds the order-item layout's seven views once, then copies four fields of the current SafeOrder
 * into name, insureNum, price and state whenever a binding pass runs. Two dirty bits in
 * mDirtyFlags drive the refresh: invalidateAll sets 0x2 and setItem ORs in 0x1. requestRebind
 * schedules executeBindings, which takes the bits and clears them under the object's lock.
 * continueInsure and refund are located but never written here. No observable fields are watched,
 * so only setItem or invalidateAll cause a refresh.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.SafeOrder;

public class SafeOrderItemBindingImpl extends SafeOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with an id need an entry here. These two go to slots 5 and 6 of the bindings
        // array, while slots 0 to 4 are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continue_insure, 5);
        sViewsWithIds.put(R.id.refund, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SafeOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, which matches the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SafeOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags of the root and of the four text views that have no id entry, once
        // mapBindings has located them.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.insureNum.setTag(null);
        this.price.setTag(null);
        this.state.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills all four text views even if setItem is
        // never called. With no item, each view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it drops any pending item bit. That is
                // harmless because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setItem or invalidateAll until the next executeBindings pass zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false with nothing changed. A
        // non-null value that is not a SafeOrder throws ClassCastException at the cast, while null
        // is accepted and clears the texts on the next pass.
        if (BR.item == variableId) {
            setItem((SafeOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SafeOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses. A running pass either sees
            // it in its snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The flag is already set when the rebind is requested, so the scheduled pass sees it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setItem arriving afterwards
        // sets a fresh bit and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views show the same object even if setItem runs during the pass.
        SafeOrder item = mItem;
        // name
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, item != null ? item.getName() : null);
        }
        // insureNum
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.insureNum, item != null ? item.getInsureNum() : null);
        }
        // price
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.price, item != null ? item.getPrice() : null);
        }
        // state
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.state, item != null ? item.getStateValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
