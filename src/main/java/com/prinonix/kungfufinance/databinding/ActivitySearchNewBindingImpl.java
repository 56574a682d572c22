/*
 * Concrete binding for activity_search_new that finds its views once and keeps a dirty-flag word,
 * but binds no expressions. The public constructor has mapBindings walk the root into a four-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 3 are the ids in the static map. It
 * hands those slots to the parent constructor, then marks the binding dirty so a first rebind
 * runs. executeBindings only clears the flags.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.prinonix.kungfufinance.R;

public class ActivitySearchNewBindingImpl extends ActivitySearchNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(com.welnetro.im.R.id.cancel, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (SearchView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout once it has been mapped. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards this write and the read-and-reset in executeBindings, so the two
        // never interleave on the flag word.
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
        // Takes and zeroes the flags under the lock. With no expressions there is nothing to
        // apply, so the only effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
