/*
 * Binds a CommunityMember to the community_member layout by writing its member count, as text,
 * into the memberCount view. setItem raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock. It rewrites the text
 * only when the item bit (0x1) or the rebind-all bit (0x2) is set. The other three views are only
 * looked up and exposed, never written.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityMember;

public class CommunityMemberBindingImpl extends CommunityMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot
        // 1 is memberCount, both read by index in the constructor, so these numbers must match the
        // casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_appcompattextview15, 2);
        sViewsWithIds.put(R.id.ic_arrow_right, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommunityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, memberCount and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills memberCount even if setItem is
        // never called, showing "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which drops the item bit; 0x2 already
                // covers every expression here.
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
            setItem((CommunityMember) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that variableId is not a variable of this layout and the
            // value was ignored.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityMember Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that races with this pass sets a fresh bit
            // and gets another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        CommunityMember item = mItem;
        java.lang.String itemMemberSizeJavaLangString = null;

        // Example: a memberSize of 12 becomes "12", and with no item the text is "0", never empty.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.memberSize, 0 without an item
                itemMemberSizeJavaLangString = ((item != null) ? item.getMemberSize() : 0)+"";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCount, itemMemberSizeJavaLangString);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
