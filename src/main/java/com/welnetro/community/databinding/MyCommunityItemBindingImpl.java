/*
 * Binds one Community to a list-item layout. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings runs on a later rebind pass: it copies and clears those
 * bits under the instance lock, then writes brief, logo, name and unread count into the views. The
 * views come from a seven-slot array that mapBindings fills before the private constructor hands
 * them to the superclass.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.Community;

public class MyCommunityItemBindingImpl extends MyCommunityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by ID rather than by binding tag, mapped to their slot in the bindings array:
     * layout_logo to slot 5 and guideline to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_logo, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public MyCommunityItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 7 slots (indices 0 to 6), which
        // the private constructor casts into typed views. A view of the wrong type at a slot fails
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyCommunityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.brief.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.unreadCount.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x2.
        // That bit falls inside the 0x3 mask, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((Community) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Community Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock means a setItem that arrives while the views are
            // being updated sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBrief = null;
        java.lang.String itemLogo = null;
        java.lang.String tipCount = null;
        boolean itemUnReadNumInt0 = false;
        java.lang.String itemName = null;
        com.welnetro.community.model.Community item = mItem;
        int itemUnReadNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and the count stays 0, so the badge is
                // hidden and tipCount(0) is still computed and set as its text.
                if (item != null) {
                    // read item.brief
                    itemBrief = item.getBrief();
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.unReadNum
                    itemUnReadNum = item.getUnReadNum();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.unReadNum > 0
                itemUnReadNumInt0 = (itemUnReadNum) > (0);


                // read tipCount(item.unReadNum)
                tipCount = com.welnetro.core.utils.MathUtil.tipCount(itemUnReadNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, itemBrief);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.logo, itemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            // The badge shows only for a positive count. Example: unReadNum 3 passes true and
            // shows it, while 0 or any negative count passes false and hides it.
            com.welnetro.core.binding.BindingAdapters.showHide(this.unreadCount, itemUnReadNumInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCount, tipCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
