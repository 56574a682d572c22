/*
 * Concrete binding that turns the item, type, enable and textMessage variables into the coupon
 * detail views' text, visibility, colours and enabled state. Each setter stores its value and ORs
 * in its own bit (item 0x1, type 0x2, enable 0x4, textMessage 0x8), and invalidateAll sets 0x10.
 * Each setter then requests a rebind. executeBindings takes and clears the flags under the lock
 * and runs only the blocks whose bits are set. While it runs, item-derived conditions set further
 * local bits (0x20 to 0x1000) that record which branch was taken. Later steps use those bits to
 * decide whether to read the wallet and bought fields.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.fund.R;

public class ActivityVirtualGoodsCouponDetailNewBindingImpl extends ActivityVirtualGoodsCouponDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar comes from the imported com.welnetro.fund.R and the other ids from the app R. Slots
        // 1 to 6 are located through binding tags instead.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.image, 9);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view12, 10);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.textView19, 11);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityVirtualGoodsCouponDetailNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, six views found through binding tags (slots 1 to 6) and five found
        // by id (7 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualGoodsCouponDetailNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots: couponName 1, scoreNum 2, surplusNum 3, goodsIntro 4, webView 5, redeemNow
        // 6. Reordering them here breaks the casts against the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[10]
            , (android.webkit.WebView) bindings[5]
            );
        // These tags were only used to find the views; clearing them leaves each view's tag empty.
        this.couponName.setTag(null);
        this.goodsIntro.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redeemNow.setTag(null);
        this.scoreNum.setTag(null);
        this.surplusNum.setTag(null);
        this.webView.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block test includes 0x10 (0x11, 0x12, 0x14, 0x18), so invalidating reruns
                // every block.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the same property ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false. A value of the wrong type throws ClassCastException, and a
        // null type or enable throws NullPointerException when it is unboxed.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.VirtualGoodsDetail) variable);
        }
        else if (88 == variableId) {
            setType((Integer) variable);
        }
        else if (95 == variableId) {
            setEnable((Boolean) variable);
        }
        else if (115 == variableId) {
            setTextMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prinonix.kungfufinance.bean.VirtualGoodsDetail Item) {
        // The field is written before the flag, so a pass that sees the flag also reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding; the views themselves change only on the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setTextMessage(@Nullable String TextMessage) {
        this.mTextMessage = TextMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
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
        VirtualGoodsDetail item = mItem;
        int type = mType;
        boolean enable = mEnable;
        java.lang.String textMessage = mTextMessage;

        // Defaults stand whenever a block is skipped, so a skipped item block leaves the colours
        // at 0. The later blocks that use them are guarded by the same bits.
        int itemGetStoreCount = 0;
        int itemGetPrice = 0;
        int itemGetUserRankWallet = 0;
        java.lang.String itemGetDetail = null;
        java.lang.String itemGetName = null;
        java.lang.String surplusNumText = null;
        java.lang.String scoreNumText = null;
        boolean soldOut = false;
        boolean typeEqualsFive = false;
        boolean typeNotEqualsFive = false;
        boolean walletNotEnough = false;
        boolean cannotRedeem = false;
        boolean itemIsBuy = false;
        boolean redeemDisabled = false;
        int redeemNowBackgroundColor = 0;
        int redeemNowTextColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                itemGetStoreCount = item.getStoreCount();
                itemGetDetail = item.getDetail();
                itemGetPrice = item.getPrice();
                itemGetName = item.getName();
            }
            // With a null item both numbers stay 0, so the formatted strings show 0.
            surplusNumText = surplusNum.getResources().getString(com.prinonix.kungfufinance.R.string.store_count, itemGetStoreCount);
            scoreNumText = scoreNum.getResources().getString(com.prinonix.kungfufinance.R.string.origin_price, itemGetPrice);
            // For example, store count 0 sets 0x100 and the wallet step below is skipped; store
            // count 3 sets 0x80 and the wallet is compared.
            soldOut = itemGetStoreCount == 0;
            if (soldOut) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Both are computed, so the intro and the web view always get opposite flags.
            typeNotEqualsFive = type != 5;
            typeEqualsFive = type == 5;
        }

        // the wallet is only compared when the goods are still in stock
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                itemGetUserRankWallet = item.getUserRankWallet();
            }
            // For example, wallet 80 and price 100 give true; wallet 100 and price 100 give false.
            walletNotEnough = itemGetUserRankWallet < itemGetPrice;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // When the goods are sold out, walletNotEnough keeps its false default, but soldOut
            // alone makes this true.
            cannotRedeem = soldOut || walletNotEnough;
            if (cannotRedeem) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }

        // isBuy is read only when neither stock nor wallet blocks the redeem; otherwise itemIsBuy
        // stays false, which cannot change the result below.
        if ((dirtyFlags & 0x800L) != 0 && item != null) {
            itemIsBuy = item.isBuy();
        }

        // sold out, too few points or already bought: show the button greyed out
        if ((dirtyFlags & 0x11L) != 0) {
            redeemDisabled = cannotRedeem || itemIsBuy;
            if (redeemDisabled) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
            }
            // Disabled uses color_f5f5f5 background with color_666666 text; enabled uses
            // color_f2ab63 with white.
            redeemNowBackgroundColor = getColorFromResource(redeemNow, redeemDisabled ? com.prinonix.kungfufinance.R.color.color_f5f5f5 : com.prinonix.kungfufinance.R.color.color_f2ab63);
            redeemNowTextColor = getColorFromResource(redeemNow, redeemDisabled ? com.prinonix.kungfufinance.R.color.color_666666 : com.prinonix.kungfufinance.R.color.white);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.couponName, itemGetName);
            TextViewBindingAdapter.setText(this.goodsIntro, itemGetDetail);
            // The colour int is wrapped into a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.redeemNow, Converters.convertColorToDrawable(redeemNowBackgroundColor));
            this.redeemNow.setTextColor(redeemNowTextColor);
            TextViewBindingAdapter.setText(this.scoreNum, scoreNumText);
            TextViewBindingAdapter.setText(this.surplusNum, surplusNumText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // goodsIntro and webView receive opposite values, so exactly one of them is flagged to
            // show.
            BindingAdapters.showHide(this.goodsIntro, typeNotEqualsFive);
            BindingAdapters.showHide(this.webView, typeEqualsFive);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Clickability follows only the enable variable, set apart from the greyed-out colours
            // chosen from the item.
            this.redeemNow.setEnabled(enable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The button's text comes only from textMessage; a change to item does not touch it.
            TextViewBindingAdapter.setText(this.redeemNow, textMessage);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
