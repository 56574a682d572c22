/*
 * Concrete binding for the user privacy layout. It finds its ten views by id and has no variables
 * or expressions to apply. The public constructor maps the root's view tree into an 11-slot array
 * and passes the slots in the order the base constructor expects. It then marks itself dirty, so
 * the first binding pass runs, but that pass only clears the flags. Any change to the layout's ids
 * has to be made both in sViewsWithIds and in the slot casts.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ActivityUserPrivacyBindingImpl extends ActivityUserPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings, and slot 0 is the root. For example,
        // privacy is slot 4 and is passed as the base constructor's seventh view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView11, 1);
        sViewsWithIds.put(R.id.appCompatTextView20, 2);
        sViewsWithIds.put(R.id.appCompatTextView21, 3);
        sViewsWithIds.put(R.id.privacy, 4);
        sViewsWithIds.put(R.id.appCompatTextView22, 5);
        sViewsWithIds.put(R.id.user_agreement, 6);
        sViewsWithIds.put(R.id.appCompatTextView24, 7);
        sViewsWithIds.put(R.id.appCompatTextView25, 8);
        sViewsWithIds.put(R.id.say_yes, 9);
        sViewsWithIds.put(R.id.say_no, 10);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityUserPrivacyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserPrivacyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.welnetro.core.view.AdaptiveSizeTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (com.welnetro.core.view.AdaptiveSizeTextView) bindings[4]
            , (android.support.v7.widget.AppCompatButton) bindings[10]
            , (android.support.v7.widget.AppCompatButton) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has, because it declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written under this lock so that setters on other threads and the
        // binding pass see a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored, and every id and value is answered with true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a change during the pass leaves new
        // flags behind; there is nothing to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
