/*
 * Binds a ScoreDetailItem to two text views: the name as given, and the create time formatted with
 * the pattern yyyy-MM-dd HH:mm. setItem sets bit 0x1 under the lock and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits, and either bit redraws
 * both views.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreDetailItem;

public class ScoreDetailBindingImpl extends ScoreDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Holds the only view with an id but no bound value, placed at slot 3 after the root at 0,
        // name at 1 and time at 2.
        sViewsWithIds.put(R.id.value, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Collects four views from root in that slot order and passes them to the private constructor.
     */
    public ScoreDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScoreDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two bound views, then links this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2, so the first pass fills both views.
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

    /**
     * Only id 1 is accepted. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ScoreDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting its bit, so the rebind reads the new item. Changes made
     * inside the item are not tracked.
     */
    public void setItem(@Nullable ScoreDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setItem during this pass triggers another
     * rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.ScoreDetailItem item = mItem;
        java.lang.String itemName = null;
        long createTime = 0;
        java.lang.String androidXbindingUtilFormatTimeStampItemCreateTimeItyyyyMMddHHMmForStringO = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the name stays null and createTime stays 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.createTime
                    createTime = item.getCreateTime();
                }

                // This call still runs when the item is null, so the time view shows whatever
                // TimeUtils returns for a zero timestamp.
                androidXbindingUtilFormatTimeStampItemCreateTimeItyyyyMMddHHMmForStringO = com.welnetro.core.utils.TimeUtils.formatTimeStamp(createTime, "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, androidXbindingUtilFormatTimeStampItemCreateTimeItyyyyMMddHHMmForStringO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
