/*
 * Binds the regular-activity layout, which has no variables. The constructor maps a six-slot view
 * array, passes each view to the superclass, clears the root's tag and schedules one pass. A
 * binding pass only clears the dirty flag; no view is written here.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.welnetro.money.R;

public class MoneyRegularActivityBindingImpl extends MoneyRegularActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_error, 1);
        sViewsWithIds.put(R.id.regular_toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        // Five views are found by id at indices 1 to 5; index 0 is the root, which the constructor
        // takes as the ConstraintLayout.
        sViewsWithIds.put(R.id.add, 5);
    }

    public MoneyRegularActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoneyRegularActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the index map above: 5 is add, 1 networkError, 4 recyclerView, 3
        // refresh, 2 the toolbar and 0 the root.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // this.root is the ConstraintLayout field from the superclass, while the bare root on the
        // next line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x1, which replaces the all-ones starting value of mDirtyFlags, so one pass is
        // pending.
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
            // Returns true for every variableId without storing anything, because this class has
            // no variable fields.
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
            // Takes a snapshot and clears under the lock, so hasPendingBindings becomes false once
            // the pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
