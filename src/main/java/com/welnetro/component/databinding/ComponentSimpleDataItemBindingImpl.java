/*
 * Keeps one option row in step with its SimpleData. setItem stores the item, marks it dirty and
 * queues a rebind. executeBindings later copies the item's value into the text view and its
 * selected flag onto the view's selected state. Dirty bits record why a pass is needed: 0x1 for a
 * new item and 0x2 for a full refresh.
 */
package com.welnetro.component.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnetro.component.BR;
import com.welnetro.component.dialog.SimpleData;

public class ComponentSimpleDataItemBindingImpl extends ComponentSimpleDataItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id'd views; mapBindings finds the root and the text view by their layout
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ComponentSimpleDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentSimpleDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the text view.
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so the first pass after construction counts
                // as a full refresh.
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
            // A value of another type throws ClassCastException here.
            setItem((SimpleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimpleData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending full refresh: after construction the flags are 0x2, setItem
            // makes them 0x3, and one pass then clears both.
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
            // The flags are read and zeroed together under the lock, so a setItem arriving during
            // the pass sets a new bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleData item = mItem;
        java.lang.String itemValue = null;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the text is set to null and the row is shown unselected.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.value, itemValue);
            this.value.setSelected(itemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
