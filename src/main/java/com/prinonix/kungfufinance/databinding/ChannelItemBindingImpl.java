/*
 * Binds the channel card. It maps nine views into an array and, on each rebind, turns the current
 * Channel into text, visibility and image values. setItem sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the bits, reads the item's fields once, and works
 * out the label visibility, the original-price visibility and the formatted author line. It then
 * writes every view when either bit is set. Bits 0x4 and 0x8 are added only inside the pass, to
 * choose which branch of the label check runs.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ChannelItemBindingImpl extends ChannelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_image and price have no expressions, so they are found by id into slots 7 and 8.
        sViewsWithIds.put(R.id.layout_image, 7);
        sViewsWithIds.put(R.id.price, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 image, 2 name, 3 brief, 4 person, 5 label, 6 originalPrice, 7 card, 8
        // price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        this.brief.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.originalPrice.setTag(null);
        this.person.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass binds every view even when no item is set.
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
        // Id 1 is the item; any other id returns false.
        if (1 == variableId) {
            setItem((com.welnetro.core.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welnetro.core.model.Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once into a local keeps the whole pass on one item even if setItem
        // replaces it in the meantime.
        com.welnetro.core.model.Channel item = mItem;
        // With a null item, the price stays 0.0, so the original-price flag becomes true, and
        // every string stays null.
        double itemChannelPrice = 0.0;
        java.lang.String itemBrief = null;
        java.lang.String itemLabel = null;
        java.lang.String itemAuthorName = null;
        java.lang.String itemAuthorField = null;
        java.lang.String itemLabelPersonPlaceholderAuthorBrief = null;
        int personPlaceholderAuthorBriefItemAuthorNameItemAuthorField = 0;
        java.lang.String itemName = null;
        java.lang.String itemThumb = null;
        boolean itemLabelNull = false;
        boolean stringUtilsIsNotEmptyItemLabel = false;
        boolean itemChannelPriceDouble00 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.brief
                    itemBrief = item.getBrief();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.channelPrice
                    itemChannelPrice = item.getChannelPrice();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                    // read item.authorField
                    itemAuthorField = item.getAuthorField();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }


                // read item.label != null
                itemLabelNull = (itemLabel) != (null);
                // read item.channelPrice >= 0.0
                itemChannelPriceDouble00 = (itemChannelPrice) >= (0.0);


                // read person.getResources().getString(R.string.placeholder_author_brief, item.authorName, item.authorField)
                itemLabelPersonPlaceholderAuthorBrief = person.getResources().getString(R.string.placeholder_author_brief, itemAuthorName, itemAuthorField);
            // Bit 0x8 marks a non-null label and 0x4 a null one; only the 0x8 branch below
            // measures the label.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLabelNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read item.label.length()
                personPlaceholderAuthorBriefItemAuthorNameItemAuthorField = (itemLabel != null) ? itemLabel.length() : 0;

                // read item.label.length() > 0
                stringUtilsIsNotEmptyItemLabel = (personPlaceholderAuthorBriefItemAuthorNameItemAuthorField) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label's visibility depends on it being non-empty, not merely non-null.
            com.welnetro.core.binding.BindingAdapters.showHide(label, stringUtilsIsNotEmptyItemLabel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, itemBrief);
            // image_default_4_3 is passed as a third argument to bindImage alongside the thumb
            // URL.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb, getDrawableFromResource(image, R.drawable.image_default_4_3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            // originalPrice gets only its visibility from the price test; this pass sets no text
            // on it.
            com.welnetro.core.binding.BindingAdapters.showHide(this.originalPrice, itemChannelPriceDouble00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.person, itemLabelPersonPlaceholderAuthorBrief);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

}
