/*
 * Fills a course card from a ChannelGoods item: its second item's name, brief, thumbnail, price
 * and author fields become the card's texts and image. setItem sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes both under the lock, reads the data once when
 * either is set, formats the price and author lines from string resources, then writes all five
 * bound views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ExcellentCourseBindingImpl extends ExcellentCourseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 and 7 of the 8-slot bindings array for layoutImage and originScore, matching the
     * constructor's casts; executeBindings never writes either view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 6);
        sViewsWithIds.put(R.id.origin_score, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ExcellentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExcellentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 hold the views that receive values; only those have their tags cleared
        // below.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
                , (android.support.v7.widget.CardView) bindings[6]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.brief.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.person.setTag(null);
        this.scoreNum.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the formatted lines are set even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; together with the item's 0x1 the pass tests mask 0x3.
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
        // Only id 1 is handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ChannelGoods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.ChannelGoods Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a ChannelGoods only appear after
        // setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear share one lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSecondItemSmallThumb = null;
        java.lang.String itemSecondItemBrief = null;
        java.lang.String itemSecondItemAuthorName = null;
        java.lang.String itemSecondItemName = null;
        java.lang.String itemSecondItemAuthorField = null;
        java.lang.String androidxformatAuthorPointBriefItemSecondItemAuthorNameItemSecondItemAuthorField = null;
        com.prinonix.kungfufinance.bean.ChannelGoods item = mItem;
        com.welnetro.core.model.SecondItem itemSecondItem = null;
        java.lang.String txtSpan = null;
        java.lang.String span = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null second item leaves every field null, yet both getString
                // calls still run with null arguments and bindImage still receives the default
                // drawable.
                if (item != null) {
                    // read item.secondItem
                    itemSecondItem = item.getSecondItem();
                }


                if (itemSecondItem != null) {
                    // read item.secondItem.smallThumb
                    itemSecondItemSmallThumb = itemSecondItem.getSmallThumb();
                    // read item.secondItem.brief
                    itemSecondItemBrief = itemSecondItem.getBrief();
                    // read item.secondItem.name
                    itemSecondItemName = itemSecondItem.getName();
                    // read item.secondItem.authorName
                    itemSecondItemAuthorName = itemSecondItem.getAuthorName();
                    // read item.secondItem.price
                    span = itemSecondItem.getPrice();
                    // read item.secondItem.authorField
                    itemSecondItemAuthorField = itemSecondItem.getAuthorField();
                }


                // read context.getString(@string/origin_price, item.secondItem.price)
                txtSpan = scoreNum.getResources().getString(R.string.origin_price, span);
                // read context.getString(@string/author_point_brief, item.secondItem.authorName, item.secondItem.authorField)
                androidxformatAuthorPointBriefItemSecondItemAuthorNameItemSecondItemAuthorField = person.getResources().getString(R.string.author_point_brief, itemSecondItemAuthorName, itemSecondItemAuthorField);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, itemSecondItemBrief);
            // The image_default_4_3 drawable is looked up again on every pass and handed to
            // bindImage along with the thumbnail value.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemSecondItemSmallThumb, getDrawableFromResource(this.image, R.drawable.image_default_4_3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSecondItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.person, androidxformatAuthorPointBriefItemSecondItemAuthorNameItemSecondItemAuthorField);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreNum, txtSpan);
        }
    }
}
