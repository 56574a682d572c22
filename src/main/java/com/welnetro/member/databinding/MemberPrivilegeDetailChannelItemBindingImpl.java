/*
 * Fills a channel row from a Channel and a canExchange flag: the image thumb, the name, a
 * formatted price line, and an exchange button. The button's text and enabled state follow
 * item.followed, and its showHide follows canExchange. setItem sets bit 0x1, setCanExchange sets
 * 0x2 and invalidateAll sets 0x4, and each of them requests a rebind. executeBindings applies the
 * item views on 0x5 and the button visibility on 0x6. No fields are observed, so a change inside a
 * Channel is only picked up after setItem is called again or invalidateAll runs.
 */
package com.welnetro.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Channel;
import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberPrivilegeDetailChannelItemBindingImpl extends MemberPrivilegeDetailChannelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot from 0 to 4 is the
        // root or a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MemberPrivilegeDetailChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0, image at 1, name at 2, price at 3 and exchange
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberPrivilegeDetailChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.exchange.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 checks, so a full pass rebinds every view.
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
        if (BR.item == variableId) {
            setItem((Channel) variable);
        }
        else if (BR.canExchange == variableId) {
            // The value must be a non-null Boolean, because it is unboxed for setCanExchange.
            setCanExchange((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh every item-driven view, but not the button's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCanExchange(boolean CanExchange) {
        this.mCanExchange = CanExchange;
        synchronized(this) {
            // Bit 0x2 makes the next pass only reapply showHide on the exchange button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canExchange);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Channel item = mItem;
        boolean canExchange = mCanExchange;
        String itemThumb = null;
        boolean itemFollowed = false;
        CharSequence stringValueOfItemFollowedMemberExchangeMemberSubscribedInt0 = null;
        String itemPrice = null;
        String itemName = null;
        String stringValueOfItemFollowedMemberExchangeMemberSubscribedItemPrice = null;

        // 0x5 is the item bit 0x1 or the full-pass bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, thumb, price and name stay null and followed stays false, so
                // the button is enabled with the member_exchange text and the price is formatted
                // with a null argument.
                if (item != null) {
                    // read item.thumb
                    itemThumb = item.getThumb();
                    // read item.followed
                    itemFollowed = item.isFollowed();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                }
                // Records in the local flags which branch of the followed choice is taken.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemFollowed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


            // read (item.followed) ? @string/member_subscribed : @string/member_exchange
            stringValueOfItemFollowedMemberExchangeMemberSubscribedInt0 = ((itemFollowed) ? (exchange.getResources().getString(R.string.member_subscribed)) : (exchange.getResources().getString(R.string.member_exchange)));
            // read @string/member_origin_price
            stringValueOfItemFollowedMemberExchangeMemberSubscribedItemPrice = price.getResources().getString(R.string.member_origin_price, itemPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // followed true disables the button and shows member_subscribed, while false enables
            // it and shows member_exchange. Both texts come from the button's own Resources.
            this.exchange.setEnabled((itemFollowed) ? (false) : (true));
            TextViewBindingAdapter.setText(this.exchange, stringValueOfItemFollowedMemberExchangeMemberSubscribedInt0);
            BindingAdapters.bindImage(this.image, itemThumb);
            TextViewBindingAdapter.setText(this.name, itemName);
            // The price line is the member_origin_price format with item.price, a String, as its
            // one argument.
            TextViewBindingAdapter.setText(this.price, stringValueOfItemFollowedMemberExchangeMemberSubscribedItemPrice);
        }
        // 0x6 is the canExchange bit or 0x4. On a full pass, mCanExchange is still false unless it
        // was set before, so showHide gets false.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.showHide(this.exchange, canExchange);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): canExchange
        flag 2 (0x4L): null
        flag 3 (0x8L): item.followed ? @string/member_subscribed : @string/member_exchange
        flag 4 (0x10L): item.followed ? @string/member_subscribed : @string/member_exchange
    flag mapping end*/
}
