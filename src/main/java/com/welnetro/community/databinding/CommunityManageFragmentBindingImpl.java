/*
 * Binds a CommunityDetail to the management screen. Only the member count text and the push and
 * top switches are written, and seven other views are located by id and exposed through the base
 * class fields. setDetail or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock, reads the detail and applies
 * the values. The view references come from a single mapBindings pass in the constructor.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityManageFragmentBindingImpl extends CommunityManageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 4 to 10. Slots 1 to 3 are the switches and the member count
        // text, which carry binding expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_module, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.text_member, 6);
        sViewsWithIds.put(R.id.layout_more, 7);
        sViewsWithIds.put(R.id.ic_arrow_right, 8);
        sViewsWithIds.put(R.id.list_member, 9);
        sViewsWithIds.put(R.id.exit, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public CommunityManageFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunityManageFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here have to line up with sViewsWithIds and the layout tags. For example,
        // list_module is put in slot 4 and is passed here as listModule.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.SwitchCompat) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three views with binding expressions have their tags reset.
        this.memberCount.setTag(null);
        this.switchPush.setTag(null);
        this.switchTop.setTag(null);
        setRootTag(root);
        // Queues a full bind, so the count text and switches get values before any detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with flag 1, the full-refresh flag, which passes the same
                // 0x3 mask as the detail flag.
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
        // Any other variable id is refused with false and leaves mDetail unchanged.
        if (BR.detail == variableId) {
            setDetail((com.welnetro.community.model.CommunityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.welnetro.community.model.CommunityDetail Detail) {
        // The detail is stored before flag 0 is set and BR.detail observers are notified, so the
        // requested rebind reads the new value.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A locked snapshot and reset mean a setDetail during this pass leaves a new bit and
            // triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberCountAndroidStringCommunityMemberCountMemberCountInt = null;
        boolean detailTop = false;
        com.welnetro.community.model.CommunityDetail detail = mDetail;
        int detailMemberSizeInt = 0;
        boolean detailPush = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the size stays 0 and both switch values stay false. The text
                // is still formatted with 0, and both switches are unchecked.
                if (detail != null) {
                    // read detail.memberSize
                    detailMemberSizeInt = detail.getMemberSize();
                    // read detail.top
                    detailTop = detail.isTop();
                    // read detail.push
                    detailPush = detail.isPush();
                }


                // The string resource is formatted with the member size as its argument, using the
                // memberCount view's resources. A detail with 12 members formats the resource with
                // 12.
                memberCountAndroidStringCommunityMemberCountMemberCountInt = memberCount.getResources().getString(R.string.community_member_count, detailMemberSizeInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCount, memberCountAndroidStringCommunityMemberCountMemberCountInt);
            // Both switches are set from the detail's flags on every pass that clears the mask,
            // replacing whatever checked state they had.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPush, detailPush);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTop, detailTop);
        }
    }

    /**
     * Always false, because the binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
