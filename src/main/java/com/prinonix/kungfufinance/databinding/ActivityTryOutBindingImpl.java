/*
 * Concrete binding for the try out layout. Its public constructor lets mapBindings place the root
 * LinearLayout and five id-tagged views into slots, then casts each slot to the parent's typed
 * fields. The layout has no variables or observed fields, so only the dirty word matters.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, always under
 * the instance lock.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public class ActivityTryOutBindingImpl extends ActivityTryOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.layout_error, 3);
        sViewsWithIds.put(R.id.text, 4);
        // The list id comes from com.welnetro.buy.R and the other ids from the app R. Slots run 1
        // init, 2 empty, 3 error, 4 text, 5 list. Changing a slot number means changing the
        // matching cast below.
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Initial -1 makes hasPendingBindings true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityTryOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: slot 0 is the root, and slots 1 to 5 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTryOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in name order, so slots are reordered here. For example,
        // layoutEmpty receives bindings[2], layoutError bindings[3] and layoutInit bindings[1]. A
        // slot given to the wrong parameter hands over the wrong view, or fails the cast if the
        // types differ.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[1]
            , (BaseRecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 has been filled, so the root's tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules the first pass.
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
        // Stores nothing and answers true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags; hasPendingBindings stays false afterwards until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
