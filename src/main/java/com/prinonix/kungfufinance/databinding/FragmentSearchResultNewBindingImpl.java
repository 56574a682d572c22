/*
 * Concrete binding for `fragment_search_result_new`. `mapBindings` walks the root and fills a
 * four-slot array, using the static id table to place each view. The private constructor hands
 * slots 1–3 to the superclass and keeps slot 0, the root `ConstraintLayout`. The layout has no
 * variables or observable fields. A rebind therefore only snapshots and clears `mDirtyFlags` under
 * the object lock.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentSearchResultNewBindingImpl extends FragmentSearchResultNewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.no_content, 1);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_init, 2);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.recycler_view, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentSearchResultNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: slot 2 is `layoutInit`, slot 1 is
        // `noContent`, slot 3 is `recyclerView`. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before `setRootTag` stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit, so `hasPendingBindings` reports true until the
                // scheduled rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so a fresh
            // binding is pending until the first `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so an invalidation racing with
            // this call is not lost. No expressions exist to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
