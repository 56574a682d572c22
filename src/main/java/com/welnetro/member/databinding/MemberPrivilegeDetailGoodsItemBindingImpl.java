/*
 * Fills a goods row from a Goods item: the image thumb, the name, a price line built from the
 * item's numeric price, and an exchange button whose text and enabled state follow item.exchange.
 * setItem sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * clears the flags under the lock and, on 0x3, recomputes every view at once. No fields are
 * observed, so a change inside a Goods is only picked up after setItem is called again or
 * invalidateAll runs.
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
import com.welnetro.core.model.Goods;
import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberPrivilegeDetailGoodsItemBindingImpl extends MemberPrivilegeDetailGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so slots 0 to 4 are the root and the
        // four bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MemberPrivilegeDetailGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0, image at 1, name at 2, price at 3 and exchange
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberPrivilegeDetailGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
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
                // 0x2 is part of the single 0x3 check, so a full pass rebinds every view.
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
        if (BR.item == variableId) {
            setItem((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh every view in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods item = mItem;
        String itemThumb = null;
        boolean itemExchange = false;
        // Stays at 0.0 when the item is null, so the price line is formatted with 0.0.
        double itemPrice = 0.0;
        String itemName = null;
        String priceItemGetPriceAndroidStringMemberOriginPrice = null;
        CharSequence exchangeExchDirectAndroidStringMemberExchangeAndroidStringMemberIsExchanged = null;
        boolean exchangeExchangeEnabled = false;

        // 0x3 is the item bit 0x1 or the full-pass bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, exchange stays false, so the button ends up enabled with
                // member_exchange, and thumb and name are null.
                if (item != null) {
                    // read item.thumb
                    itemThumb = item.getThumb();
                    // read item.exchange
                    itemExchange = item.isExchange();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                }


                // read !item.exchange
                exchangeExchangeEnabled = !itemExchange;
                // Records in the local flags which branch of the exchange choice is taken.
                if((dirtyFlags & 0x3L) != 0) {
                    if(exchangeExchangeEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (item.exchange) ? @string/member_is_exchanged : @string/member_exchange
                exchangeExchDirectAndroidStringMemberExchangeAndroidStringMemberIsExchanged = ((itemExchange) ? (exchange.getResources().getString(R.string.member_is_exchanged)) : (exchange.getResources().getString(R.string.member_exchange)));
                // read @string/member_origin_price
                priceItemGetPriceAndroidStringMemberOriginPrice = price.getResources().getString(R.string.member_origin_price, itemPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.exchange.setEnabled(exchangeExchangeEnabled);
            TextViewBindingAdapter.setText(this.exchange, exchangeExchDirectAndroidStringMemberExchangeAndroidStringMemberIsExchanged);
            // bindImage receives the thumb, which is null when the item is null.
            BindingAdapters.bindImage(this.image, itemThumb);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.price, priceItemGetPriceAndroidStringMemberOriginPrice);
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
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.exchange ? @string/member_exchange : @string/member_is_exchanged
        flag 3 (0x8L): !item.exchange ? @string/member_exchange : @string/member_is_exchanged
    flag mapping end*/
}
