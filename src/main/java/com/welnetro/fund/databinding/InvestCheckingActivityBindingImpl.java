/*
 * Concrete binding for invest_checking_activity. It locates the layout's views once and has no
 * variables or observable fields to bind. The public constructor maps the root hierarchy into five
 * slots keyed by view id. The private constructor then passes slots 1 to 4 to the base-class
 * fields and keeps slot 0 as the root ConstraintLayout. The dirty-flag methods follow the
 * data-binding contract, but executeBindings only clears the flags because the layout has no
 * binding expressions.
 */
package com.welnetro.fund.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.fund.R;

public class InvestCheckingActivityBindingImpl extends InvestCheckingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the array mapBindings returns. Slot 0 is left for the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.msg, 3);
        sViewsWithIds.put(R.id.locker, 4);
    }

    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public InvestCheckingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InvestCheckingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welnetro.component.gesture.PatternIndicatorView) bindings[2]
                , (com.welnetro.component.gesture.PatternLockerView) bindings[4]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v7.widget.Toolbar) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout. The tag is cleared after the bindings have been
        // mapped.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups of the root's binding find
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has nothing else to mark dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so no variable id is stored. Every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the same lock as invalidateAll, so a pending rebind
        // is consumed exactly once.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
