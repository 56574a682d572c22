/*
 * Binds an EffectiveCoupon item and two boolean flags, unused and show, onto a coupon row whose
 * views are located once at construction. Each setter records a dirty bit under the instance lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears those bits in
 * one step and rewrites only the view groups tied to the bits it took. Item data drives the texts,
 * the period color and which of the image, discount, rmb symbol and share views show; unused
 * drives click state and two text colors; show drives the divider, the scope text and the arrow
 * drawable.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class EffectiveCouponItemBindingImpl extends EffectiveCouponItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixed slots 14 and 15 in the 16-slot bindings array for guideline4 and use_now; the
     * constructor casts every slot by position, so these numbers must match its casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 14);
        sViewsWithIds.put(R.id.use_now, 15);
    }

    // 0x1: item, 0x2: unused, 0x4: show, 0x8: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the root layout; this and the next three views are held here rather than passed to
     * the parent constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView couponImage;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView nameText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView periodText;

    public EffectiveCouponItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 16-entry array, which the private constructor then unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EffectiveCouponItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange watching nothing; the
        // casts decide which slot feeds each parent field, e.g. slot 14 is the Guideline
        // registered as guideline4.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[8]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[11]
                , (android.support.constraint.Guideline) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.support.v7.widget.AppCompatImageView) bindings[10]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.support.v7.widget.AppCompatTextView) bindings[13]
                , (com.welnetro.core.view.AdaptiveSizeTextView) bindings[3]
                , (android.support.v7.widget.AppCompatButton) bindings[15]
                , (android.support.v7.widget.AppCompatTextView) bindings[12]
        );
        // Clears the tag on each view that receives values; guideline4 and use_now are skipped,
        // and executeBindings never writes to them.
        this.appCompatTextView52.setTag(null);
        this.clickBackground.setTag(null);
        this.discount.setTag(null);
        this.divider.setTag(null);
        this.instruction.setTag(null);
        this.instructionArrow.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.couponImage = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.couponImage.setTag(null);
        this.nameText = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.nameText.setTag(null);
        this.periodText = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.periodText.setTag(null);
        this.rmbSymbol.setTag(null);
        this.shareToFriend.setTag(null);
        this.typeValue.setTag(null);
        this.useScope.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view group from the
        // current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because each group mask used in
            // executeBindings (0x9, 0xa, 0xc) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true from construction until the first pass, since the constructor calls
            // invalidateAll.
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
            setItem((com.prinonix.kungfufinance.bean.EffectiveCoupon) variable);
        }
        else if (113 == variableId) {
            setUnused((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.EffectiveCoupon Item) {
        // setUnused (bit 0x2, id 113) and setShow (bit 0x4, id 39) follow the same store, mark,
        // notify and rebind steps; bits from several calls accumulate until the next pass takes
        // them all.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUnused(boolean Unused) {
        this.mUnused = Unused;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running during the pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.pay.model.Coupon itemCoupon = null;
        boolean couponShowImage = false;
        java.lang.String itemCouponPeriod = null;
        java.lang.String itemCouponUseScope = null;
        java.lang.String itemCouponUseCondition = null;
        int itemCouponType = 0;
        boolean couponWillExpired = false;
        java.lang.String itemCouponName = null;
        boolean couponAllowShare = false;
        boolean notShowImage = false;
        boolean couponTypeEqual1 = false;
        boolean couponTypeEqual2 = false;
        int periodTextColor = 0;
        int nameTextColor = 0;
        int instructionTextColor = 0;
        boolean notShow = false;
        android.graphics.drawable.Drawable instructionArrowDrawable = null;
        boolean discountVisible = false;
        boolean rmbSymbolVisible = false;
        com.prinonix.kungfufinance.bean.EffectiveCoupon item = mItem;
        boolean unusedValueUnboxed = mUnused;
        boolean showValueUnboxed = mShow;

        // Runs on an item change or a full rebind. A null item or null coupon leaves every string
        // null, type 0 and all flags false, so notShowImage is true, appCompatTextView52 gets null
        // text with showHide(true), couponImage gets showHide(false) and the period uses
        // color_b8b8b8.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.coupon
                    itemCoupon = item.getCoupon();
                }

                if (itemCoupon != null) {
                    couponShowImage = itemCoupon.isShowImage();
                    itemCouponPeriod = itemCoupon.getPeriod();
                    itemCouponUseScope = itemCoupon.getUseScope();
                    itemCouponUseCondition = itemCoupon.getUseCondition();
                    itemCouponType = itemCoupon.getType();
                    couponWillExpired = itemCoupon.isWillExpired();
                    itemCouponName = itemCoupon.getName();
                    couponAllowShare = itemCoupon.isAllowShare();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(couponWillExpired) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                notShowImage = !(couponShowImage);
                // Type 1 selects the discount view and type 2 the rmb symbol; any other type,
                // including 0 from a missing coupon, selects neither.
                couponTypeEqual2 = (itemCouponType) == (2);
                couponTypeEqual1 = (itemCouponType) == (1);
                // expiring coupons show their period highlighted
                periodTextColor = couponWillExpired ? getColorFromResource(periodText, R.color.color_B12727) : getColorFromResource(periodText, R.color.color_b8b8b8);
                if((dirtyFlags & 0x9L) != 0) {
                    if(couponTypeEqual2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(couponTypeEqual1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Runs on an unused change or a full rebind: true gives color_090909 to the name,
        // color_5F96CB to the instruction and makes the background clickable; false gives both
        // texts color_b8b8b8 and turns clicking off.
        if((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(unusedValueUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            nameTextColor = unusedValueUnboxed ? getColorFromResource(nameText, R.color.color_090909) : getColorFromResource(nameText, R.color.color_b8b8b8);
            instructionTextColor = unusedValueUnboxed ? getColorFromResource(instruction, R.color.color_5F96CB) : getColorFromResource(instruction, R.color.color_b8b8b8);
        }
        // Runs on a show change or a full rebind: false picks ic_unfold and passes false to
        // showHide for the divider and use scope; true picks ic_close and passes true.
        if((dirtyFlags & 0xcL) != 0) {

            notShow = !(showValueUnboxed);
            if((dirtyFlags & 0xcL) != 0) {
                if(notShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            instructionArrowDrawable = notShow ? getDrawableFromResource(instructionArrow, R.drawable.ic_unfold) : getDrawableFromResource(instructionArrow, R.drawable.ic_close);
        }
        // Both type and image flag decide visibility: type 1 with showImage false gives
        // discountVisible true and rmbSymbolVisible false; with showImage true both are false and
        // couponImage is shown instead.
        if ((dirtyFlags & 0x9L) != 0) {
            discountVisible = couponTypeEqual1 ? notShowImage : false;
            rmbSymbolVisible = couponTypeEqual2 ? notShowImage : false;
        }
        // Each write group uses the same mask as its computation, so a setShow call alone leaves
        // the texts and colors from the last item bind as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView52, itemCouponUseCondition);
            com.welnetro.core.binding.BindingAdapters.showHide(this.appCompatTextView52, notShowImage);
            com.welnetro.core.binding.BindingAdapters.showHide(this.discount, discountVisible);
            com.welnetro.core.binding.BindingAdapters.showHide(this.couponImage, couponShowImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemCouponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, itemCouponPeriod);
            this.periodText.setTextColor(periodTextColor);
            com.welnetro.core.binding.BindingAdapters.showHide(this.rmbSymbol, rmbSymbolVisible);
            com.welnetro.core.binding.BindingAdapters.showHide(this.shareToFriend, couponAllowShare);
            com.welnetro.core.binding.BindingAdapters.visOrInvis(this.typeValue, notShowImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useScope, itemCouponUseScope);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.clickBackground.setClickable(unusedValueUnboxed);
            this.instruction.setTextColor(instructionTextColor);
            this.nameText.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.divider, showValueUnboxed);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.instructionArrow, instructionArrowDrawable);
            com.welnetro.core.binding.BindingAdapters.showHide(this.useScope, showValueUnboxed);
        }
    }
}
