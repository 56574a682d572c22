/*
 * Fills a channels_item card from a Channel: text for brief, name and label, an image from the
 * large thumbnail URL, and show or hide for the label and price views. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2; executeBindings later
 * takes and clears the bits under the lock and, when either is set, reads the item once and pushes
 * the values into the views. Bits 0x4 and 0x8 live only inside executeBindings and record which
 * way the label null check went. mDirtyFlags is the only shared state and is guarded by locking
 * the binding.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Channel;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class ChannelsItemBindingImpl extends ChannelsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // channel_price has no expression, so it is mapped by id into slot 6; the other views fill
        // slots 0 to 5.
        sViewsWithIds.put(R.id.channel_price, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;

    public ChannelsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 entries: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 brief, 6 channelPrice, 1 image, 2 label, 3 name, 5 price, and it must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        this.brief.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the item's values, or the null-item
        // defaults, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but 0x2 lies inside mask 0x3, so a pending
                // setItem bit (0x1) being dropped still leaves a full rebind.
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
        // Id 1 is the item; any other id returns false so the caller knows it is not this layout's
        // variable, and a value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setItem((Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Channel Item) {
        // The field is written before the flag, so the executeBindings pass that sees the bit also
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings instead of running it
        // at once.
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
        String itemBrief = null;
        String itemLargeThumb = null;
        String itemLabel = null;
        boolean itemLabelNotNull = false;
        double itemChannelPrice = 0;
        boolean itemChannelPriceNotNegative = false;
        String itemName = null;
        boolean itemLabelLengthGt0 = false;
        boolean labelVisible = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setItem arriving during
            // this bind sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        Channel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string stays null and the price stays 0, so the texts are
                // cleared, the label is hidden and the price view is shown, since 0 >= 0.
                if (item != null) {
                    // read item.brief
                    itemBrief = item.getBrief();
                    // read item.largeThumb
                    itemLargeThumb = item.getLargeThumb();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.channelPrice
                    itemChannelPrice = item.getChannelPrice();
                    // read item.name
                    itemName = item.getName();
                }
            // read item.label != null
            itemLabelNotNull = (itemLabel) != (null);
            // read item.channelPrice >= 0.0
            itemChannelPriceNotNegative = (itemChannelPrice) >= (0.0);
            // Bit 0x8 marks a non-null label, so its length is read below; 0x4 marks a null label
            // and skips that read.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLabelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read item.label.length() > 0
                itemLabelLengthGt0 = ((itemLabel != null) ? (itemLabel.length()) : (0)) > (0);
        }

        // Example: label "Hot" is shown, an empty label gives length 0 and is hidden, and a null
        // label is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (item.label != null) ? item.label.length() > 0 : false
                labelVisible = ((itemLabelNotNull) ? (itemLabelLengthGt0) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.brief, itemBrief);
            BindingAdapters.bindImage(this.image, itemLargeThumb);
            MoneyDataBinding.visibleOrGone(this.label, labelVisible);
            TextViewBindingAdapter.setText(this.label, itemLabel);
            TextViewBindingAdapter.setText(this.name, itemName);
            // A negative channel price such as -1.0 hides the price view, while 0.0 or more shows
            // it; the channelPrice view is never set here.
            MoneyDataBinding.visibleOrGone(this.price, itemChannelPriceNotNegative);
        }
    }
}
