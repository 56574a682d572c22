/*
 * Concrete binding for community_information_activity. It finds the toolbar, list and share button
 * by id, accepts the three variables through setVariable or the typed setters, and keeps them in
 * the parent's fields. No setter sets a dirty flag or notifies, and executeBindings only clears
 * flags, so a variable change never alters a view; the values are only read back through the
 * getters.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

public class CommunityInformationActivityBindingImpl extends CommunityInformationActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table: toolbar 1, list 2, share button 3, with slot 0 kept for the root, giving the
        // 4 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.share_community, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CommunityInformationActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommunityInformationActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are unpacked by slot number, list from 2, button from 3 and toolbar from 1, so the
        // table and these indexes must change together.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag; bits 0x1 to 0x4 belong to the three variables in the
                // mapping below, but nothing here sets them.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an unknown id returns false and leaves all values untouched.
        if (BR.detail == variableId) {
            setDetail((CommunityDetail) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.hasNext == variableId) {
            // Unboxing the argument throws NullPointerException for null and ClassCastException
            // for a non-Boolean value.
            setHasNext((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable CommunityDetail Detail) {
        // Plain store, like the other two setters: no flag, no notifyPropertyChanged, no rebind.
        this.mDetail = Detail;
    }
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
    }
    public void setHasNext(boolean HasNext) {
        this.mHasNext = HasNext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only work of the pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): message
        flag 2 (0x4L): hasNext
        flag 3 (0x8L): null
    flag mapping end*/
}
