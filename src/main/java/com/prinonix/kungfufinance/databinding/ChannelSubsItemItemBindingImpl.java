/*
 * Binds a Channel to one row, pushing its image URL, name and unread count into the views whenever
 * the item is set or the binding is invalidated. setItem stores the item, marks bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears both bits and,
 * if either was set, refreshes all four bound properties together.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ChannelSubsItemItemBindingImpl extends ChannelSubsItemItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card has an id entry. The image, title and count views are found through their
        // binding tags and fill slots 1, 2 and 3, with the card in slot 4 of five.
        sViewsWithIds.put(R.id.layout_image, 4);
    }
    /**
     * 0x1 means the item changed and 0x2 means a full rebind; -1 marks everything dirty until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ChannelSubsItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChannelSubsItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // The tags used to locate these views are cleared once the slots are filled.
        this.countNotRead.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        // Id 1 is the same number setItem passes to notifyPropertyChanged; other ids are refused
        // with false. A non-null value that is not a Channel throws ClassCastException.
        if (1 == variableId) {
            setItem((com.welnetro.core.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welnetro.core.model.Channel Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock lets a setItem call during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.unreadNum > 0
        boolean itemUnreadNumGt0 = false;
        // item.unreadNum
        int itemUnreadNum = 0;
        // item
        com.welnetro.core.model.Channel item = mItem;
        // item.name
        java.lang.String itemName = null;
        // item.thumb
        java.lang.String itemThumb = null;
        // item.unreadNum as text
        java.lang.String itemUnreadNum1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the count stays 0 and name and thumb stay null, so the title
                // and image are bound to null and the count view is hidden.
                if (item != null) {
                    // read item.unreadNum
                    itemUnreadNum = item.getUnreadNum();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }


                // read item.unreadNum > 0
                itemUnreadNumGt0 = (itemUnreadNum) > (0);
            // The count text is always set, even when hidden. For example, 5 gives "5" and shown,
            // 0 gives "0" and hidden, and a negative count is also hidden.
            itemUnreadNum1 = java.lang.String.valueOf(itemUnreadNum);
        }
        // Both bits share one mask, so any item change rebinds the text, visibility and image
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.countNotRead, itemUnreadNum1);
            com.welnetro.core.binding.BindingAdapters.showHide(this.countNotRead, itemUnreadNumGt0);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb);
            TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
}
