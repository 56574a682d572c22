/*
 * Shows a StarConsult's introduce text in an unnamed TextView and maps three id-bearing views for
 * the parent class. setStarConsult sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings snapshots and clears the mask under the lock. If either bit
 * is set, it reads getIntroduceText, or uses null when there is no bean, and writes the result to
 * that TextView.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class TeacherAudioBindingImpl extends TeacherAudioBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids place end_time, play and start_time in slots 1 to 3, the same order in which
        // the constructor hands them to the parent.
        sViewsWithIds.put(R.id.end_time, 1);
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.start_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TeacherAudioBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 come from the id map, and 4 is the text view bound to
        // the introduce text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeacherAudioBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find this view. The id-mapped views in slots 1
        // to 3 keep whatever tag they had.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-rebind bit, which by itself passes the 0x3
                // test.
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
        if (BR.starConsult == variableId) {
            // The cast is unchecked, so a value of another type under this id throws
            // ClassCastException. Other ids return false.
            setStarConsult((com.prinonix.kungfufinance.bean.StarConsult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStarConsult(@Nullable com.prinonix.kungfufinance.bean.StarConsult StarConsult) {
        this.mStarConsult = StarConsult;
        synchronized(this) {
            // Sets only the variable's bit. The text is written later, by executeBindings, not
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.starConsult);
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
            // Reading and clearing under one lock means that a setStarConsult during this pass
            // leaves bit 0x1 set again for the following pass.
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.StarConsult starConsult = mStarConsult;
        java.lang.String starConsultIntroduceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after invalidateAll alone with no bean, the mask is 0x2. The test
                // passes, the getter is skipped and null is written, so the view shows no text.
                if (starConsult != null) {
                    // read starConsult.introduceText
                    starConsultIntroduceText = starConsult.getIntroduceText();
                }
        }
        // The same mask test as above, so reading and writing always happen in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, starConsultIntroduceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starConsult
        flag 1 (0x2L): null
    flag mapping end*/
}
