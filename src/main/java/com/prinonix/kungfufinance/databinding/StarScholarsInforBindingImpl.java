/*
 * Binds one StarScholars.StarScholarsInfor to a row of five views. The constructor maps the views
 * and marks everything dirty. setItem stores an item and sets dirty bit 0x1. executeBindings then
 * reads the item's getters and writes name, brief, photo, tag and content count into the views.
 * mDirtyFlags, locked on this, carries pending work between these calls.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.StarScholars;

public class StarScholarsInforBindingImpl extends StarScholarsInforBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public StarScholarsInforBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, matching the casts in the private constructor: 0 is the
        // root ConstraintLayout, then 1 image, 2 name, 3 label, 4 content count and 5 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StarScholarsInforBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is tracked and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.contentNum.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, so any pending bits are replaced by 0x2.
                // executeBindings still treats 0x2 as a reason to rebind every view.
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
        // Id 1 is the same id setItem reports to notifyPropertyChanged; any other id returns false
        // and leaves the item alone. A non-null value of another type fails the cast.
        if (1 == variableId) {
            setItem((StarScholars.StarScholarsInfor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StarScholars.StarScholarsInfor Item) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setItem that arrives while the views
        // are being written sets a new bit, and another pass follows instead of the change being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentNum = null;
        boolean tagBoolean = false;
        java.lang.String itemPhoto = null;
        java.lang.String itemTag = null;
        java.lang.String itemName = null;
        java.lang.String itemBrief = null;
        com.prinonix.kungfufinance.bean.StarScholars.StarScholarsInfor item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and tagBoolean false, so all text views are
                // cleared and showHide receives false for the label.
                if (item != null) {
                    // read item.brief
                    itemBrief = item.getBrief();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.tag
                    itemTag = item.getTag();
                    // read item.contentNum
                    itemContentNum = item.getContentNum();
                    // read item.name
                    itemName = item.getName();
                }


                // read !TextUtils.isEmpty(item.tag)
                tagBoolean = !android.text.TextUtils.isEmpty(itemTag);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentNum, itemContentNum);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.image, itemPhoto);
            com.welnetro.core.binding.BindingAdapters.showHide(this.label, tagBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, itemBrief);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
