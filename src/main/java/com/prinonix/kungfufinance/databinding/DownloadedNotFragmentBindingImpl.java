/*
 * Locates every child view of downloaded_not_fragment by id and passes it to the base class in a
 * fixed order. The layout has no binding expressions, so the single dirty flag only records that a
 * pass is due: invalidateAll sets it and executeBindings clears it without touching any view.
 * setVariable accepts no variables and onFieldChange observes nothing.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public class DownloadedNotFragmentBindingImpl extends DownloadedNotFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each child is mapped by id to its own slot; slot 0 is kept for the root, which is why
        // mapBindings gets 8 slots.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.layout_start, 3);
        sViewsWithIds.put(R.id.ic_start, 4);
        sViewsWithIds.put(R.id.text_start, 5);
        sViewsWithIds.put(R.id.layout_delete, 6);
        // The list id comes from com.welnetro.web.R, not from this package's R; the view is still
        // placed at index 7.
        sViewsWithIds.put(com.welnetro.web.R.id.list, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DownloadedNotFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills all 8 slots from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DownloadedNotFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (BaseRecyclerView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        // Only the root's tag is cleared, since the children were all found by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is all that is needed because there are no inputs to track
                // separately.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the local field count of 0 passed to the base class.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
