/*
 * Formats a name into the refuse_answer string and shows it in the text view held in slot 1 of the
 * refuse-answer layout. setName stores the name, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock and rebuilds the text when either
 * the name bit or the invalidate-all bit 0x2 is set. The constructor maps eight slots and keeps
 * the root and slot 1 views in private fields, since they have no IDs and so have no public
 * handles. It then invalidates everything, so the text is filled on the first pass even when the
 * name is null.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.fund.R;

public class ActivityRefuseAnswerBindingImpl extends ActivityRefuseAnswerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 2 to 7. Slots 0 and 1, the root and the text view, are found through their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.submit, 3);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.recycler_view, 4);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.constraintLayout7, 5);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.refuse_reason, 6);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.number_of_words, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The only view this binding writes to.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ActivityRefuseAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRefuseAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.welnetro.buy.widget.MyEditText) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // These two views get no public field from the parent class, so they are captured here
        // before their tags are cleared.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which makes the first pass format the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 11 is the only one accepted. A null value is allowed; any non-String value
        // throws ClassCastException.
        if (11 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the value before the rebind request ensures the pass that setName triggers reads the
     * new name.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Copying and clearing the flags under the lock keeps a concurrent setName from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // name
        java.lang.String name = mName;
        // formatted refuse_answer text
        java.lang.String nullName = null;

        // 0x3 is the name bit (0x1) together with the invalidate-all bit (0x2). After setName, 0x1
        // & 0x3 is 0x1, and after invalidateAll, 0x2 & 0x3 is 0x2, so either one reformats the
        // string.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mboundView1.getResources().getString(R.string.refuse_answer, name)
                nullName = mboundView1.getResources().getString(com.prinonix.kungfufinance.R.string.refuse_answer, name);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view is updated only on the same condition under which the text was computed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
