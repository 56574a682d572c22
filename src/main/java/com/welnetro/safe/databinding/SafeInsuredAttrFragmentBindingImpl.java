/*
 * Concrete fragment binding. setInsuredAttr stores the model and requests a rebind, and
 * executeBindings writes the model's name to both the name TextView and the toolbar title, and its
 * company name to companyName. Views that have an id but no bound expression are located through
 * sViewsWithIds, so all ten references in the parent are filled from one tree walk.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.InsuredAttr;

@SuppressWarnings("unchecked")
public class SafeInsuredAttrFragmentBindingImpl extends SafeInsuredAttrFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.buy_insurance, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.declare, 8);
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(R.id.list, 10);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SafeInsuredAttrFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten views the parent exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SafeInsuredAttrFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Only the views that carried binding tags, the three bound targets and the root, need
        // their tags cleared.
        this.companyName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit 0x2, replacing the all-ones initial flags, so the first
        // frame fills all three targets.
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
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.insuredAttr == variableId) {
            setInsuredAttr((InsuredAttr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsuredAttr(@Nullable InsuredAttr InsuredAttr) {
        this.mInsuredAttr = InsuredAttr;
        synchronized(this) {
            // 0x1 marks the model as changed; the write to the views waits for the requested
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.insuredAttr);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a bit set by a concurrent setter survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.welnetro.safe.model.InsuredAttr insuredAttr = mInsuredAttr;
        java.lang.String insuredAttrCompanyName = null;
        java.lang.String insuredAttrName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so all three targets are given null text.
                if (insuredAttr != null) {
                    // read insuredAttr.name
                    insuredAttrName = insuredAttr.getName();
                    // read insuredAttr.companyName
                    insuredAttrCompanyName = insuredAttr.getCompanyName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, insuredAttrCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, insuredAttrName);
            // The same name feeds the toolbar, so a model named Plan A titles the bar Plan A and
            // fills name with it too.
            this.toolbar.setTitle(insuredAttrName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insuredAttr
        flag 1 (0x2L): null
    flag mapping end*/
}
