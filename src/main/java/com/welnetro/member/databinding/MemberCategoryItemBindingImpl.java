/*
 * Implements the category item binding, writing the item's name, photo and a formatted price into
 * the views. setItem sets bit 0x2 and requests a rebind. executeBindings then reads the item,
 * picks one of two price strings depending on whether the unit is empty, and sets the texts and
 * the image. The selected id is stored but feeds no view, and originalPrice is resolved but never
 * written here.
 */
package com.welnetro.member.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberCategoryItemBindingImpl extends MemberCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // original_price has only an id, so it is mapped to slot 4. Slots 0 to 3 are located by
        // tag, which gives the count of 5 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.original_price, 4);
    }

    public MemberCategoryItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberCategoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the four views located by tag have their tags cleared; originalPrice is left as is.
        this.layoutRoot.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full rebind. The 0x6 mask in executeBindings covers it together with
                // the item bit.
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
        // Any other id returns false and leaves both fields unchanged.
        if (BR.selectedId == variableId) {
            setSelectedId((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.welnetro.member.model.Member.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedId(@Nullable java.lang.String SelectedId) {
        // Only stores the value. No dirty bit, notification or rebind follows, and no expression
        // reads it, so setting it changes nothing on screen.
        this.mSelectedId = SelectedId;
    }
    @Override
    public void setItem(@Nullable com.welnetro.member.model.Member.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute every value taken from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhoto = null;
        java.lang.String itemUnit = null;
        boolean itemUnitIsYearInvRmbJavaLangStringItemUnit = false;
        java.lang.String itemRmbJavaLangStringItemRmb = null;
        java.lang.String itemName = null;
        java.lang.String itemYearRmbJavaLangStringItemUnit = null;
        java.lang.String item1RmbJavaLangStringItemRmb = null;
        com.welnetro.member.model.Member.Category item = mItem;
        java.lang.String itemUnitIsYearRmbJavaLangStringItemUnit = null;
        double itemPrice = 0.0;

        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.unit
                    itemUnit = item.getUnit();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.name
                    itemName = item.getName();
                }


                // read TextUtils.isEmpty(item.unit)
                itemUnitIsYearInvRmbJavaLangStringItemUnit = android.text.TextUtils.isEmpty(itemUnit);
            // An empty or null unit adds 0x10 (plain price string); otherwise 0x8 (per-unit
            // string) is added. Exactly one is chosen per pass, and only in the local dirtyFlags,
            // never in mDirtyFlags. A null item gives a null unit and so takes the 0x10 branch.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemUnitIsYearInvRmbJavaLangStringItemUnit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs whenever one of the choice bits was added. Example: price 30.0 with unit "month"
        // adds 0x8, so only rmb_per_year is formatted, with 30.0 and "month". A null item instead
        // formats rmb with price 0.0.
        if ((dirtyFlags & 0x18L) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }
                // read @string/rmb
                itemRmbJavaLangStringItemRmb = ((dirtyFlags & 0x10L) != 0) ? price.getResources().getString(R.string.rmb, itemPrice) : null;
                // read @string/rmb_per_year
                itemYearRmbJavaLangStringItemUnit = ((dirtyFlags & 0x8L) != 0) ? price.getResources().getString(R.string.rmb_per_year, itemPrice, itemUnit) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            java.lang.String javaLangStringEmptyPriceItemUnitIsYearRmbJavaLangStringItemUnit = null;
            // Takes the string formatted for the branch chosen above; the other string is null.
            javaLangStringEmptyPriceItemUnitIsYearRmbJavaLangStringItemUnit = (itemUnitIsYearInvRmbJavaLangStringItemUnit) ? (itemRmbJavaLangStringItemRmb) : (itemYearRmbJavaLangStringItemUnit);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            // Uses the two-argument bindImage, with no default drawable.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.photo, itemPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, javaLangStringEmptyPriceItemUnitIsYearRmbJavaLangStringItemUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): @string/rmb_per_year
        flag 4 (0x10L): @string/rmb
    flag mapping end*/
}
