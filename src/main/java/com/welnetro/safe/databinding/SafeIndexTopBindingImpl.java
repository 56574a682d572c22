/*
 * Copies the three amounts of a SafeIndex into their TextViews for the safe_index_top layout.
 * setIndex and invalidateAll mark bits in mDirtyFlags under a lock and request a rebind. The data
 * binding library later runs executeBindings, which takes and clears the flags and, if either bit
 * is set, writes all three texts from whatever mIndex holds at that moment. No observable fields
 * are watched, so changes made inside a SafeIndex appear only after setIndex or invalidateAll is
 * called again.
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
import com.welnetro.safe.model.SafeIndex;

public class SafeIndexTopBindingImpl extends SafeIndexTopBinding {

    /**
     * There are no included layouts and no id-only views, so every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SafeIndexTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array: slot 0 holds the root
        // LinearLayout, and slots 1 to 3 hold total, inMoney and outMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SafeIndexTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        this.inMoney.setTag(null);
        this.outMoney.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the texts even if setIndex is never
        // called. With no index, the texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 alone still passes the 0x3
                // mask in executeBindings, so all three views are rewritten from the current
                // mIndex.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. This includes the all-ones starting value that
            // the field holds until the constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the index variable is known; any other id returns false and changes nothing. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.index == variableId) {
            setIndex((SafeIndex) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable SafeIndex Index) {
        // The field is written before the flag is raised and the rebind is requested, so
        // executeBindings reads the new value.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.index. The view rebind is requested
        // separately on the next line.
        notifyPropertyChanged(BR.index);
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
            // The flags are taken and zeroed in one locked step. A setIndex that arrives while the
            // views are being written therefore sets a fresh bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SafeIndex index = mIndex;
        // total
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setIndex the flags are 0x1, and 0x1 & 0x3 is nonzero, so getTotal is
            // shown. With flags of 0, nothing is written. A null index yields null text.
            TextViewBindingAdapter.setText(this.total, index != null ? index.getTotal() : null);
        }
        // inMoney
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inMoney, index != null ? index.getInMoney() : null);
        }
        // outMoney
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.outMoney, index != null ? index.getOutMoney() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
