/*
 * Binds a gift-and-share-money object to a channel row of five views: a container, a gift section,
 * a remaining-count text, a share-money text and a total text. setItem or invalidateAll sets a
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, derives the texts and show flags from the item's share amount and gift tip counts,
 * and writes them to the views. The container is shown when either the share text or the gift
 * section is shown.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class GiftAndShareMoneyChannelItemBindingImpl extends GiftAndShareMoneyChannelItemBinding {

    /**
     * There are no included layouts and no id-only views, so all five slots are found through
     * binding tags in the layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public GiftAndShareMoneyChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, and the private constructor casts each slot to the
        // view type the base class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftAndShareMoneyChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.layoutGift.setTag(null);
        this.left.setTag(null);
        this.linearLayout.setTag(null);
        this.shareMakeMoney.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes every view, even when no item has been set.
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
        // Id 1 is the only variable this binding accepts, and any other id returns false. A value
        // of the wrong type throws ClassCastException on the cast.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.GiftAndShareMoney) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.GiftAndShareMoney Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings, which re-reads the
        // item because bit 0x1 is now set.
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setItem arriving during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.GiftAndShareMoney item = mItem;
        com.prinonix.kungfufinance.bean.GiftTip itemGiftTip = null;
        java.lang.String leftText = null;
        boolean anyShown = false;
        boolean shareMakeMoneyShown;
        boolean giftShown;
        java.lang.String totalText;
        boolean leftShown;
        java.lang.String shareMakeMoneyText;

        // Mask 0x3 covers both an item change and a full rebind. A null item or a null gift tip
        // reads as 0.0 share money and zero counts.
        if ((dirtyFlags & 0x3L) != 0) {
            double itemShareMakeMoney;
            if (item != null) {
                // read item.getGiftTip()
                itemGiftTip = item.getGiftTip();
                // read item.getShareMakeMoney()
                itemShareMakeMoney = item.getShareMakeMoney();
            }
            else {
                itemShareMakeMoney = 0.0;
            }
            int tipTotal;
            int tipLeft;
            if (itemGiftTip != null) {
                tipTotal = itemGiftTip.getTotal();
                tipLeft = itemGiftTip.getLeft();
            }
            else {
                tipTotal = 0;
                tipLeft = 0;
            }
            // The test is strictly above zero, so 0.0, a negative amount or NaN hides the share
            // text. For 12.5 the text shows and the resource is formatted with "12.5".
            shareMakeMoneyShown = itemShareMakeMoney > 0.0;
            java.lang.String shareMakeMoneyValue = java.lang.String.valueOf(itemShareMakeMoney);
            if ((dirtyFlags & 0x3L) != 0) {
                if (shareMakeMoneyShown) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: a total of 3 and a left count of 0 show the gift section but hide the left
            // text, which is still set to "0".
            giftShown = tipTotal > 0;
            totalText = this.total.getResources().getString(R.string.channel_gift_tip, Integer.valueOf(tipTotal));
            leftShown = tipLeft > 0;
            leftText = java.lang.String.valueOf(tipLeft);
            shareMakeMoneyText = this.shareMakeMoney.getResources().getString(R.string.share_make_money_balance, shareMakeMoneyValue);
        }
        else {
            // These defaults are never written, because the view updates below use the same 0x3
            // check.
            totalText = null;
            shareMakeMoneyText = null;
            leftShown = false;
            giftShown = false;
            shareMakeMoneyShown = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the container shows when either the share money or the gift part shows
            anyShown = shareMakeMoneyShown ? true : giftShown;
        }

        // With a null item every flag is false, so all five views are hidden while the texts built
        // from zero are still set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutGift, giftShown);
            com.welnetro.core.binding.BindingAdapters.showHide(this.left, leftShown);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.left, leftText);
            com.welnetro.core.binding.BindingAdapters.showHide(this.linearLayout, anyShown);
            com.welnetro.core.binding.BindingAdapters.showHide(this.shareMakeMoney, shareMakeMoneyShown);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareMakeMoney, shareMakeMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
