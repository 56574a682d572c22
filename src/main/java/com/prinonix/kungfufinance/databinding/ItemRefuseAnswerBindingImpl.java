/*
 * Keeps the refuse-answer row in step with its two variables through a bit mask of pending
 * changes. setItem and setSelected store the value, set bit 0x1 or 0x2, notify listeners and
 * request a rebind; invalidateAll sets 0x4, meaning everything. executeBindings copies and clears
 * the mask under the object lock, then updates only the views whose inputs changed: the value text
 * for 0x1 or 0x4, and the status drawable and text colour for 0x2 or 0x4. The mask is only touched
 * inside synchronized(this), since a write to a long is not guaranteed atomic in Java without it.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ItemRefuseAnswerBindingImpl extends ItemRefuseAnswerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view6, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemRefuseAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a four-slot array: slot 0 is the root layout, 1 is value, 2 is status
        // and 3 is view6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefuseAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Resets the tags of the bound views to null once they have been located.
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // By the time this runs, the all-ones field initializer has already executed, and it is
        // now replaced by 0x4, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own makes both masks tested in
                // executeBindings, 0x5 and 0x6, non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 47 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.RefuseAnswerItem) variable);
        }
        else if (47 == variableId) {
            // Unboxing cast: a null or non-Boolean argument throws here and nothing is stored.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.RefuseAnswerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item as changed; the selection-driven views are left alone
            // unless 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified after mItem is written, so getItem already returns the new value
        // when they run.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks only the selection as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            // Because the mask is cleared under the lock, a setter that runs after this point sets
            // a fresh bit and causes another rebind.
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.RefuseAnswerItem item = mItem;
        boolean selected = mSelected;

        // 0x5 covers an item change (0x1) or a full refresh (0x4). After setSelected(true) alone
        // the mask is 0x2; 0x2 & 0x5 is 0, so the text is not touched.
        long dirtyFlags_0 = dirtyFlags & 0x5L;
        java.lang.String itemValue = null;
        if (dirtyFlags_0 != 0) {

                // With a null item, itemValue stays null, and that null is what reaches setText
                // below.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        long dirtyFlags_1 = dirtyFlags & 0x6L;
        int valueAndroidColorBlackValueAndroidColorPrimary = 0;
        android.graphics.drawable.Drawable statusAndroidDrawableIcSignedStatusAndroidDrawableShapeStroke1pxP666666 = null;
        // Runs for a selection change (0x2) or a full refresh (0x4). true gives the primary colour
        // and the ic_signed drawable; false gives black and shape_stroke_1px_666666. Each resource
        // is resolved through the target view.
        if (dirtyFlags_1 != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (selected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read selected ? @color/primary : @color/black
                valueAndroidColorBlackValueAndroidColorPrimary = selected ? getColorFromResource(value, R.color.primary) : getColorFromResource(value, R.color.black);
                // read selected ? @drawable/ic_signed : @drawable/shape_stroke_1px_666666
                statusAndroidDrawableIcSignedStatusAndroidDrawableShapeStroke1pxP666666 = selected ? getDrawableFromResource(status, R.drawable.ic_signed) : getDrawableFromResource(status, R.drawable.shape_stroke_1px_666666);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Drawable and colour are applied only when their inputs changed, so a bare setItem
            // does not look up these resources again.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.status, statusAndroidDrawableIcSignedStatusAndroidDrawableShapeStroke1pxP666666);
            this.value.setTextColor(valueAndroidColorBlackValueAndroidColorPrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
