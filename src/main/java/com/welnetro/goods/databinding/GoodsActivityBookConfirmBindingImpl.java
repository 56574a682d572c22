/*
 * Binds one string variable, physicalScore, to the text of a single TextView, and passes the
 * toolbar, recycler view and button views to the base class. The constructor maps the views into a
 * five-slot array, clears their binding tags and calls invalidateAll, which schedules the first
 * pass. Each setter sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and writes the text when either
 * the variable bit or the full-refresh bit is set.
 */
package com.welnetro.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.goods.BR;
import com.welnetro.goods.R;

public class GoodsActivityBookConfirmBindingImpl extends GoodsActivityBookConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views found by id are listed here. The root takes slot 0 and the bound
        // TextView slot 1 from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.commit_order, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables

    public GoodsActivityBookConfirmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, the bound TextView and the three views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsActivityBookConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle. The arguments follow
        // the base constructor's order (button, recycler view, toolbar), not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only after mapBindings has used them to place views in their slots.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the text is written
                // even if physicalScore was never set.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A value that is not a String throws ClassCastException on
        // the cast.
        if (BR.physicalScore == variableId) {
            setPhysicalScore((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhysicalScore(@Nullable java.lang.String PhysicalScore) {
        // The value is stored outside the lock, and only the flag update is synchronized.
        this.mPhysicalScore = PhysicalScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.physicalScore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String physicalScore = mPhysicalScore;

        // For example, after only setPhysicalScore the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the TextView gets the new string. A null string is passed on to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, physicalScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): physicalScore
        flag 1 (0x2L): null
    flag mapping end*/
}
