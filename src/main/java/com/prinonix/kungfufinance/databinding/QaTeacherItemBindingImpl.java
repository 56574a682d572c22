/*
 * Binds one QaTeacher item to a row: icon, name, subtitle, label, free-question text, the ask
 * button text and a price line with a struck-through market price. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the object lock, derives display values from the item and pushes them
 * all to the views. Bits above 0x2 are set only in a local copy inside executeBindings, where they
 * choose which price string and label check to compute; they never reach mDirtyFlags.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class QaTeacherItemBindingImpl extends QaTeacherItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that only need locating are mapped to slots 9 through 12 of the 13-slot array that
        // mapBindings fills; the constructor reads slots 0 to 8 for the views that receive values.
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.data, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.view2, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public QaTeacherItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the views indexed by slot; the private
        // constructor casts each slot to the field type the base class expects, so slot numbers
        // and parameter order must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QaTeacherItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Tags are reset only on the views that get values, plus the root layout; the views in
        // slots 9 to 12 keep theirs.
        this.appCompatTextView38.setTag(null);
        this.appCompatTextView39.setTag(null);
        this.ask.setTag(null);
        this.freeAskAgain.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.subTitle.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // bind, so views are filled even before any item is set, using the null-item defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2; because executeBindings
                // tests the mask 0x3, either this bit or the setItem bit 0x1 triggers a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is accepted; any other id returns false. The cast throws
        // ClassCastException if the object is not a QaTeacher.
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
            // OR keeps a pending 0x2. Listeners are told that property 1 changed, and
            // requestRebind schedules executeBindings instead of updating views here.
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
        // Flags are copied and cleared under the lock, so a setItem that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iteMarketPrice = null;
        android.text.SpannableString strike = null;
        java.lang.String itePrice = null;
        java.lang.String priceText = null;
        java.lang.String iteSubTitle = null;
        java.lang.String iteFreeQaText = null;
        java.lang.String itePersonIcon = null;
        boolean iteAllowQuestion = false;
        java.lang.String timePrice = null;
        java.lang.String itePersonName = null;
        java.lang.String iteLabel = null;
        java.lang.String timeLimitPrice = null;
        boolean marketPriceNotZero = false;
        int priceTextColor = 0;
        com.prinonix.kungfufinance.bean.QaTeacher Item = mItem;
        boolean labelNotNull = false;
        boolean labelNotEmpty = false;
        boolean labelVisible = false;
        java.lang.String askText = null;

        // With a null item every read keeps its default: strings stay null and allowQuestion is
        // false, so the ask text becomes to_look_on and the price line's visibility is driven by
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.label
                    iteLabel = Item.getLabel();
                    // read Item.personName
                    itePersonName = Item.getPersonName();
                    // read Item.subTitle
                    iteSubTitle = Item.getSubTitle();
                    // read Item.personIcon
                    itePersonIcon = Item.getPersonIcon();
                    // read Item.marketPrice
                    iteMarketPrice = Item.getMarketPrice();
                    // read Item.freeQaText
                    iteFreeQaText = Item.getFreeQaText();
                    // read Item.allowQuestion
                    iteAllowQuestion = Item.isAllowQuestion();
                }

                // Bits 0x800 and 0x400 record allowQuestion in the local copy; no later test reads
                // them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(iteAllowQuestion) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read Item.label != null
                labelNotNull = iteLabel != null;
                // read com.welnetro.core.utils.SpanUtils.getStrikeSpannableString(Item.marketPrice)
                strike = com.welnetro.core.utils.SpanUtils.getStrikeSpannableString(iteMarketPrice);
                // read Item.allowQuestion ? ask.getResources().getString(R.string.ask_question) : ask.getResources().getString(R.string.to_look_on)
                askText = iteAllowQuestion ? ask.getResources().getString(R.string.ask_question) : ask.getResources().getString(R.string.to_look_on);
                // 0x20 marks a non-null label and gates the length check further down; 0x10 is set
                // otherwise and is not tested again.
                if((dirtyFlags & 0x3L) != 0) {
                    if(labelNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read Item.marketPrice == null || !Item.marketPrice.equals("0")
                marketPriceNotZero = iteMarketPrice == null || !iteMarketPrice.equals(java.lang.String.valueOf(0));
                // 0x80 chooses time_limit_price and 0x40 chooses time_price, and both lie inside
                // the 0xc0 mask below, so the price is read in either case; the other bits set
                // here are not tested later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(marketPriceNotZero) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read marketPriceNotZero ? @color/color_d81e06 : @color/primary
                priceTextColor = marketPriceNotZero ? getColorFromResource(appCompatTextView38, R.color.color_d81e06) : getColorFromResource(appCompatTextView38, R.color.primary);
        }
        // Exactly one of 0x80 and 0x40 was set above, so only one format string is built. With a
        // null item marketPriceNotZero is true, so time_limit_price is formatted with a null
        // price.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (Item != null) {
                    // read Item.price
                    itePrice = Item.getPrice();
                }

            if ((dirtyFlags & 0x80L) != 0) {
                    // read appCompatTextView38.getResources().getString(R.string.time_limit_price, Item.price)
                    timeLimitPrice = appCompatTextView38.getResources().getString(R.string.time_limit_price, itePrice);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    // read appCompatTextView38.getResources().getString(R.string.time_price, Item.price)
                    timePrice = appCompatTextView38.getResources().getString(R.string.time_price, itePrice);
            }
        }
        // Reached only when the label is non-null; the length test then decides whether it is
        // empty.
        if ((dirtyFlags & 0x20L) != 0) {
                // read Item.label.length() > 0
                labelNotEmpty = (iteLabel != null ? iteLabel.length() : 0) > 0;
        }

        // Example: label "VIP" shows the label, while "" (non-null but empty) and null both hide
        // it.
        if ((dirtyFlags & 0x3L) != 0) {

                // the label is shown only when it is neither null nor empty
                labelVisible = labelNotNull ? labelNotEmpty : false;
                // read marketPriceNotZero ? time_limit_price : time_price
                priceText = marketPriceNotZero ? timeLimitPrice : timePrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is refreshed together whenever bit 0x1 or 0x2 was pending. The price
            // line's visibility follows allowQuestion, while the struck market price's follows
            // marketPriceNotZero.
            android.databinding.adapters.TextViewBindingAdapter.setText(appCompatTextView38, priceText);
            this.appCompatTextView38.setTextColor(priceTextColor);
            com.welnetro.money.databindingutil.MoneyDataBinding.visibleOrGone(appCompatTextView38, iteAllowQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(appCompatTextView39, strike);
            com.welnetro.core.binding.BindingAdapters.showHide(appCompatTextView39, marketPriceNotZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(ask, askText);
            android.databinding.adapters.TextViewBindingAdapter.setText(freeAskAgain, iteFreeQaText);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(image, itePersonIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(label, iteLabel);
            com.welnetro.core.binding.BindingAdapters.showHide(label, labelVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(name, itePersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(subTitle, iteSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
