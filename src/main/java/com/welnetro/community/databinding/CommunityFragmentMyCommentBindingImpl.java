/*
 * Wires the five views of community_fragment_my_comment into their superclass fields and keeps the
 * root LinearLayout. With no variables to watch, the only state is the dirty bit 0x1 that
 * invalidateAll sets. executeBindings just clears that bit, after which hasPendingBindings returns
 * false.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.R;

public class CommunityFragmentMyCommentBindingImpl extends CommunityFragmentMyCommentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 come from ids and slot 0 is the root. The constructor below picks each view
        // by slot index, in the superclass parameter order.
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.layout_empty_comment, 2);
        sViewsWithIds.put(R.id.layout_empty_fav, 3);
        sViewsWithIds.put(R.id.layout_empty_article, 4);
        sViewsWithIds.put(R.id.layout_error, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityFragmentMyCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentMyCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since no child view receives bound values.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock is the whole rebind, because nothing in
            // this layout depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
