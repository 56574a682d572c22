/*
 * Binds one House to the views of the normal house index item. setItem stores the house, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears those bits under the lock and, if either is set, reads every displayed field from the
 * house and writes it to the views. The teacher views are shown only when the house has a teacher.
 * The increase labels are shown only when the house type equals the abroad type.
 */
package com.welnetro.house.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Teacher;
import com.welnetro.house.BR;
import com.welnetro.house.R;
import com.welnetro.house.model.House;
import com.welnetro.house.model.HouseType;

import de.hdodenhof.circleimageview.CircleImageView;

public class HouseIndexNormalItemBindingImpl extends HouseIndexNormalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image and text_amount are looked up by id, into slots 10 and 11. Neither receives a
        // bound value below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.text_amount, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HouseIndexNormalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array; slots 0 to 9 hold the views
        // that receive bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HouseIndexNormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers map to constructor parameters: for example, slot 9 becomes amount and slot
        // 1 becomes photo. A local field count of 0 means no observable fields are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (CardView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // The tags mapBindings used to find the bound views are cleared. setRootTag then ties this
        // binding to root.
        this.amount.setTag(null);
        this.bigImage.setTag(null);
        this.increase.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.teacherName.setTag(null);
        this.text.setTag(null);
        this.textIncrease.setTag(null);
        this.textRecommend.setTag(null);
        setRootTag(root);
        // This lets the first executeBindings fill every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but a pending item bit is not lost, because the
                // 0x3 mask in executeBindings matches either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setItem or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted, and false tells the caller this layout has no such
        // variable. A non-null value that is not a House throws ClassCastException.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the item changed, and then a rebind is scheduled.
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing in one locked step means a setItem that arrives during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        House item = mItem;
        String itemImageJavaLangObjectNullItemImage = null;
        String itemInvestMoney = null;
        int itemHouseTypeABROADGetType = 0;
        String itemText = null;
        int itemHouseType = 0;
        String itemText2 = null;
        Integer itemHouseTypeJavaLangObjectNull = null;
        String itemIncrease = null;
        boolean itemTeacherJavaLangObjectNull = false;
        String itemName = null;
        String itemTeacherName = null;
        String itemTeacherPhoto = null;
        boolean itemHouseTypeABROADGetTypeInt0B01 = false;
        Teacher itemTeacher = null;

        // 0x3 covers both the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // read HouseType.ABROAD.getType()
                itemHouseTypeABROADGetType = HouseType.ABROAD.getType();
                // With a null item, every local keeps its default: all strings stay null, the
                // house type unboxes to 0 and the teacher stays absent.
                if (item != null) {
                    // read item.houseType
                    itemHouseTypeJavaLangObjectNull = item.getHouseType();
                    // read item.image
                    itemImageJavaLangObjectNullItemImage = item.getImage();
                    // read item.investMoney
                    itemInvestMoney = item.getInvestMoney();
                    // read item.text
                    itemText = item.getText();
                    // read item.increase
                    itemIncrease = item.getIncrease();
                    // read item.teacher
                    itemTeacher = item.getTeacher();
                    // read item.text2
                    itemText2 = item.getText2();
                    // read item.name
                    itemName = item.getName();
                }
                // read item.houseType.intValue()
                itemHouseType = ViewDataBinding.safeUnbox(itemHouseTypeJavaLangObjectNull);
                // read item.teacher != null
                itemTeacherJavaLangObjectNull = (itemTeacher) != (null);
                // With no teacher, photo and name stay null and itemTeacherJavaLangObjectNull is
                // false.
                if (itemTeacher != null) {
                    // read item.teacher.photo
                    itemTeacherPhoto = itemTeacher.getPhoto();
                    // read item.teacher.name
                    itemTeacherName = itemTeacher.getName();
                }
                // read item.houseType.intValue() == HouseType.ABROAD.getType()
                itemHouseTypeABROADGetTypeInt0B01 = (itemHouseType) == (itemHouseTypeABROADGetType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amount, itemInvestMoney);
            BindingAdapters.bindImage(this.bigImage, itemImageJavaLangObjectNullItemImage);
            // Increase and textIncrease share the abroad flag. The text is still set when the view
            // is hidden.
            BindingAdapters.showHide(this.increase, itemHouseTypeABROADGetTypeInt0B01);
            TextViewBindingAdapter.setText(this.increase, itemIncrease);
            TextViewBindingAdapter.setText(this.name, itemName);
            BindingAdapters.bindImage(this.photo, itemTeacherPhoto);
            // With no teacher, photo gets a null image and is then hidden, together with
            // teacherName and textRecommend.
            BindingAdapters.showHide(this.photo, itemTeacherJavaLangObjectNull);
            BindingAdapters.showHide(this.teacherName, itemTeacherJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.teacherName, itemTeacherName);
            TextViewBindingAdapter.setText(this.text, itemText);
            BindingAdapters.showHide(this.textIncrease, itemHouseTypeABROADGetTypeInt0B01);
            // textRecommend's visibility follows the teacher, while its text comes from text2.
            BindingAdapters.showHide(this.textRecommend, itemTeacherJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.textRecommend, itemText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
