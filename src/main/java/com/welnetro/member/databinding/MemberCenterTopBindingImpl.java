/*
 * Binds center into the member header views: user name, photo and VIP icon, and the remaining-days
 * label. setCenter stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the flags under the
 * object's lock and recomputes the center-derived values when either bit is set. The fixed
 * feeContinue state is applied only on a full refresh. There are no included layouts and no
 * observed fields.
 */
package com.welnetro.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.user.User;
import com.welnetro.member.BR;
import com.welnetro.member.R;
import com.welnetro.member.model.MemberCenter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCenterTopBindingImpl extends MemberCenterTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two image views are found by id and take slots 6 and 7.
        sViewsWithIds.put(R.id.member_appcompatimageview, 6);
        sViewsWithIds.put(R.id.member_appcompatimageview3, 7);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public MemberCenterTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 8 slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberCenterTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Slots: 0 root, 1 photo, 2 name, 3
        // vipIcon, 4 memberLeft, 5 feeContinue, 6 and 7 the id-only images.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.feeContinue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberLeft.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.vipIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is also in the 0x3 mask, so one full refresh redoes every bound view.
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
        // Only center is known here; any other id returns false.
        if (BR.center == variableId) {
            setCenter((MemberCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable MemberCenter Center) {
        this.mCenter = Center;
        synchronized(this) {
            // Bit 0x1 alone triggers the header update but not the feeContinue step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because localFieldCount is 0, so no child or observable field ever reports a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a setCenter during the pass leaves its bit set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String centerUserVipIcon = null;
        boolean centerRows = false;
        User centerUser = null;
        boolean booleanShowInitCenterLeftDay0 = false;
        java.lang.String centerUserName = null;
        MemberCenter center = mCenter;
        java.lang.String centerUserPhoto = null;
        int centerLeftDay = 0;

        // A null center leaves leftDay at 0 and user null, so the name, photo and icon values are
        // all null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (center != null) {
                    // read center.leftDay
                    centerLeftDay = center.getLeftDay();
                    // read center.user
                    centerUser = center.getUser();
                }

                // read center.leftDay == 0
                booleanShowInitCenterLeftDay0 = (centerLeftDay) == (0);
                // read !center.leftDay == 0
                centerRows = !booleanShowInitCenterLeftDay0;
                // Holds the inverted test: leftDay 3 yields true, leftDay 0 yields false, and that
                // value goes to memberLeft.
                booleanShowInitCenterLeftDay0 = centerRows;

                // read center.user != null ? center.user.vipIcon : null
                centerUserVipIcon = ((centerUser) != (null)) ? (centerUser.getVipIcon()) : null;
                // read center.user != null ? center.user.name : null
                centerUserName = ((centerUser) != (null)) ? (centerUser.getName()) : null;
                // read center.user != null ? center.user.photo : null
                centerUserPhoto = ((centerUser) != (null)) ? (centerUser.getPhoto()) : null;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // feeContinue always receives false, once per full refresh; center changes never touch
            // it.
            BindingAdapters.showHide(this.feeContinue, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are rewritten together whenever center changes or the full-refresh
            // bit is set.
            BindingAdapters.showHide(this.memberLeft, booleanShowInitCenterLeftDay0);
            TextViewBindingAdapter.setText(this.name, centerUserName);
            BindingAdapters.bindImage(this.photo, centerUserPhoto);
            BindingAdapters.bindImage(this.vipIcon, centerUserVipIcon);
        }
    }
}
