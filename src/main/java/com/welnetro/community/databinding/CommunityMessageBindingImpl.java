/*
 * Binds a CommunityTime and an effective-time string to the community_message layout. Each setter
 * ORs its own bit into mDirtyFlags (0x1 for the item, 0x2 for effectiveTime) and requests a
 * rebind; 0x4 means rebind all. executeBindings takes and clears these bits under the object's
 * lock, then updates only the views whose inputs changed. communityAppcompattextview13 follows
 * effectiveTime. The join-time text, the push and top switches and the renew view follow the item.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityTime;

public class CommunityMessageBindingImpl extends CommunityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_info, 6);
        sViewsWithIds.put(R.id.community_appcompattextview10, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.community_appcompattextview9, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.community_appcompattextview11, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.community_appcompattextview12, 13);
        sViewsWithIds.put(R.id.view4, 14);
        // Slots 0 to 5 get no id entry: they hold the root and the five views whose tags the
        // constructor clears. Every number here must match the index read for that view in the
        // constructor.
        sViewsWithIds.put(R.id.exit_community, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommunityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommunityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: slot 7
        // goes to communityAppcompattextview10 and slot 3 to communityAppcompattextview13. A wrong
        // index between two views of the same type still compiles and runs, but it binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.communityAppcompattextview13.setTag(null);
        this.communityAppcompattextview14.setTag(null);
        this.communityPush.setTag(null);
        this.communityTop.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.renew.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound view even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x5 and 0x6), so this one
                // bit refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((CommunityTime) variable);
        }
        else if (BR.effectiveTime == variableId) {
            setEffectiveTime((String) variable);
        }
        else {
            variableSet = false;
        }
            // False means variableId belongs to neither variable of this layout, and the value was
            // dropped.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityTime Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setEffectiveTime(@Nullable String EffectiveTime) {
        this.mEffectiveTime = EffectiveTime;
        synchronized(this) {
            // Sets only the effectiveTime bit, so the next pass skips the item-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.effectiveTime);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing within the lock means a setter that runs during this pass raises a new bit
            // and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        CommunityTime item = mItem;
        java.lang.String itemJoinTime = null;
        java.lang.String effectiveTime = mEffectiveTime;
        boolean itemCPush = false;
        boolean itemCTop = false;
        int effectiveMonth = 0;
        boolean itemEffectiveMonthGreater100 = false;

        // Reached on an item change or a full rebind. With a null item, joinTime stays null, both
        // switches stay false and effectiveMonth stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.joinTime
                    itemJoinTime = item.getJoinTime();
                    // read item.CPush
                    itemCPush = item.getCPush();
                    // read item.effectiveMonth
                    effectiveMonth = item.getEffectiveMonth();
                    // read item.CTop
                    itemCTop = item.getCTop();
                }
                // read item.effectiveMonth > 100
                itemEffectiveMonthGreater100 = effectiveMonth > 100;
        }
        // Example: after only setEffectiveTime the flags are 0x2. 0x2 & 0x6 is non-zero, so this
        // text updates. 0x2 & 0x5 is zero, so the item views below keep their values.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview13, effectiveTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview14, itemJoinTime);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.communityPush, itemCPush);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.communityTop, itemCTop);
            // Passes showHide whether effectiveMonth exceeds 100: 101 gives true, while 100 or a
            // missing item gives false.
            com.welnetro.core.binding.BindingAdapters.showHide(this.renew, itemEffectiveMonthGreater100);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

}
