/*
 * Binds a SeasonChannel to a row's name, price and thumbnail views. setItem stores the item, sets
 * dirty bit 0x1 under the object's lock and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits, then writes the views. During that pass, bits 0x4
 * and 0x8 on a local copy mark the not-followed and followed branches, so the formatted price
 * string is built only when it will be shown.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class SeasonChannelItemBindingImpl extends SeasonChannelItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is fetched by id alone, so the bindings array holds only the root and the three
        // views with expressions.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SeasonChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: root at 0, thumb at 1, name at 2 and price at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeasonChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        // Schedules the first bind while the item is still null.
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
        // 1 is the id this binding uses for item; any other id returns false and stores nothing.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ChannelDetail.SeasonChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.ChannelDetail.SeasonChannel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock as executeBindings, so the bit cannot be dropped between that
            // method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables
        java.lang.String ItemThumb = null;
        java.lang.String ItemPrice = null;
        java.lang.String priceText = null;
        boolean ItemFollowed = false;
        java.lang.String ItemPriceUnit = null;
        java.lang.String ItemName = null;
        com.prinonix.kungfufinance.bean.ChannelDetail.SeasonChannel Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.followed
                    ItemFollowed = Item.isFollowed();
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.thumb
                    ItemThumb = Item.getThumb();
                }


                // Example: followed true sets 0x8; followed false, or a null item, sets 0x4.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemFollowed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Only the not-followed branch reads price and priceUnit and passes them as the two format
        // arguments of R.string.price; with a null item both arguments are null.
        if ((dirtyFlags & 0x4L) != 0) {
                if (Item != null) {
                    // read Item.price
                    ItemPrice = Item.getPrice();
                    // read Item.priceUnit
                    ItemPriceUnit = Item.getPriceUnit();
                }
                // read @string/price
                priceText = this.price.getResources().getString(R.string.price, ItemPrice, ItemPriceUnit);
        }
        // In the followed branch the text becomes R.string.subscribed_simple instead, so exactly
        // one of the two blocks sets priceText.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Item.followed ? @string/subscribed_simple : @string/price
                if (ItemFollowed) {
                    priceText = this.price.getResources().getString(R.string.subscribed_simple);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            // The thumbnail goes to the two-argument bindImage, with no placeholder drawable,
            // unlike the fragment binding.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.thumb, ItemThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
