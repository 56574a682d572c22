/*
 * Binds one coin price tile: it finds the root LinearLayout and the coin and price TextViews, and
 * keeps two variables, a CoinPrice item and a select flag. Each setter sets its own dirty flag and
 * requests a rebind. executeBindings then formats both texts from the item through string
 * resources and marks the root selected or not.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;

public class PayCoinPriceItemBindingImpl extends PayCoinPriceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public PayCoinPriceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view ids are mapped, so mapBindings finds the coin and price views by their binding
        // tags; the array holds 3 slots, root first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayCoinPriceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the two text views are cleared before setRootTag stores this binding
        // on the root.
        this.coin.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, so the first pass writes both texts and the selected
                // state.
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
        // Each recognised id goes to its typed setter and the method returns true; any other id
        // returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welnetro.pay.model.CoinPrice) variable);
        }
        else if (BR.select == variableId) {
            setSelect(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welnetro.pay.model.CoinPrice Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so an item change that arrives while a select change is pending keeps both
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelect(boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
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
        com.welnetro.pay.model.CoinPrice item = mItem;
        boolean select = mSelect;

        // Any flag triggers a full rewrite: after setSelect(true) alone the word is 0x2, 0x2 & 0x7
        // is 2, and both texts are recomputed along with the selected state.
        if ((dirtyFlags & 0x7L) != 0) {
            String coinText = null;
            String priceText = null;
            // With a null item both texts stay null and the views are cleared, while the selected
            // state is still applied.
            if (item != null) {
                coinText = this.coin.getResources().getString(R.string.pay_coin_count, item.getPrice());
                priceText = this.price.getResources().getString(R.string.price_rmb, String.valueOf(item.getPrice()));
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coin, coinText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            // The selected price tile is drawn highlighted.
            this.mboundView0.setSelected(select);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): select
        flag 2 (0x4L): null
    flag mapping end*/
}
