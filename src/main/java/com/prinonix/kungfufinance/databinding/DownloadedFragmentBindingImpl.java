/*
 * Implements the fragment binding, where the single show flag toggles three layouts. setShow
 * stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2,
 * meaning everything. executeBindings clears the bits and, when either is set, passes show to
 * layoutBottom and layoutCheck and its negation to layoutDelete. The delete layout therefore
 * always gets the opposite value.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.welnetro.core.binding.BindingAdapters;

public class DownloadedFragmentBindingImpl extends DownloadedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located only by id get slots 4 to 11. Slots 0 to 3 are the root and three tagged
        // layouts, giving the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.select_all, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.show_check, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.size, 10);
        // The list id is taken from the com.welnetro.web R class, not this module's R.
        sViewsWithIds.put(com.welnetro.web.R.id.list, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public DownloadedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DownloadedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (CardView) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (FrameLayout) bindings[4], (BaseRecyclerView) bindings[11], (AppCompatCheckBox) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10]);

        // Only the root and the three tagged layouts carry binding tags to clear; views found by
        // id are left alone.
        this.layoutBottom.setTag(null);
        this.layoutCheck.setTag(null);
        this.layoutDelete.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone falls within the mask of 3 used in executeBindings, so it refreshes all
            // three layouts.
            mDirtyFlags = 2L;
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
        // 51 is the "show" variable id
        boolean variableSet = true;
        // Only id 39, the same id that setShow notifies, is accepted, and other ids return false.
        // A null value throws NullPointerException on unboxing.
        if (39 == variableId) {
            setShow((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShow(boolean show) {
        this.mShow = show;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets a setShow call during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean show = mShow;
        boolean show1 = false;

        long dirtyFlags1 = dirtyFlags & 3L;

        if (dirtyFlags1 != 0) {
            // For example, show true hands true to layoutBottom and layoutCheck and false to
            // layoutDelete.
            show1 = !show;
        }

        if (dirtyFlags1 != 0) {
            BindingAdapters.showHide(this.layoutBottom, show);
            BindingAdapters.showHide(this.layoutCheck, show);
            BindingAdapters.showHide(this.layoutDelete, show1);
        }
    }
}
