/*
 * Binds one channel row: setItem stores the item, marks bit 0x1 and requests a rebind.
 * executeBindings then reads price, followed flag, name and thumb from the item and writes them
 * into the four views. The followed flag chooses between two button labels and disables the
 * exchange button once set. The price is formatted through the origin_price string resource. No
 * views are observed, so onFieldChange reports no change for any local field.
 */
package com.prinonix.kungfufinance.databinding;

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

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PrivilegeDetailChannel;
import com.welnetro.core.binding.BindingAdapters;

public class PrivilegeDetailChannelItemBindingImpl extends PrivilegeDetailChannelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; every slot comes from a tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PrivilegeDetailChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image, 2 name, 3 price, 4 exchange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivilegeDetailChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing outside setItem triggers a rebind.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // All five views carry expressions or are the root, so each has its tag cleared once
        // captured.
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
                // 0x2 is the full-invalidation bit; it lies inside mask 0x3, so the next pass
                // rebinds every view even without an item change.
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
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((PrivilegeDetailChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PrivilegeDetailChannel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item bit tested by mask 0x3 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setItem during binding schedules another
            // pass.
            mDirtyFlags = 0;
        }
        PrivilegeDetailChannel item = mItem;
        java.lang.String itemIsFollowedGetPriceJavaLangObjectNullResourcesGetStringRStringOriginPriceItemGetPrice = null;
        java.lang.String originPrice = null;
        boolean itemIsFollowed = false;
        boolean exchangeEnabled = false;
        java.lang.String itemGetName = null;
        java.lang.String itemGetThumb = null;
        java.lang.String itemIsFollowedExchangeGetResourcesGetStringRStringExchangeSubscribedExchangeGetResourcesGetStringRStringSubscribed = null;

        // Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all four item
        // values are read and every view is written.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, price, name and thumb stay null and followed stays false, so
                // the button shows the exchange label and is enabled.
                if (item != null) {
                    // read item.price
                    originPrice = item.getPrice();
                    // read item.followed
                    itemIsFollowed = item.isFollowed();
                    // read item.name
                    itemGetName = item.getName();
                    // read item.thumb
                    itemGetThumb = item.getThumb();
                }
                // Bits 0x8 and 0x4 on the local copy record which label branch this pass took.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsFollowed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read price.getResources().getString(R.string.origin_price, item.getPrice())
            itemIsFollowedGetPriceJavaLangObjectNullResourcesGetStringRStringOriginPriceItemGetPrice = price.getResources().getString(R.string.origin_price, originPrice);


            // read item.followed ? exchange.getResources().getString(R.string.subscribed) : exchange.getResources().getString(R.string.exchange)
            itemIsFollowedExchangeGetResourcesGetStringRStringExchangeSubscribedExchangeGetResourcesGetStringRStringSubscribed = ((itemIsFollowed) ? (exchange.getResources().getString(R.string.subscribed)) : (exchange.getResources().getString(R.string.exchange)));
            // read !item.followed
            exchangeEnabled = !itemIsFollowed;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Enabled only when not followed; for example, followed true gives a disabled button
            // showing the subscribed text.
            this.exchange.setEnabled(exchangeEnabled);
            TextViewBindingAdapter.setText(this.exchange, itemIsFollowedExchangeGetResourcesGetStringRStringExchangeSubscribedExchangeGetResourcesGetStringRStringSubscribed);
            // The thumb string goes to the shared bindImage adapter and may be null when the item
            // is.
            BindingAdapters.bindImage(this.image, itemGetThumb);
            TextViewBindingAdapter.setText(this.name, itemGetName);
            TextViewBindingAdapter.setText(this.price, itemIsFollowedGetPriceJavaLangObjectNullResourcesGetStringRStringOriginPriceItemGetPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.followed ? exchange.Resources.String(subscribed) : exchange.Resources.String(exchange)
        flag 3 (0x8L): item.followed ? exchange.Resources.String(subscribed) : exchange.Resources.String(exchange)
    flag mapping end*/
}
