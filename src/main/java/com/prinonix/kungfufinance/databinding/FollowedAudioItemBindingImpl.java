/*
 * Maps the six child views and the root layout of the followed audio row into fields, but writes
 * no data to them: setItem only stores the item, and executeBindings only clears the pending
 * flags. Any content the views show comes from the layout or from code outside this class.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class FollowedAudioItemBindingImpl extends FollowedAudioItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id in slots 1 to 6, matching the order of the constructor's
     * casts; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView20, 1);
        sViewsWithIds.put(R.id.appCompatTextView32, 2);
        sViewsWithIds.put(R.id.appCompatImageView21, 3);
        sViewsWithIds.put(R.id.appCompatTextView41, 4);
        sViewsWithIds.put(R.id.appCompatImageView23, 5);
        sViewsWithIds.put(R.id.appCompatTextView42, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FollowedAudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FollowedAudioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
                , (android.support.v7.widget.AppCompatImageView) bindings[3]
                , (android.support.v7.widget.AppCompatImageView) bindings[5]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                , (android.support.v7.widget.AppCompatTextView) bindings[6]
        );
        // Only the root tag is cleared, since no child view receives values here.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class ever sets, here and through the constructor.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.AudioList.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.AudioList.Item Item) {
        // Sets no dirty bit and requests no rebind, so a new item leaves the views and
        // hasPendingBindings unchanged.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags makes hasPendingBindings return false; no view is written in this
            // pass.
            mDirtyFlags = 0;
        }
    }
}
