/*
 * Fills the course_introduce layout from a CourseIntroduce item. The thumb goes to
 * appCompatImageView7, the title to appCompatTextView2 and the detail to the private text view in
 * slot 3. Bit 0x1 marks an item change and 0x2 a full invalidation. executeBindings takes and
 * clears the bits under the lock, then reads and applies all three values when either bit is set.
 * The nine-slot bindings array keeps the root and the bound views in slots 0–3 and the views found
 * only by id in slots 4–8.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class CourseIntroduceBindingImpl extends CourseIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 4 to 8, after the four tagged slots.
        sViewsWithIds.put(R.id.unlock_background, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.view14, 6);
        sViewsWithIds.put(R.id.view16, 7);
        sViewsWithIds.put(R.id.appCompatTextView3, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;

    public CourseIntroduceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length needed for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseIntroduceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, so the indices look
        // shuffled. For example, slot 2 is the thumbnail image, slot 1 is the title text and slot
        // 6 is the ConstraintLayout view14.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v4.widget.Space) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on slots 2, 1, 0 and 3. The id-only slots 4–8 keep whatever tag
        // they had.
        this.appCompatImageView7.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x2, including the all-ones start value. 0x2 passes
                // the 0x3 mask below, so every bound view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is item. Any other id is rejected with false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.CourseIntroduce) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.CourseIntroduce Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is ORed in under the lock, so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and zeroing in one locked step keeps a concurrent setItem from being lost.
            // Its bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDetail = null;
        com.prinonix.kungfufinance.bean.CourseIntroduce Item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String ImageViewBindingAdapterBindImageItemThumbAppCompatImageView7 = null;

        // Both item and invalidation fall under 0x3. For example, after only invalidateAll, the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so all three values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves detail, title and thumb null, and those nulls are then pushed
                // into the views.
                if (Item != null) {
                    // read item.detail
                    itemDetail = Item.getDetail();
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.thumb
                    ImageViewBindingAdapterBindImageItemThumbAppCompatImageView7 = Item.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the two-argument bindImage call, with no default drawable passed.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.appCompatImageView7, ImageViewBindingAdapterBindImageItemThumbAppCompatImageView7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
