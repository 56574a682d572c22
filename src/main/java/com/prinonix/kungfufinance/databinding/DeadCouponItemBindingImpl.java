/*
 * Binds a DeadCoupon and a show flag into a coupon row. The item's coupon supplies the name,
 * use-condition, period and scope texts. Its type and showImage flag decide which of the image,
 * discount mark, currency symbol and value views are shown. The show flag separately toggles the
 * divider and the scope text. setItem sets bit 0x1, setShow 0x2 and invalidateAll 0x4, and
 * executeBindings takes and clears the bits under the lock, rebinding coupon views under mask 0x5
 * and show-driven views under mask 0x6. useScope belongs to both groups: it gets its text on item
 * changes and its visibility on show changes.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;

public class DeadCouponItemBindingImpl extends DeadCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-only views fill slots 10 to 14, and slots 0 to 9 come from the layout's binding
        // tags, for 15 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.click_background, 11);
        sViewsWithIds.put(R.id.instruction, 12);
        sViewsWithIds.put(R.id.instruction_arrow, 13);
        sViewsWithIds.put(R.id.use_state, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView periodText;
    @NonNull
    private final AppCompatImageView couponImage;

    public DeadCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeadCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot. Slot order differs from parameter order, for
        // example slot 6 is appCompatTextView50 and slot 2 is rmbSymbol, and a slot holding a view
        // of another class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (com.welnetro.core.view.AdaptiveSizeTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            );
        // Only the bound views clear their tags. Id-only views such as guideline4 and useState are
        // left as they are.
        this.appCompatTextView50.setTag(null);
        this.appCompatTextView52.setTag(null);
        this.discount.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponImage = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.couponImage.setTag(null);
        this.periodText = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.periodText.setTag(null);
        this.rmbSymbol.setTag(null);
        this.typeValue.setTag(null);
        this.useScope.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty field with the full-refresh bit before
        // any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, included in both masks so the first pass writes every view.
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
        // 1 is the id of the "item" variable, 39 the id of "show"
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.DeadCoupon) variable);
        }
        else if (39 == variableId) {
            // The cast unboxes, so passing null for show throws NullPointerException.
            setShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.DeadCoupon Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean show) {
        this.mShow = show;
        // Only bit 0x2 is set, so a show change rewrites the divider and scope visibility but not
        // the coupon texts.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and clearing under the lock keeps setter calls made during binding from
            // being lost: they set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.DeadCoupon item = mItem;
        boolean show = mShow;
        java.lang.String itemCouponName = null;
        java.lang.String itemCouponUseCondition = null;
        java.lang.String itemCouponPeriod = null;
        java.lang.String itemCouponUseScope = null;
        // Value of item.coupon -> item_coupon
        com.welnetro.pay.model.Coupon item_coupon = null;
        // Value of !(itemCouponIsShowImage) -> itemCouponIsShowImage_NOT
        boolean itemCouponIsShowImage_NOT = false;
        // Value of itemCoupon.type -> item_coupon_type
        int item_coupon_type = 0;
        boolean itemCouponIsShowImage = false;
        // Value of itemCouponType == 2 -> itemCouponType_2
        boolean itemCouponType_2 = false;
        // Value of itemCouponType == 1 -> itemCouponType_1
        boolean itemCouponType_1 = false;
        // Value of itemCouponType_1 ? itemCouponIsShowImage_NOT : false -> discountVisible
        boolean discountVisible = false;
        // Value of itemCouponType_2 ? itemCouponIsShowImage_NOT : false -> rmbSymbolVisible
        boolean rmbSymbolVisible = false;

        // Runs on an item change or a full refresh. A null item or a null coupon leaves type 0,
        // showImage false and all texts null. That hides both the discount mark and the currency
        // symbol, while the value and use-condition views are passed true.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.coupon
                item_coupon = item.getCoupon();
            }
            if (item_coupon != null) {
                // read item.coupon.isShowImage
                itemCouponIsShowImage = item_coupon.isShowImage();
                // read item.coupon.period
                itemCouponPeriod = item_coupon.getPeriod();
                // read itemCoupon.useScope
                itemCouponUseScope = item_coupon.getUseScope();
                // read itemCoupon.useCondition
                itemCouponUseCondition = item_coupon.getUseCondition();
                // read itemCoupon.type
                item_coupon_type = item_coupon.getType();
                // read itemCoupon.name
                itemCouponName = item_coupon.getName();
            }
            // This is a plain negation of isShowImage. The image view follows isShowImage and
            // several text views follow the negation, so the two sides always get opposite flags.
            if (itemCouponIsShowImage) {
                itemCouponIsShowImage_NOT = false;
            } else {
                itemCouponIsShowImage_NOT = true;
            }
            // read item.coupon.type == 2
            itemCouponType_2 = (item_coupon_type) == (2);
            // read item.coupon.type == 1
            itemCouponType_1 = (item_coupon_type) == (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCouponType_2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCouponType_1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Each mark needs its matching type and no image. Type 1 with no image gives discount
            // true and rmbSymbol false, and type 2 gives the reverse. Any other type, or any
            // coupon showing an image, gives false to both.
            discountVisible = itemCouponType_1 ? itemCouponIsShowImage_NOT : false;
            rmbSymbolVisible = itemCouponType_2 ? itemCouponIsShowImage_NOT : false;
        }

        // Update all of the views
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView50, itemCouponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView52, itemCouponUseCondition);
            BindingAdapters.showHide(this.appCompatTextView52, itemCouponIsShowImage_NOT);
            BindingAdapters.showHide(this.discount, discountVisible);
            BindingAdapters.showHide(this.couponImage, itemCouponIsShowImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, itemCouponPeriod);
            BindingAdapters.showHide(this.rmbSymbol, rmbSymbolVisible);
            // typeValue is the only view passed to visOrInvis, and it gets the negated flag, the
            // opposite of couponImage.
            BindingAdapters.visOrInvis(this.typeValue, itemCouponIsShowImage_NOT);
            // useScope's text is set here only on an item change or a full refresh. Its visibility
            // comes from show in the next block, and on a full refresh both run.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useScope, itemCouponUseScope);
        }

        // 0x6 fires on a show change or a full refresh, so an item change alone leaves the divider
        // and scope visibility as they were.
        if((dirtyFlags & 0x6L) != 0) {
            // Update view with value of mShow
            BindingAdapters.showHide(this.divider, show);
            BindingAdapters.showHide(this.useScope, show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
