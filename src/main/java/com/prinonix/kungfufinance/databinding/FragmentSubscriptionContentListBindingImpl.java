/*
 * Turns a ChannelDetail into the share-money and gift-tip texts and the visibility of the money
 * views in the subscription content list. setDetail and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and reads shareMakeMoney
 * and giftTip left and total once. From these it derives formatted strings and positive-value
 * flags, then applies them through TextViewBindingAdapter.setText and BindingAdapters.showHide.
 * Bit 0x1 marks a new detail and 0x2 a full invalidation; either one causes every view to be
 * updated.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.bean.GiftTip;
import com.welnetro.buy.R;
import com.welnetro.core.binding.BindingAdapters;

public class FragmentSubscriptionContentListBindingImpl extends FragmentSubscriptionContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is placed in slot 6 by its id; it is the one view whose tag the
        // constructor leaves alone.
        sViewsWithIds.put(R.id.list, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSubscriptionContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root ConstraintLayout, 1 layoutMoney, 2 shareEarn, 3 total, 4 left, 5
        // shareMakeMoney, 6 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the views, then setRootTag links this binding
        // to its root.
        this.layoutMoney.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareEarn.setTag(null);
        this.shareMakeMoney.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Unless setDetail is called first, the first pass sees detail null, so every view gets
        // values derived from zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit 0x2; a pending 0x1 is
                // dropped, but 0x2 alone still updates every view.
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
        // 15 is the id of the "detail" variable
        if (15 == variableId) {
            // The cast requires a ChannelDetail or null; any other type throws ClassCastException.
            setDetail((ChannelDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable ChannelDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks the detail as changed; the OR keeps any full-invalidation bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding's detail property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setDetail arriving during this pass
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelDetail detail = mDetail;
        String detailShareMakeMoneyGeTvShareMakeMoneyGetResourcesGetStringRStringShareMakeMoneyBalanceDetailGetShareMakeMoneyToString = null;
        double detailShareMakeMoney = 0.0;
        boolean tvShareMakeMoneyAndroidDetailShareMakeMoneyGt = false;
        String detailShareMakeMoneyToString = null;
        String detailGetGiftTipTotalGeTotalGetResourcesGetStringRStringChannelGiftTipDetailGetGiftTipTotal = null;
        String detailGetGiftTipLeftToString = null;
        GiftTip detailGetGiftTip = null;
        int detailGetGiftTipLeft = 0;
        boolean giftLeftGt0 = false;
        boolean detailGetGiftTipTotalGt0 = false;
        boolean layoutMoneyVisible = false;
        int detailGetGiftTipTotal = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves shareMakeMoney at 0.0 and giftTip null, so left and total
                // stay 0 and every visibility flag ends up false.
                if (detail != null) {
                    // read detail.shareMakeMoney
                    detailShareMakeMoney = detail.getShareMakeMoney();
                    // read detail.giftTip
                    detailGetGiftTip = detail.getGiftTip();
                }


                // read detail.shareMakeMoney > 0.0
                tvShareMakeMoneyAndroidDetailShareMakeMoneyGt = (detailShareMakeMoney) > (0.0);

                if((dirtyFlags & 0x3L) != 0) {
                    if(tvShareMakeMoneyAndroidDetailShareMakeMoneyGt) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read String.valueOf(detail.shareMakeMoney)
                detailShareMakeMoneyToString = String.valueOf(detailShareMakeMoney);
            // A detail whose giftTip is null behaves like zero counts: left 0 and total 0.
            if(detailGetGiftTip != null) {
                // read detail.giftTip.left
                detailGetGiftTipLeft = detailGetGiftTip.getLeft();
                // read detail.giftTip.total
                detailGetGiftTipTotal = detailGetGiftTip.getTotal();
            }


                // read share_make_money.getResources().getString(R.string.share_make_money_balance, String.valueOf(detail.shareMakeMoney))
                detailShareMakeMoneyGeTvShareMakeMoneyGetResourcesGetStringRStringShareMakeMoneyBalanceDetailGetShareMakeMoneyToString = this.shareMakeMoney.getResources().getString(com.prinonix.kungfufinance.R.string.share_make_money_balance, detailShareMakeMoneyToString);


                // read total.getResources().getString(R.string.channel_gift_tip, detail.giftTip.total)
                detailGetGiftTipTotalGeTotalGetResourcesGetStringRStringChannelGiftTipDetailGetGiftTipTotal = this.total.getResources().getString(com.prinonix.kungfufinance.R.string.channel_gift_tip, detailGetGiftTipTotal);


                // read detail.giftTip.left > 0
                giftLeftGt0 = (detailGetGiftTipLeft) > (0);


                // read String.valueOf(detail.giftTip.left)
                detailGetGiftTipLeftToString = String.valueOf(detailGetGiftTipLeft);


                // read detail.giftTip.total > 0
                detailGetGiftTipTotalGt0 = (detailGetGiftTipTotal) > (0);


                // read (detail.shareMakeMoney > 0) || (detail.giftTip.total > 0)
                layoutMoneyVisible = ((tvShareMakeMoneyAndroidDetailShareMakeMoneyGt) || (detailGetGiftTipTotalGt0));
        }
        // Example: shareMakeMoney 12.5 with giftTip total 3 and left 0 gives
        // share_make_money_balance formatted with "12.5". layoutMoney, shareMakeMoney and
        // shareEarn are shown, and total is formatted with 3. left is hidden, though its text is
        // still set to "0".
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutMoney is shown when either the share money is above 0.0 or the gift total is
            // above 0; zero, negative and NaN money count as not positive.
            BindingAdapters.showHide(this.layoutMoney, layoutMoneyVisible);
            TextViewBindingAdapter.setText(this.left, detailGetGiftTipLeftToString);
            BindingAdapters.showHide(this.left, giftLeftGt0);
            // shareEarn follows the gift total alone, not the share money.
            BindingAdapters.showHide(this.shareEarn, detailGetGiftTipTotalGt0);
            // String.valueOf keeps the decimal, so a value of 5 appears as "5.0" in the formatted
            // balance text.
            TextViewBindingAdapter.setText(this.shareMakeMoney, detailShareMakeMoneyGeTvShareMakeMoneyGetResourcesGetStringRStringShareMakeMoneyBalanceDetailGetShareMakeMoneyToString);
            BindingAdapters.showHide(this.shareMakeMoney, tvShareMakeMoneyAndroidDetailShareMakeMoneyGt);
            TextViewBindingAdapter.setText(this.total, detailGetGiftTipTotalGeTotalGetResourcesGetStringRStringChannelGiftTipDetailGetGiftTipTotal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
