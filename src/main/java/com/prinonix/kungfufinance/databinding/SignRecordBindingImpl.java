/*
 * Renders a Day into the sign_record views. setItem and invalidateAll set dirty bits and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates the
 * background drawable, the time text and its color, the connecting line's color and visibility,
 * and the score text. Bit 0x1 means the item changed and 0x2 means everything was invalidated, and
 * a pass that sees either bit recomputes every view from the current item. Higher bits set during
 * a pass record which branch of each condition was taken; of these, the method reads back only
 * 0x10.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Day;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class SignRecordBindingImpl extends SignRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id map, mapBindings finds the views only by their
        // binding positions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SignRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, and 1 to 4 are background, scoreText,
        // signLine and signTime, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags once the views have been collected into the bindings array.
        this.background.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreText.setTag(null);
        this.signLine.setTag(null);
        this.signTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get the null-item defaults before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 alone is enough
                // because every update step tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a binding holds before
            // its constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item variable; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Day Item) {
        // The field is written outside the lock, then the 0x1 bit is set, so the next pass reads
        // this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the item change before scheduling executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setItem that arrives during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Day item = mItem;
        java.lang.String itemTime = null;
        boolean itemHasSign = false;
        boolean itemHasGift = false;
        int itemPosition = 0;
        Drawable itemHasSignBackgroundDrawable = null;
        Drawable itemHasGiftScoreTextDrawable = null;
        int itemHasSignSignTimeColor = 0;
        int itemHasSignSignLineColor = 0;
        boolean itemPositionNot6 = false;
        boolean itemHasSignOrHasGift = false;
        java.lang.String itemIntegral = null;
        java.lang.String scoreTextIntegralString = null;
        java.lang.String scoreTextString = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults: null time, not signed, no gift, position 0. That
                // renders the unsigned style, a visible line, and the integral string formatted
                // with a null argument.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.hasSign
                    itemHasSign = item.getHasSign();
                    // read item.hasGift
                    itemHasGift = item.getHasGift();
                    // read item.position
                    itemPosition = item.getPosition();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // None of the bits set in this block or the next one is tested later in this
                    // method.
                    if(itemHasSign) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasGift) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.hasSign ? @drawable/ic_signed : @drawable/ic_not_signed
                itemHasSignBackgroundDrawable = itemHasSign ? getDrawableFromResource(this.background, R.drawable.ic_signed) : getDrawableFromResource(this.background, R.drawable.ic_not_signed);
                // read item.hasSign ? @color/color_f2ab63 : @color/color_999999
                itemHasSignSignTimeColor = itemHasSign ? getColorFromResource(this.signTime, R.color.color_f2ab63) : getColorFromResource(this.signTime, R.color.color_999999);
                // The line takes the same color as the time text: one color when signed and
                // another when not.
                itemHasSignSignLineColor = itemHasSign ? getColorFromResource(this.signLine, R.color.color_f2ab63) : getColorFromResource(this.signLine, R.color.color_999999);
                // read item.hasGift ? @drawable/ic_sign_gift : @null
                itemHasGiftScoreTextDrawable = itemHasGift ? getDrawableFromResource(this.scoreText, R.drawable.ic_sign_gift) : null;
                // read item.position != 6
                itemPositionNot6 = itemPosition != 6;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.hasSign ? true : item.hasGift
                itemHasSignOrHasGift = itemHasSign ? true : itemHasGift;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasSignOrHasGift) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // 0x10 is set only when the day is neither signed nor has a gift. It
                            // gates the formatting below, so string resources are read only when
                            // the text will actually appear.
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (item != null) {
                    // read item.integral
                    itemIntegral = item.getIntegral();
                }
                // read scoreText.getResources().getString(@string/integral, item.integral)
                scoreTextIntegralString = this.scoreText.getResources().getString(R.string.integral, itemIntegral);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (item.hasSign || item.hasGift) ? "" : scoreText.getResources().getString(@string/integral, item.integral)
                scoreTextString = itemHasSignOrHasGift ? "" : scoreTextIntegralString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.background, itemHasSignBackgroundDrawable);
                ViewBindingAdapter.setBackground(this.scoreText, itemHasGiftScoreTextDrawable);
                TextViewBindingAdapter.setText(this.scoreText, scoreTextString);
                ViewBindingAdapter.setBackground(this.signLine, Converters.convertColorToDrawable(itemHasSignSignLineColor));
                // Passes whether the line should show, that is, false only at position 6.
                MoneyDataBinding.visibleOrGone(this.signLine, itemPositionNot6);
                TextViewBindingAdapter.setText(this.signTime, itemTime);
                this.signTime.setTextColor(itemHasSignSignTimeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
