/*
 * Concrete binding for the contact layout. It locates the root LinearLayout and twenty-two child
 * views, passes them to the base class and keeps one bound value, the version text. setVersion, or
 * setVariable with its id, stores the string and sets bit 0x1, while invalidateAll sets bit 0x2.
 * Each binding pass copies the version into its text view when either bit is set. No field is
 * observed, so onFieldChange never marks anything.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityContactBindingImpl extends ActivityContactBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are twenty-three slots. Slot 0 is the root, and slots 2 to 22 come from these ids.
        // Slot 1, the version text, has no entry here, and the constructor clears its tag after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view19, 2);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatTextView9, 3);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_call, 4);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view20, 5);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatTextView10, 6);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_qq, 7);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view21, 8);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatTextView11, 9);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_email, 10);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view22, 11);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatTextView12, 12);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_wx, 13);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view23, 14);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatTextView13, 15);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_weibo, 16);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view24, 17);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatTextView15, 18);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_statement, 19);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view25, 20);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_user_privacy, 21);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view26, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. For example,
        // the first text view comes from slot 6 and version comes from slot 1.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[19]
            , (android.support.v7.widget.AppCompatTextView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the one data-bound child view, as for the root above, once mapping is
        // done.
        this.version.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2, so the first pass sets the version
        // text even if setVersion was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 108 matches the id setVersion passes to notifyPropertyChanged. Other ids return false
        // and store nothing, and a non-String value fails the cast.
        if (108 == variableId) {
            setVersion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Bit 0x1 marks only the version. notifyPropertyChanged then tells property-change
            // listeners on this binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setVersion during the pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;

        // Mask 0x3 covers both bits. For example, after setVersion("abc") the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the text is set. After invalidateAll, 0x2 & 0x3 = 2, so the current
        // value, possibly null, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.version, version);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): null
    flag mapping end*/
}
