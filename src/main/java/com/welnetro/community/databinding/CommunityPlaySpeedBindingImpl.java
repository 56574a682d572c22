/*
 * Binds a PlaySpeed item and a selected flag onto the one text view inside a ConstraintLayout
 * root, and uses a bit mask of dirty flags to decide what to redraw. Each setter stores its value,
 * raises its bit and requests a rebind. executeBindings later takes and clears the mask under the
 * lock, then updates only the view properties whose inputs changed. Bit 0x1 stands for item, 0x2
 * for selected, and 0x4 is the full-invalidate bit that covers both.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityPlaySpeedBindingImpl extends CommunityPlaySpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public CommunityPlaySpeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 is the root layout and
        // slot 1 the text view. There are no includes and no id map, so both views are found
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommunityPlaySpeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each captured view has its tag reset to null once it sits in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the text, background and
        // text colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects both masks used in executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x6
                // = 0x4), so a full invalidate runs the item branch and the selected branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is queued; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.PlaySpeed) variable);
        }
        else if (BR.selected == variableId) {
            // The cast unboxes, so a value passed for BR.selected must be a non-null Boolean.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.community.model.PlaySpeed Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to read and clear
            // the mask, so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside a PlaySpeed
        // are not picked up; only a new setItem call refreshes the text.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter running during binding raises
            // fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.community.model.PlaySpeed item = mItem;
        java.lang.String itemName = null;
        boolean selected = mSelected;
        int selectedItemViewColorWhiteColor = 0;
        android.graphics.drawable.Drawable selectedMboundView1AndroidDrawableShapeRectangle16dpCornerYellowMboundView1AndroidDrawableShapeStroke16dpCorner666666 = null;

        // 0x5 means item changed or a full invalidate happened.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, itemName stays null and that null is what setText receives.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Example: selected true picks the yellow rectangle background and white text, and false
        // picks the 16dp stroke shape with colour 666666.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }


                // read selected ? @drawable/shape_rectangle_16dp_corner_yellow : @drawable/shape_stroke_16dp_corner_666666
        selectedMboundView1AndroidDrawableShapeRectangle16dpCornerYellowMboundView1AndroidDrawableShapeStroke16dpCorner666666 = getDrawableFromResource(mboundView1, selected ? R.drawable.shape_rectangle_16dp_corner_yellow : R.drawable.shape_stroke_16dp_corner_666666);
                // read selected ? @color/white : @color/color_666666
        selectedItemViewColorWhiteColor = getColorFromResource(mboundView1, selected ? R.color.white : R.color.color_666666);
        }
        // The drawable and colour are fetched and applied only when selected or the full bit
        // changed, so a new item alone does not redo them.
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, selectedMboundView1AndroidDrawableShapeRectangle16dpCornerYellowMboundView1AndroidDrawableShapeStroke16dpCorner666666);
                this.mboundView1.setTextColor(selectedItemViewColorWhiteColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
