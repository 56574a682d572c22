/*
 * Renders the book-list header from a BookList. The brief and head image are always bound. A
 * share-money line appears when shareMakeMoney is above zero, a gift block when giftTip.total is
 * above zero, and a remaining-count text when giftTip.left is above zero. setItem marks bit 0x1
 * and queues a rebind. executeBindings takes the flags under the lock, reads every value once,
 * derives the visibility flags and strings, then updates all the views in one pass. A missing item
 * or gift tip falls back to zero counts and a zero amount, which hides every conditional part.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class BookListHeadBindingImpl extends BookListHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 marks a new item and 0x2 a full invalidate. The field starts at -1, so work is pending
     * before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BookListHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 root, 1 image, 2 the share/gift container, 3 share-money text,
        // 4 gift block, 5 gift total, 6 remaining count, 7 brief.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookListHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding marker tag on every mapped view, including the root below.
        this.brief.setTag(null);
        this.image.setTag(null);
        this.layoutGift.setTag(null);
        this.left.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareMakeMoney.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Queues the first full bind. With no item yet, that bind hides all the conditional views.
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
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.BookList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.BookList Item) {
        // The new item is not compared with the current one, so setting the same object still
        // triggers a full rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemGiftTipLeft = null;
        int itemGiftTipTotal = 0;
        java.lang.String stringValueOfDouble = null;
        int itemGiftTipLeft = 0;
        com.prinonix.kungfufinance.bean.GiftTip ItemGiftTip = null;
        java.lang.String ItemBrief = null;
        boolean itemShareMakeMoney0 = false;
        boolean itemGiftTipTotal0 = false;
        java.lang.String ItemHead = null;
        double ItemShareMakeMoney = 0;
        java.lang.String resourcesGetStringItemShareMakeMoneyStringValueOfDouble = null;
        java.lang.String resourcesGetStringItemGiftTipTotalInt = null;
        boolean itemShareMakeMoneyOrGiftTipTotal = false;
        boolean itemGiftTipLeft0 = false;
        com.prinonix.kungfufinance.bean.BookList Item = mItem;

        // Either dirty bit re-reads every value; there is no partial update for single fields.
        if ((dirtyFlags & 0x3L) != 0) {


                // When item is null the defaults stand: giftTip is null, the amount is 0.0, and
                // the brief and head are null.
                if (Item != null) {
                    // read item.giftTip
                    ItemGiftTip = Item.getGiftTip();
                    // read item.brief
                    ItemBrief = Item.getBrief();
                    // read item.shareMakeMoney
                    ItemShareMakeMoney = Item.getShareMakeMoney();
                    // read item.head
                    ItemHead = Item.getHead();
                }


                // Without a gift tip, total and left stay 0, which hides the gift block and the
                // count.
                if (ItemGiftTip != null) {
                    // read item.giftTip.total
                    itemGiftTipTotal = ItemGiftTip.getTotal();
                    // read item.giftTip.left
                    itemGiftTipLeft = ItemGiftTip.getLeft();
                }


                // read item.shareMakeMoney > 0.0
                itemShareMakeMoney0 = (ItemShareMakeMoney) > (0.0);
            // read String.valueOf(item.shareMakeMoney)
            stringValueOfDouble = java.lang.String.valueOf(ItemShareMakeMoney);
            // Records in the local flag copy which branch the amount took: 0x8 for an amount above
            // zero, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShareMakeMoney0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.giftTip.total > 0
                itemGiftTipTotal0 = (itemGiftTipTotal) > (0);
            // read @string/channel_gift_tip
            resourcesGetStringItemGiftTipTotalInt = total.getResources().getString(R.string.channel_gift_tip, itemGiftTipTotal);
            // read item.giftTip.left > 0
            itemGiftTipLeft0 = (itemGiftTipLeft) > (0);
            // read String.valueOf(item.giftTip.left)
            stringValueOfItemGiftTipLeft = java.lang.String.valueOf(itemGiftTipLeft);
            // read @string/share_make_money_balance
            resourcesGetStringItemShareMakeMoneyStringValueOfDouble = shareMakeMoney.getResources().getString(R.string.share_make_money_balance, stringValueOfDouble);
        }
        // For example, an amount of 0.0 with a gift total of 3 gives false and then true, so the
        // container shows for the gift block alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // the layout is shown when there is share money or a gift
            itemShareMakeMoneyOrGiftTipTotal = itemShareMakeMoney0 ? true : itemGiftTipTotal0;
        }
        // The texts are set even when their views are hidden. For an amount of 12.5 the share line
        // formats "12.5" into share_make_money_balance, and for a null item it formats "0.0".
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, ItemBrief);
            // The head URL goes to bindImage with no fallback drawable, unlike the comment row.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, ItemHead);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutGift, itemGiftTipTotal0);
            // The count shows only when left is above zero; for left 2 its text becomes "2".
            com.welnetro.core.binding.BindingAdapters.showHide(this.left, itemGiftTipLeft0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.left, stringValueOfItemGiftTipLeft);
            com.welnetro.core.binding.BindingAdapters.showHide(this.linearLayout, itemShareMakeMoneyOrGiftTipTotal);
            com.welnetro.core.binding.BindingAdapters.showHide(this.shareMakeMoney, itemShareMakeMoney0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareMakeMoney, resourcesGetStringItemShareMakeMoneyStringValueOfDouble);
            // channel_gift_tip receives the total as an int argument, for example 3, and receives
            // 0 when there is no gift tip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.total, resourcesGetStringItemGiftTipTotalInt);
        }
    }
}
