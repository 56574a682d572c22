/*
 * Concrete binding for the banner layout. It locates the root ConstraintLayout and the banner, the
 * banner through its view id, and binds no data because the layout takes no variables. Its dirty
 * flag still goes through the usual cycle: invalidateAll sets it and executeBindings clears it, so
 * hasPendingBindings reports true until the first pass has run.
 */
package com.welnetro.house.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import com.welnetro.house.BR;
import com.welnetro.house.R;
import com.youth.banner.Banner;

public class HouseIndexBannerItemBindingImpl extends HouseIndexBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The banner is mapped by its view id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.banner, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HouseIndexBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HouseIndexBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // No variable is taken by this layout, so every id, including BR.item, is refused with
        // false.
        variableSet = false;
            return variableSet;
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
            // Clearing the flags is the only effect of this method, and it makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
        // The banner is filled by HouseIndexBannerBinder; nothing is bound here.
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
