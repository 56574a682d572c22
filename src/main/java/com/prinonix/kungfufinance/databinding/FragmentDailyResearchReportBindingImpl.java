/*
 * Concrete binding for fragment_daily_research_report. The constructor maps the five id-bearing
 * views plus the root into an array, passes them to the parent, and schedules an initial rebind.
 * No variables are bound, so setVariable ignores its argument and executeBindings only clears the
 * dirty flags under the instance lock. hasPendingBindings reflects whether an invalidation has
 * happened since the last execution.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class FragmentDailyResearchReportBindingImpl extends FragmentDailyResearchReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are assigned in the order the ids are put here. Slot 0 is the root, giving
        // the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.play_all, 1);
        sViewsWithIds.put(R.id.triangle, 2);
        sViewsWithIds.put(R.id.appCompatTextView, 3);
        sViewsWithIds.put(R.id.total, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDailyResearchReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDailyResearchReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read out of index order so the arguments line up with the parent
        // constructor. For example, slot 3, the text view, comes first and slot 1, play all, comes
        // second.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        // The root is kept privately because no field in the parent exposes it apart from
        // getRoot().
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-refresh bit. The assignment overwrites the all-ones
                // starting value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this binding holds no
        // variables.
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
        // The local copy of the flags is not read afterwards. Zeroing the field is what clears the
        // pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
