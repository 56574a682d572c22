/*
 * Wires a money_safe_picture_item layout: it finds the root LinearLayout and the ImageView, and
 * tracks two dirty flags, 0x1 for a new item and 0x2 for a full invalidation. setItem and
 * setVariable both end in a requested rebind. executeBindings clears the flags and reads the
 * current item but writes nothing to the views.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.welnetro.money.BR;
import com.welnetro.money.R;
import com.welnetro.safe.model.IndexItem;

public class SafePictureItemBindingImpl extends SafePictureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view goes to slot 1 of the bindings array, with the root at slot 0, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.image, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SafePictureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SafePictureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks everything dirty; it replaces, rather than adds to, any pending
                // item flag.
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
        // Routes the generic variable setter to setItem; any other id returns false and leaves the
        // binding untouched.
        if (BR.item == variableId) {
            setItem((IndexItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IndexItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the flag under the same lock that executeBindings uses to read and clear the
            // word keeps this update from interleaving with that reset.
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
        IndexItem item = mItem;
        // SafePictureItemBinder sizes and loads the image itself.
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
