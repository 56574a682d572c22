/*
 * Concrete binding for the coupons layout. It maps the layout's views into an array of slots once,
 * hands them to the parent constructor and keeps a dirty mask guarded by a lock. No variable is
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear that
 * mask without touching any view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public class ActivityCouponsBindingImpl extends ActivityCouponsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry
        // here; they are the root and a tagged inner layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.layout_error, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.explain, 6);
        // This id is read from com.welnetro.buy.R, not from this app's R.
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index used below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable field is watched, which is why
        // onFieldChange returns false. Slot 0 is the SwipeRefreshLayout root.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[2]
            , (BaseRecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (Toolbar) bindings[5]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Views found through their tag get the tag cleared, so it is free for other code once
        // mapping is done.
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it stands for a full refresh. The lock keeps this
                // write consistent with hasPendingBindings and executeBindings.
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
        // The mask is copied and reset under the lock, so an invalidation made during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
