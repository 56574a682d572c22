/*
 * Keeps a team member item's image and text views in step with a Photo. setItem ORs bit 0x1 into
 * the dirty flags, notifies property 1 and requests a rebind, while invalidateAll, called once
 * from the constructor, sets the flags to 0x2. executeBindings takes and clears the flags under
 * the lock and, when either bit is set, reads photo and captain from the item. It then passes the
 * photo URL to bindImage and the captain's non-emptiness to visibleOrGone. The image view's
 * background is written only when bit 0x2 is among the flags taken.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cardView10 needs an id entry. Slots 0 to 2 are filled without one and kept in the
        // private fields below.
        sViewsWithIds.put(R.id.cardView10, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTeamMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, the highest being cardView10's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just the full-rebind bit, so the next pass both sets the
                // background and rebinds the item values.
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
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Photo Item) {
        // Example: after the first pass the flags are 0, and setItem makes them 0x1. The next
        // executeBindings then rebinds the image and visibility but skips the background.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is also the id that setVariable maps to setItem.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass works from one Photo even if setItem runs meanwhile.
        com.prinonix.kungfufinance.bean.Photo item = mItem;
        java.lang.String photoUrlItemPhoto = null;
        java.lang.String itemCaptain = null;
        // These defaults stand when item is null: bindImage gets a null URL and visibleOrGone gets
        // false.
        boolean itemCaptainNotEmpty = false;

        // Mask 0x3 means either a new item or a full rebind. Example: right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.photo
                    photoUrlItemPhoto = item.getPhoto();
                    // read item.captain
                    itemCaptain = item.getCaptain();
                }


                // read !TextUtils.isEmpty(item.captain)
                itemCaptainNotEmpty = !android.text.TextUtils.isEmpty(itemCaptain);
        }
        // 0x2L is only set on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Resolves the drawable through the image view and sets it as that view's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, getDrawableFromResource(this.mboundView1, R.drawable.shape_unlock_null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Still runs when item is null, in which case it passes a null URL.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView1, photoUrlItemPhoto);
            MoneyDataBinding.visibleOrGone(this.mboundView2, itemCaptainNotEmpty);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
