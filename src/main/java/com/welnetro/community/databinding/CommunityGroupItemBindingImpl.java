/*
 * Concrete binding for community_group_item that pushes a CommunityGroup into the layout. The
 * constructor finds the views by slot and schedules a first pass. Setting the item or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, then writes the item's name into the name TextView and passes its hasNext value
 * to showHide for the more layout. Only the item variable is recognized; no observable fields are
 * tracked.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;

public class CommunityGroupItemBindingImpl extends CommunityGroupItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots here: divider in slot 3
        // and icon in slot 4. Slots 0 to 2 hold the root, name and more, as the constructor's
        // casts show.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnetro.community.R.id.divider, 3);
        sViewsWithIds.put(com.welnetro.community.R.id.icon, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CommunityGroupItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills a five-slot array, one slot per view listed above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityGroupItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (android.view.View) bindings[3], (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags on the views that carry expressions once mapping has found them.
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 1 alone, which is enough for the 0x3 mask in
                // executeBindings to refresh every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A non-CommunityGroup value would
        // fail the cast.
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.CommunityGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.community.model.CommunityGroup Item) {
        // The field is stored before the dirty bit is set, so the pass the bit triggers reads the
        // new value. Observers of BR.item are notified as well.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local count 0), so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: name is set to null and showHide receives false.
        boolean itemIsHasNext = false;
        java.lang.String itemName = null;
        com.welnetro.community.model.CommunityGroup item = mItem;

        // 0x3 covers both the item bit and the invalidate bit. Example: after setItem alone, dirty
        // is 0x1, and 0x1 & 0x3 is non-zero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.hasNext
                    itemIsHasNext = item.isHasNext();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, in the same case that read the values above.
            com.welnetro.core.binding.BindingAdapters.showHide(this.more, itemIsHasNext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
