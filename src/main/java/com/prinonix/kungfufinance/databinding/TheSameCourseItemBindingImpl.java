/*
 * Binds a Channel to the course item layout. The channel's name goes into appCompatTextView46, and
 * its tagSmallThumb string is passed to BindingAdapters.bindImage for the image view in slot 1.
 * setItem and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings swaps
 * those bits out under the lock and, when either is set, reads both values from the item and
 * writes them to the views; both values are null if there is no item. The card is found by id only
 * and is never written here.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public class TheSameCourseItemBindingImpl extends TheSameCourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, in slot 3. The root, image and text view are tagged and
        // land in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.cardView13, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;

    public TheSameCourseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root, image view, text view and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TheSameCourseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[3]
            );
        // Tags served only to locate these views while mapping, so each is reset to null once held
        // in a field.
        this.appCompatTextView46.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which alone passes the 0x3 mask, so the first pass writes both
                // views even if setItem is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id for the item variable. Other ids store nothing and return false.
        if (1 == variableId) {
            setItem((com.welnetro.core.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending full-rebind bit. After invalidateAll and then setItem, the
            // flags are 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Takes and zeroes the bits under the lock, so a setItem during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Channel item = mItem;
        java.lang.String itemTagSmallThumb = null;
        java.lang.String itemName = null;

        // Either bit triggers a read of both values. For example, 0x1 & 0x3 = 0x1, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Name and thumbnail are read from the same item snapshot, so they always match
                // each other within one pass.
                if (item != null) {
                    // read item.tagSmallThumb
                    itemTagSmallThumb = item.getTagSmallThumb();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView46, itemName);
            // Called with null when there is no item. How a null value shows depends on
            // BindingAdapters.bindImage.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView1, itemTagSmallThumb);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
