/*
 * Implements the result-screen binding. It fills two text views from the risk level information of
 * the bound AssessmentResult. mapBindings walks the view tree into a nine-slot array. Slot 0 holds
 * the root, slots 3 to 8 come from the ids in sViewsWithIds, and slots 1 and 2 become riskLevel
 * and assessmentResult. Changes are tracked in mDirtyFlags: bit 0x1 means the variable changed and
 * bit 0x2 means everything is invalidated. executeBindings reads and clears these flags under a
 * lock, then refreshes both texts if either bit is set.
 */
package com.welnetro.risk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.risk.BR;
import com.welnetro.risk.R;
import com.welnetro.risk.bean.AssessmentResult;

public class RiskAssessmentResultActivityBindingImpl extends RiskAssessmentResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assessment_result_toolbar, 3);
        sViewsWithIds.put(R.id.assessment_info, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.risk_complete, 7);
        sViewsWithIds.put(R.id.assessment_again, 8);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public RiskAssessmentResultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RiskAssessmentResultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[2], (Toolbar) bindings[3], (LinearLayout) bindings[5], (AppCompatImageView) bindings[6], (Button) bindings[7], (TextView) bindings[1]);
        // Clears the tags on views used as binding markers during mapping, so the tags do not keep
        // marker values.
        this.assessmentResult.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.riskLevel.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first bind, so the texts are filled even if no
        // result is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them; executeBindings still refreshes,
            // because its mask 0x3 includes 0x2.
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
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller that this binding does
        // not own that variable.
        if (BR.assessmentResult == variableId) {
            setAssessmentResult((AssessmentResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssessmentResult(@Nullable AssessmentResult AssessmentResult) {
        this.mAssessmentResult = AssessmentResult;
        synchronized (this) {
            // Adds the 0x1 bit to the flags, so earlier pending bits are kept until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessmentResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the local field count passed to the superclass
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets new bits and triggers a later pass.
            mDirtyFlags = 0;
        }
        AssessmentResult assessmentResult = this.mAssessmentResult;
        String riskLevelAssessmentResult = null;
        AssessmentResult.RiskLevelInfoBean riskLevelInfo = null;
        String assessmentResultAssessmentResult = null;

        // For example, after setAssessmentResult the flags are 0x1, and 0x1 & 0x3 is not 0, so the
        // text values are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (assessmentResult != null) {
                riskLevelInfo = assessmentResult.getRisk_level_info();
            }

            // If either the result or its risk level info is null, both strings stay null, so both
            // text views are cleared.
            if (riskLevelInfo != null) {
                assessmentResultAssessmentResult = riskLevelInfo.getIntro();
                riskLevelAssessmentResult = riskLevelInfo.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.assessmentResult, assessmentResultAssessmentResult);
            TextViewBindingAdapter.setText(this.riskLevel, riskLevelAssessmentResult);
        }
    }

}
