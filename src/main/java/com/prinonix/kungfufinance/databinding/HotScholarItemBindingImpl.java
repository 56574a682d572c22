/*
 * Binds a QaTeacher to a card showing a photo, name, answer and onlooker counts, subtitle, an
 * optional label, a price, and a struck-through market price with a limited-time discount tag.
 * setItem and setVariable set dirty bit 0x1 and request a rebind. invalidateAll sets bit 0x2, and
 * the constructor calls it once. executeBindings copies and clears mDirtyFlags under the lock,
 * reads every item getter, derives formatted strings and visibility flags, and writes them to the
 * views. Two fixed resource strings are written only on the 0x2 pass, because they never depend on
 * the item.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class HotScholarItemBindingImpl extends HotScholarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline5 and ask_root have ids but no binding expressions, so they are found by id in
        // slots 10 and 11. mapBindings is asked for 12 slots so slot 11 fits.
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.ask_root, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Has no public field on the base class, so it is kept here. It carries the limited-time
     * discount text and is shown or hidden together with the struck market price.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    public HotScholarItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HotScholarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from mapBindings. A slot and its constructor position must stay
        // in step, or the wrong view gets each field.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.support.constraint.Guideline) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.appCompatTextView34.setTag(null);
        this.appCompatTextView35.setTag(null);
        this.appCompatTextView36.setTag(null);
        this.appCompatTextView37.setTag(null);
        this.appCompatTextView38.setTag(null);
        this.appCompatTextView39.setTag(null);
        this.ask.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.scholarPhoto.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes both the item-driven values (as nulls and zeros) and
        // the fixed strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything, including the constant ask and discount texts.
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
        // Only id 1 (item) is known; any other id returns false. A value of another type throws in
        // the cast.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.QaTeacher) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.QaTeacher Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so an item change refreshes the item-driven views but does not
            // rewrite the constant texts guarded by 0x2.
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
        // The local copy is the only set of flags this pass reads after the lock is released.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        java.lang.String itemLabel = null;
        // These defaults apply when mItem is null: counts of 0, null strings, and so null label
        // and market price.
        int itemOnlookerCount = 0;
        java.lang.String itemPersonIcon = null;
        int itemAnswerCount = 0;
        java.lang.String itemMarketPrice = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemPersonName = null;
        boolean textUtilsIsEmptyItemLabel = false;
        boolean textUtilsIsEmptyItemLabelNot = false;
        boolean itemMarketPriceEqualsStringValueOfZero = false;
        boolean itemMarketPriceNeZero = false;
        java.lang.String appCompatTextView38TimePriceItemPrice = null;
        java.lang.String appCompatTextView35AnswerAndLookCount = null;
        android.text.SpannableString spanUtilsGetStrikeSpannableStringItemMarketPrice = null;

        // Derived values are computed only when the item changed or a full invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.onlookerCount
                    itemOnlookerCount = mItem.getOnlookerCount();
                    // read item.label
                    itemLabel = mItem.getLabel();
                    // read item.personName
                    itemPersonName = mItem.getPersonName();
                    // read item.price
                    itemPrice = mItem.getPrice();
                    // read item.subTitle
                    itemSubTitle = mItem.getSubTitle();
                    // read item.personIcon
                    itemPersonIcon = mItem.getPersonIcon();
                    // read item.answerCount
                    itemAnswerCount = mItem.getAnswerCount();
                    // read item.marketPrice
                    itemMarketPrice = mItem.getMarketPrice();
                }


                // read TextUtils.isEmpty(item.label)
                textUtilsIsEmptyItemLabel = android.text.TextUtils.isEmpty(itemLabel);
                // read @string/time_price with item.price
                appCompatTextView38TimePriceItemPrice = appCompatTextView38.getResources().getString(R.string.time_price, itemPrice);
                // read @string/answer_and_look_count with item.answerCount and item.onlookerCount
                appCompatTextView35AnswerAndLookCount = appCompatTextView35.getResources().getString(R.string.answer_and_look_count, Integer.valueOf(itemAnswerCount), Integer.valueOf(itemOnlookerCount));
                // read SpanUtils.getStrikeSpannableString(item.marketPrice)
                spanUtilsGetStrikeSpannableStringItemMarketPrice = com.welnetro.core.utils.SpanUtils.getStrikeSpannableString(itemMarketPrice);
                // read item.marketPrice.equals(String.valueOf(0))
                itemMarketPriceEqualsStringValueOfZero = itemMarketPrice != null ? itemMarketPrice.equals(java.lang.String.valueOf(0)) : false;
                // read !TextUtils.isEmpty(item.label)
                textUtilsIsEmptyItemLabelNot = !textUtilsIsEmptyItemLabel;
                // read !item.marketPrice.equals(String.valueOf(0))
                itemMarketPriceNeZero = !itemMarketPriceEqualsStringValueOfZero;
        // Records in the local flags which branch of the marketPrice test applied: 0x8 for not
        // "0", 0x4 for "0".
        if((dirtyFlags & 0x3L) != 0) {
        if(itemMarketPriceNeZero) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All item-driven writes share the 0x3 mask, so they always run together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView34, itemPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView35, appCompatTextView35AnswerAndLookCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView36, itemSubTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView37, itemLabel);
            // The label view is visible only when the label text is non-empty.
            com.welnetro.core.binding.BindingAdapters.showHide(this.appCompatTextView37, textUtilsIsEmptyItemLabelNot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView38, appCompatTextView38TimePriceItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView39, spanUtilsGetStrikeSpannableStringItemMarketPrice);
            // The struck market price and the discount tag use the same flag, so they appear and
            // disappear together.
            com.welnetro.core.binding.BindingAdapters.showHide(this.appCompatTextView39, itemMarketPriceNeZero);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView4, itemMarketPriceNeZero);
            // Passes the photo view and the icon string to MoneyDataBinding.setImage. A null item
            // passes null.
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.scholarPhoto, itemPersonIcon);
        }
        // Runs only on a full invalidate (0x2), so these resource strings are set once per
        // invalidate rather than on every setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ask, this.ask.getResources().getString(R.string.ask_question));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.limit_time_discount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.marketPrice is "0"
        flag 3 (0x8L): item.marketPrice is not "0"
    flag mapping end*/
}
