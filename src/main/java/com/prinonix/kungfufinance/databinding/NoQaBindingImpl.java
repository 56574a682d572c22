/*
 * Fills the no_qa views from a NoQa item: appCompatTextView57 gets getTitle() and mboundView2 gets
 * getContent(). A 64-bit dirty mask records why a rebind is due, bit 0x1 when setItem stores a new
 * item and bit 0x2 when invalidateAll forces a refresh, and requestRebind schedules
 * executeBindings. That method snapshots and clears the mask under the object's lock before
 * reading mItem and touching views. Because both bits lead to the same work, any pending change
 * rewrites both texts from the current item.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class NoQaBindingImpl extends NoQaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is listed by plain id, at slot 3; mapBindings fills slots 0 to 2 (root,
        // title, content) from the views' binding tags in a four-entry array.
        sViewsWithIds.put(R.id.appCompatImageView24, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;

    public NoQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable object is watched; slot 1 becomes the base's
        // appCompatTextView57.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // The binding tags served only for lookup, so they are removed once the views are
        // captured.
        this.appCompatTextView57.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the 0x2 mark so the first pass writes the texts even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops a pending 0x1 bit; executeBindings still runs the same
                // update because 0x2 alone passes its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item; other ids return false so callers can tell nothing was set.
        if (1 == variableId) {
            // A value that is not a NoQa throws ClassCastException here.
            setItem((com.prinonix.kungfufinance.bean.NoQa) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.NoQa Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together under the lock: a setItem arriving mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemId0TitleJavaLangString = null;
        com.prinonix.kungfufinance.bean.NoQa item = mItem;
        java.lang.String itemId1Content = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and the two text views are set to null.
                if (item != null) {
                    itemId0TitleJavaLangString = item.getTitle();
                    itemId1Content = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView57, itemId0TitleJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemId1Content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
