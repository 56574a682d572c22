/*
 * Binds a Course item to a layout that shows its thumbnail in an ImageView and its title in a text
 * view. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes the bits and clears them under the object lock. If bit 0x1 (item) or 0x2 (full
 * invalidation) is set, it reads title and thumb from the item and pushes them into the views. The
 * four-slot bindings array holds the root and the two bound views in slots 0–2, and the view with
 * id cardView9 in slot 3; slot 3 goes to the superclass as a CardView.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;

public class CourseCanUnlockBindingImpl extends CourseCanUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id are placed at fixed slots of the bindings array. Slot 3 here is
        // the one the private constructor casts to CardView.
        sViewsWithIds.put(R.id.cardView9, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public CourseCanUnlockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array that mapBindings fills, covering slots 0 through
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseCanUnlockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate each bound view. The same is done for slots 1
        // and 2, but not for the id-only slot 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding, then forces a first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces every pending bit, including
                // the all-ones start value, with 0x2. That bit still passes the 0x3 mask in
                // executeBindings, so both views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means some view still waits for its values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (item) is accepted. Any other id returns false, so the caller can
        // tell the variable was not set.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Course Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 first, then schedules the rebind that will apply the
        // new item.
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
            // The flags are copied and reset in one locked step. A setItem that runs while views
            // are being bound then sets fresh bits for the next pass instead of being cleared by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.Course Item = mItem;

        java.lang.String androidXAppCompatTextViewAndroidTextItemTitle = null;
        java.lang.String ImageViewBindingAdapterBindImageItemThumbImageViewMboundView1AndroidDrawableImageDefault32 = null;

        // 0x3 joins the item bit and the invalidation bit. Example: after only setItem, flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so title and thumb are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null, and null is what gets passed to
                // bindImage and setText.
                if (Item != null) {
                    // read item.title
                    androidXAppCompatTextViewAndroidTextItemTitle = Item.getTitle();
                    // read item.thumb
                    ImageViewBindingAdapterBindImageItemThumbImageViewMboundView1AndroidDrawableImageDefault32 = Item.getThumb();
                }
        }
        // This uses the same mask as the read step above, so values are pushed to the views only
        // on the passes where they were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImage gets the view, the thumb string and the image_default_3_2 drawable loaded
            // through getDrawableFromResource.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView1, ImageViewBindingAdapterBindImageItemThumbImageViewMboundView1AndroidDrawableImageDefault32, getDrawableFromResource(mboundView1, R.drawable.image_default_3_2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXAppCompatTextViewAndroidTextItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
