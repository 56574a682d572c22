/*
 * Keeps the member_now_open views in step with the user and checked values by recording each
 * change as a bit in a mask and applying all of them in one pass. Each setter stores its value,
 * sets its bit under the object's lock, reports the property change and asks for a rebind.
 * executeBindings then takes and clears the mask under the same lock and, if any bit is set,
 * writes the photo, the name and the button's enabled state. The constructor calls invalidateAll
 * so that the first pass always runs.
 */
package com.welnetro.member.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberNowOpenBindingImpl extends MemberNowOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the array index of each view found only by its id. Indexes 0 to 3 are the views
        // bound by expressions, so mapBindings fills eight slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.service_agreement, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables

    public MemberNowOpenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberNowOpenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.openNow.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, since executeBindings rewrites
                // every view when any of the three low bits is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so this returns true before the first executeBindings
            // even if no setter was called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.welnetro.core.user.User) variable);
        }
        else if (BR.checked == variableId) {
            // A null value throws NullPointerException when it is unboxed, before setChecked is
            // reached.
            setChecked(((Boolean) variable).booleanValue());
        }
        else {
            // An unknown id returns false instead of throwing, so a caller can offer a variable
            // this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.welnetro.core.user.User User) {
        this.mUser = User;
        // Setting the bit under the lock keeps it from being lost between executeBindings reading
        // the mask and resetting it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
        // Zero was passed as the local field count, so no observable field is watched and this
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter that runs after this leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.user.User user = mUser;
        boolean checked = mChecked;

        // Any one change redraws all three views. For example, setChecked(true) alone leaves 0x2,
        // and 0x2 & 0x7 is 2, so the photo and name are also rebound from the current user.
        if ((dirtyFlags & 0x7L) != 0) {
            String userName = null;
            String userPhoto = null;
            // Without a user, null is passed for both the photo and the name.
            if (user != null) {
                userName = user.getName();
                userPhoto = user.getPhoto();
            }
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView1, userPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            // Opening needs the agreement checked.
            this.openNow.setEnabled(checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
