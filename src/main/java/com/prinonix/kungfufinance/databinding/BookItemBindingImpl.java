/*
 * Implements the book_item binding: it finds six views in the inflated layout, tracks changes in a
 * dirty bit mask, and on rebind fills the name, image, free marker and one text line from the
 * current Book. Bit 0x1 marks a new item and 0x2 a full refresh. setItem, or setVariable with id
 * 1, sets 0x1 and calls requestRebind, and executeBindings takes and clears the mask under the
 * object lock. The brief TextView shows the book's rate, or its brief when the rate is null.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class BookItemBindingImpl extends BookItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // author has an id but no binding expression, so it is found by id at slot 5 and never
        // written here.
        sViewsWithIds.put(R.id.author, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as 5 author, 4 brief, 2 free, 1 image, 3 name; 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // author is not in this list because it was found by id, not by a binding tag.
        this.brief.setTag(null);
        this.free.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Book Item) {
        this.mItem = Item;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemNotFree = false;
        java.lang.String ItemBrief = null;
        boolean itemFree = false;
        boolean itemRateNull = false;
        java.lang.String ItemImage = null;
        com.prinonix.kungfufinance.bean.Book Item = mItem;
        java.lang.String ItemName = null;
        java.lang.String ItemRate = null;

        // Runs for 0x1 or 0x2. A null item leaves the rate null and free false, so the free view
        // shows and the text takes the brief path.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                ItemRate = Item.getRate();
                itemFree = Item.isFree();
                ItemName = Item.getName();
                ItemImage = Item.getThumb();
            }


            // Sets 0x8 when the rate is null and 0x4 otherwise, so the block below reads the brief
            // only when it will be shown.
            itemRateNull = (ItemRate) == (null);
            itemNotFree = !itemFree;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemRateNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the brief is only read when there is no rate
        if ((dirtyFlags & 0x8L) != 0) {

            if (Item != null) {
                ItemBrief = Item.getBrief();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Picks the text: a rate of "4.8" shows "4.8", and a null rate with brief "Intro"
            // shows "Intro". A null item shows null, since the brief block had nothing to read.
            ItemRate = itemRateNull ? ItemBrief : ItemRate;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, ItemRate);
            // The free view is visible when isFree() is false and hidden when it is true.
            com.welnetro.core.binding.BindingAdapters.showHide(this.free, itemNotFree);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, ItemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemName);
        }
    }

}
