/*
 * Fills the cart item row from its CartItem. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 and does the same. executeBindings, run later by
 * the binding library or at once by executePendingBindings, takes and clears the flags under the
 * lock and, when either bit is set, writes count, thumb, name and price. No observable fields are
 * watched, so a change made inside a CartItem shows only after setItem or invalidateAll is called
 * again.
 */
package com.welnetro.goods.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.goods.BR;
import com.welnetro.goods.R;
import com.welnetro.core.model.CartItem;

public class GoodsCartItemItemBindingImpl extends GoodsCartItemItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is found by id and put in slot 5; the other views take slots 0 to 4
        // from the binding tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsCartItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots, 0 to 5, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsCartItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 count, 5 divider, 1 image, 2 name, 3 price, and 0 is the root
        // RelativeLayout; localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags once the views are found frees each view's tag for other use.
        this.count.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Because of this call the first pass fills every view even before an item is set, with
        // count 0, price 0.0 and a null name and thumb.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags instead of adding to them; both bits lead to the same
                // full refill in executeBindings.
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
            // An id other than BR.item returns false; a value that is not a CartItem throws
            // ClassCastException.
            setItem((CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing the item property hear of the change before the views are
        // refreshed.
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock means a setItem from another thread during this
            // pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemCountCartItemCountIntgetString = null;
        int ItemCount = 0;
        double ItemPrice = 0.0;
        com.welnetro.core.model.CartItem Item = mItem;
        java.lang.String ItemName = null;
        java.lang.String StringValueOfItemPrice = null;
        java.lang.String ItemPricePriceRmbStringValueOfItemPrice = null;
        java.lang.String ItemThumb = null;

        // The 0x3 mask covers both flags, so every rebind recomputes all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: price 0.0 becomes "0.0" through
                // String.valueOf and is passed to price_rmb, and count 0 goes to cart_item_count.
                if (Item != null) {
                    // read Item.count
                    ItemCount = Item.getCount();
                    // read Item.price
                    ItemPrice = Item.getPrice();
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.thumb
                    ItemThumb = Item.getThumb();
                }


                // read @{@string/cart_item_count(Item.count)}
                ItemCountCartItemCountIntgetString = count.getResources().getString(R.string.cart_item_count, ItemCount);
                // read String.valueOf(Item.price)
                StringValueOfItemPrice = java.lang.String.valueOf(ItemPrice);


                // read @{@string/price_rmb(String.valueOf(Item.price))}
                ItemPricePriceRmbStringValueOfItemPrice = price.getResources().getString(R.string.price_rmb, StringValueOfItemPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, ItemCountCartItemCountIntgetString);
            // The thumb url goes to the app's bindImage adapter, null when there is no item.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, ItemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, ItemPricePriceRmbStringValueOfItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
