/*
 * Binds one Composite.Item to a row with title, brief, price, image and recommend views. The
 * constructor maps six views and invalidates for the first pass. setItem and invalidateAll record
 * dirty bits and request a rebind. executeBindings then reads every item field once and pushes all
 * five values to their views, sending the thumbnail and the recommend flag through core binding
 * adapters.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public class CompositeItemItemBindingImpl extends CompositeItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CompositeItemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root RelativeLayout, 1 for image, 2 for recommend, 3 for price,
        // 4 for title and 5 for brief.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompositeItemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, which is brief, image, price,
        // recommend, title, so they are taken from slots 5, 1, 3, 2, 4.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        this.brief.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.recommend.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here, but the 0x3 mask still makes it rebind everything.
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
        // Returns false for any other variable ID, so generic setVariable callers can tell it was
        // not applied.
        if (BR.item == variableId) {
            setItem((Composite.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Composite.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item_thumb = null;
        boolean itemRecommend = false;
        java.lang.String itemBrief = null;
        java.lang.String item_name = null;
        Composite.Item item = mItem;
        double itemPrice = 0.0;
        java.lang.String androidStringRmbPriceJavaLangStringItemPric = null;
        android.content.res.Resources priceResources = null;
        java.lang.String stringValueOfItemPrice = null;

        // Both dirty bits lead to the same full update, so there is no per-field partial
        // rebinding.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null item gives null text for brief and title, a null thumb, false for
                    // recommend and 0.0 for price.
                    if (item != null) {
                        // read item.brief
                        itemBrief = item.getBrief();
                        // read item.thumb
                        item_thumb = item.getThumb();
                        // read item.recommend
                        itemRecommend = item.isRecommend();
                        // read item.name
                        item_name = item.getName();
                        // read item.price
                        itemPrice = item.getPrice();
                    }
                priceResources = price.getResources();
                // Unlike CompositeItemBindingImpl, the price is turned into a String before
                // formatting, so a price of 9.9 reaches the rmb pattern as "9.9".
                stringValueOfItemPrice = java.lang.String.valueOf(itemPrice);
                androidStringRmbPriceJavaLangStringItemPric = priceResources.getString(R.string.rmb, stringValueOfItemPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, itemBrief);
            // Passes the thumb string, which may be null, straight to BindingAdapters.bindImage
            // for the image view.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, item_thumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, androidStringRmbPriceJavaLangStringItemPric);
            // Passes the recommend flag to BindingAdapters.showHide for the recommend view.
            com.welnetro.core.binding.BindingAdapters.showHide(this.recommend, itemRecommend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, item_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
