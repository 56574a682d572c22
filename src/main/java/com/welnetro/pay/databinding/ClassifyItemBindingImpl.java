/*
 * Writes a Classify item's name into the row's TextView. setItem records dirty bit 0x1 and
 * invalidateAll records 0x4; each then requests a rebind. executeBindings clears the flags under
 * the lock and sets the text when either bit was present. The select flag is accepted and stored,
 * but no binding step reads it.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.model.Classify;

public class ClassifyItemBindingImpl extends ClassifyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; the two slots come from the views the expression binds.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ClassifyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClassifyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first bind.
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
        if (BR.item == variableId) {
            setItem((Classify) variable);
        }
        else if (BR.select == variableId) {
            // The object must be a non-null Boolean, since this cast unboxes it.
            setSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Classify Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set under the lock because executeBindings reads and clears the same
            // word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSelect(boolean Select) {
        // Stores the value only: no dirty bit is set and no rebind is scheduled.
        this.mSelect = Select;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked (localFieldCount is 0), so this never asks for a
        // rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a change made during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.pay.model.Classify item = mItem;
        java.lang.String itemName = null;

        // 0x5 is the item bit plus the full-invalidation bit; a select change alone sets neither.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves itemName null, and that null is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): select
        flag 2 (0x4L): null
    flag mapping end*/
}
