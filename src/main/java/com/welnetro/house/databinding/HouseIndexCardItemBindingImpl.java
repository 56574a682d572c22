/*
 * Fills the card layout from a House. The big image, name and text come straight from the house.
 * The teacher's photo and name, and the visibility of the recommendation line, depend on whether
 * the house has a teacher. setItem stores the house and sets dirty bit 0x1, then requestRebind
 * schedules executeBindings. executeBindings takes and clears the bits under the binding's lock,
 * reads every value first and then writes all views in one pass. A null house is treated as having
 * no teacher and sends null to every view.
 */
package com.welnetro.house.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Teacher;
import com.welnetro.house.BR;
import com.welnetro.house.R;
import com.welnetro.house.model.House;
import de.hdodenhof.circleimageview.CircleImageView;

public class HouseIndexCardItemBindingImpl extends HouseIndexCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HouseIndexCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0 and the six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseIndexCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. text is slot 3 but the fifth argument, photo is
        // slot 4 and teacherName is slot 5. Each cast must match the view at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.bigImage.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.teacherName.setTag(null);
        this.text.setTag(null);
        this.textRecommend.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass runs with a null item.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((House) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable House Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the item variable changed. This is separate from the
        // view update that requestRebind schedules.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered (the local field count is 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        House item = mItem;
        String itemBigImage = null;
        String itemName = null;
        String itemText = null;
        String itemText2 = null;
        boolean itemTeacherJavaLangObjectNull = false;
        String itemTeacherName = null;
        String itemTeacherPhoto = null;
        Teacher itemTeacher = null;

        // Either bit triggers a full read: 0x1 comes from setItem and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemBigImage = item.getBigImage();
                    itemName = item.getName();
                    itemText = item.getText();
                    itemText2 = item.getText2();
                    itemTeacher = item.getTeacher();
                }
                // Holds teacher != null. It is true only when both the house and its teacher are
                // present; a null house leaves itemTeacher null and gives false.
                itemTeacherJavaLangObjectNull = (itemTeacher) != (null);
                if (itemTeacher != null) {
                    itemTeacherPhoto = itemTeacher.getPhoto();
                    itemTeacherName = itemTeacher.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.bigImage, itemBigImage);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.text, itemText);
            // photo always receives the teacher's photo, which is null when there is no teacher.
            // Its visibility is set separately by showHide on the next line.
            BindingAdapters.bindImage(this.photo, itemTeacherPhoto);
            BindingAdapters.showHide(this.photo, itemTeacherJavaLangObjectNull);
            BindingAdapters.showHide(this.teacherName, itemTeacherJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.teacherName, itemTeacherName);
            // textRecommend shows the house's text2, but it gets the teacher flag rather than
            // anything derived from text2. For example, a house with text2 set and no teacher
            // passes false here.
            BindingAdapters.showHide(this.textRecommend, itemTeacherJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.textRecommend, itemText2);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
