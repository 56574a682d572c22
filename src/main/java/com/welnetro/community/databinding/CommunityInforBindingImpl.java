/*
 * Concrete binding for community_infor that copies fields of a CommunityDetail into three text
 * views. setItem stores the item, sets flag 0x1 and asks for a rebind; executeBindings then
 * snapshots and clears the flags, reads name, brief, member size and post count, and writes them
 * into the views. Every bound view is found through its binding tag, so no id table is needed.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

public class CommunityInforBindingImpl extends CommunityInforBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views are located by their binding tags rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;

    public CommunityInforBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the public text views, 3 is the brief text view
        // kept private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommunityInforBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Resets each mapped view's tag to null after mapping.
        this.communityAppcompattextview2.setTag(null);
        this.communityAppcompattextview4.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the empty-item state even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; it falls inside the 0x3 mask in executeBindings, so a
                // full pass runs.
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
        // Only BR.item is accepted; a value of another type throws ClassCastException at the cast,
        // and any other id returns false without a change.
        if (BR.item == variableId) {
            setItem((CommunityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CommunityDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps flags already pending, such as the catch-all set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself are told first, then the view update is scheduled.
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
        java.lang.String itemBrief = null;
        int itemPostCount = 0;
        java.lang.String communityAppcompattextview4Resourc = null;
        java.lang.String itemName = null;
        int itemMemberSize = 0;
        // The item is read once so the whole pass works from one object.
        CommunityDetail item = mItem;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 matches either an item change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, name and brief stay null and both counts stay 0, so the count
                // text is formatted from 0 and 0; with memberSize 12 and postCount 5, the format
                // arguments are 12 then 5, in that order.
                if (item != null) {
                    // read item.brief
                    itemBrief = item.getBrief();
                    // read item.postCount
                    itemPostCount = item.getPostCount();
                    // read item.name
                    itemName = item.getName();
                    // read item.memberSize
                    itemMemberSize = item.getMemberSize();
                }


                // read @{@string/community_size_count(item.memberSize, item.postCount)}
                communityAppcompattextview4Resourc = communityAppcompattextview4.getResources().getString(R.string.community_size_count, itemMemberSize, itemPostCount);
        }
        // Views are written in a second check with the same mask, only after every value has been
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview4, communityAppcompattextview4Resourc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBrief);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
