/*
 * Binds the loading-cover layout: the root RelativeLayout plus one loading indicator view found by
 * its id, with no data variables to push into the views. The public constructor has mapBindings
 * walk the inflated tree into a two-slot array, with slot 0 for the root and slot 1 for the
 * indicator. The private constructor then hands the indicator to the superclass, clears the root's
 * tag and marks everything dirty. The dirty-flag methods keep the usual rebind cycle, but
 * executeBindings only resets the flags, since nothing is written to views.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class LayoutLoadingCoverBindingImpl extends com.prinonix.kungfufinance.databinding.LayoutLoadingCoverBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the indicator's id to slot 1 of the bindings array; slot 0 is the root, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.cover_player_loading_view_loading, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutLoadingCoverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingCoverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnetro.core.view.AVLoadingIndicatorView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the root carried for lookup; setRootTag then records this binding
        // on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is one dirty bit, 0x1, meaning rebind everything;
                // hasPendingBindings stays true until executeBindings zeroes it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
