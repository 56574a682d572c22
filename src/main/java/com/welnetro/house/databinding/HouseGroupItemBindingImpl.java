/*
 * Binds a HouseGroup to a layout whose root ConstraintLayout holds an ImageView and a TextView.
 * setItem stores the group and sets a dirty bit. requestRebind then schedules executeBindings,
 * which reads the group's image and name and writes them into the two views. The dirty bits in
 * mDirtyFlags are shared by the setters and executeBindings and are guarded by synchronizing on
 * the binding, so a change made between passes is picked up by the next pass.
 */
package com.welnetro.house.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.house.BR;
import com.welnetro.house.R;
import com.welnetro.house.model.HouseGroup;

public class HouseGroupItemBindingImpl extends HouseGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HouseGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, image at 1 and name at 2. The private constructor
        // casts each slot to its view type, so these indices must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HouseGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the views even though no item has been
        // set yet. With a null item, both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 on its own already forces every
                // binding, so any pending item bit is absorbed into it.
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
            // A value that is not a HouseGroup throws ClassCastException here.
            setItem((HouseGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HouseGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself about BR.item. This is separate from the view
        // update that requestRebind schedules.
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
        HouseGroup item = mItem;
        String itemImage = null;
        String itemName = null;

        // The mask 0x3 covers both bits, so either setItem (0x1) or invalidateAll (0x2) rebinds
        // both views. For example, 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemImage = item.getImage();
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.image, itemImage);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
