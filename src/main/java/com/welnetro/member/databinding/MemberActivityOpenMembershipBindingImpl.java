/*
 * Concrete binding for the open-membership screen: it finds the views once, then mirrors mName
 * into a TextView and mChecked into the open button's enabled state. Each setter stores its value,
 * raises a bit in mDirtyFlags under the instance lock, notifies property observers and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites the views. invalidateAll
 * runs at the end of construction, which forces a first pass so the views start from the current
 * values.
 */
package com.welnetro.member.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberActivityOpenMembershipBindingImpl extends MemberActivityOpenMembershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 hold the root and the two
        // views that carry expressions, so the array needs 7 entries (3 + 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.service_agreement, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables

    public MemberActivityOpenMembershipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 7-slot array by tag and by id,
        // so no later lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberActivityOpenMembershipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. Each cast fails with ClassCastException if a view in the
        // layout changes type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.openNow.setTag(null);
        // Stores this binding on root so that bind can return it for the same view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit kept for invalidateAll, separate from name (0x1) and checked
                // (0x2). executeBindings tests 0x7, so this bit refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Untyped entry for the two variables; any other id returns false. name must be a String
        // or null, and checked must be a non-null Boolean because a null fails when unboxed.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        // The field is written before its bit is raised, so the pass that sees the bit reads the
        // new value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding first, then schedules the view update.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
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
            // The flags are taken and cleared in one locked step. A setter that runs during this
            // pass therefore raises them again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so each pass uses their values as they
        // stand at this point.
        java.lang.String name = mName;
        boolean checked = mChecked;

        // Any of the three bits rewrites both views. After setChecked(true) alone, dirtyFlags is
        // 0x2 and 0x2 & 0x7 is 2, so the text is set again along with the button.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            // Opening needs the agreement checked.
            this.openNow.setEnabled(checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
