/*
 * Concrete binding for fragment_hot_words_new that turns the error and init booleans into
 * show/hide calls on two views. Each setter stores its value, ORs in its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings then takes the flags and clears them under the
 * lock, and calls the adapter only for views whose bit, or the full-refresh bit 0x4, is set.
 * setVariable routes the two property ids to the matching setters.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;

public class FragmentHotWordsNewBindingImpl extends FragmentHotWordsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 1);
        sViewsWithIds.put(R.id.layout_error, 2);
        // Slots 1 to 3 come from this map, and slot 0 is the root, so mapBindings gets 4.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHotWordsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHotWordsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (error) comes before slot 1 (init) to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is outside both property bits, yet 0x4 & 0x5 and
                // 0x4 & 0x6 are both non-zero, so one execution refreshes both views.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 120 and 103 are the ids that setError and setInit notify. A null variable fails when the
        // Boolean is unboxed, and a non-Boolean fails the cast.
        if (120 == variableId) {
            setError((Boolean) variable);
        }
        else if (103 == variableId) {
            setInit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setError(boolean Error) {
        this.mError = Error;
        synchronized(this) {
            // OR-ing keeps any pending init or full-refresh bit. For example, 0x2 becomes 0x3, so
            // both views update on the next execution.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request, so they can see the new value before
        // the view does.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setInit(boolean Init) {
        this.mInit = Init;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are cleared. A setter that runs after the clear
        // sets a new bit and gets its own execution.
        boolean Error = mError;
        boolean Init = mInit;
        // A setError alone leaves 0x1, and 0x1 & 0x6 is 0, so only the error view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.showHide(this.layoutError, Error);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.showHide(this.layoutInit, Init);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Error
        flag 1 (0x2L): Init
    flag mapping end*/
}
