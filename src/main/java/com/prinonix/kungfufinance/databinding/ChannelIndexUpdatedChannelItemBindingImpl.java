/*
 * Binds the unread-count channel item. The constructor maps the inflated views into an array,
 * stores them, clears their tags and marks everything dirty so that the first frame gets bound.
 * setItem ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the object lock, reads unreadNum and thumb from the item, and pushes them
 * into the count text and the image. Every flag read and write holds the lock, so a set that
 * arrives while a rebind is pending is not lost.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ChannelIndexUpdatedChannelItemBindingImpl extends ChannelIndexUpdatedChannelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_image has no binding expression, so it is found by id and placed in slot 3 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.layout_image, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ChannelIndexUpdatedChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout, 1 the image, 2 the count text
        // and 3 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChannelIndexUpdatedChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[3]
            );
        this.countNotRead.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so that the first executeBindings pass runs even when no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x3 mask in executeBindings includes 0x2, so every
                // bound view is refreshed.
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
        // Id 1 is the item variable; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ChannelIndexUpdated) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prinonix.kungfufinance.bean.ChannelIndexUpdated Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to observers before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen together under the lock, so a setItem that arrives
            // during this pass marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.ChannelIndexUpdated item = mItem;
        // With a null item, unreadNum stays 0, so the text becomes "0", the visibility flag is
        // false and thumb stays null.
        int itemUnreadNum = 0;
        java.lang.String itemThumb = null;
        java.lang.String itemUnreadNumJavaLangString = null;
        boolean itemUnreadNumInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.unreadNum
                    itemUnreadNum = item.getUnreadNum();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }


                // read item.unreadNum > 0
                itemUnreadNumInt0 = (itemUnreadNum) > (0);


                // read String.valueOf(item.unreadNum)
                itemUnreadNumJavaLangString = java.lang.String.valueOf(itemUnreadNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three view updates share one mask test, so either flag refreshes every bound
            // view.
            com.welnetro.core.binding.BindingAdapters.showHide(this.countNotRead, itemUnreadNumInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countNotRead, itemUnreadNumJavaLangString);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; its local field count is 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
