/*
 * Connects the classroom screen's beVip string to two views. content gets it as text, and
 * mboundView1, the ConstraintLayout in slot 1, gets showHide with a flag that is true only for a
 * non-empty value. setBeVip sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags under a lock and does its work when either bit is set. The constructor maps
 * thirteen slots from the inflated layout into ActivityWelnetroClassroomBinding's fields and ends
 * with invalidateAll, so the first pass runs even before any value is set.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ActivityWelnetroClassroomBindingImpl extends ActivityWelnetroClassroomBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists only the views located by id. Slots 0 through 2 are not listed and are found
        // through their binding tags, which the constructor clears after lookup.
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.be_vip, 6);
        sViewsWithIds.put(R.id.appCompatImageView4, 7);
        sViewsWithIds.put(R.id.view10, 8);
        sViewsWithIds.put(R.id.line_one, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.line_two, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public ActivityWelnetroClassroomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWelnetroClassroomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        this.content.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value, leaving only the
                // bit that the 0x3 mask in executeBindings matches.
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
        // Returns false for any id other than 121, so callers learn the variable is not part of
        // this layout.
        if (121 == variableId) {
            setBeVip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeVip(@Nullable String BeVip) {
        this.mBeVip = BeVip;
        synchronized(this) {
            // Set under the same lock that executeBindings uses, so a value written during a pass
            // is bound on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beVip = mBeVip;
        boolean beVipisEmptyViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // TextUtils.isEmpty treats null and "" alike, so both give false, and any non-empty
            // string gives true.
            beVipisEmptyViewGONEViewVISIBLE = !android.text.TextUtils.isEmpty(beVip);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With flags of 0x2 right after construction and beVip null, content gets null text
            // and the layout gets false.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, beVip);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView1, beVipisEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
