/*
 * Concrete binding that shows a ChannelDetail's name and formatted price. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings then
 * snapshots the mask, and if either bit is set it reads the item's price and name. It formats the
 * price with R.string.rmb and writes both strings into their text views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public class ActivityGiveFriendNewBindingImpl extends ActivityGiveFriendNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 through 7. Slots 0, 1 and 2 are found by tag and have no entry here.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.appCompatImageView13, 4);
        sViewsWithIds.put(R.id.textView27, 5);
        sViewsWithIds.put(R.id.buy, 6);
        sViewsWithIds.put(R.id.appCompatTextView7, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityGiveFriendNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGiveFriendNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textView25 and slot 5 becomes textView27, so the name view is a tagged
        // view, not an id lookup. The 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Tags on the three tagged views are cleared after mapping so the tag slot is free again.
        this.mboundView2.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces any pending item bit as well; both bits fall within the 0x3
                // test in executeBindings, so a refresh still happens.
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
        // 1 is the binding id of "item"
        if (1 == variableId) {
            // A value that is not a ChannelDetail throws ClassCastException here rather than being
            // ignored.
            setItem((ChannelDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChannelDetail Item) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so one pass uses a single consistent value even if
        // setItem runs meanwhile.
        ChannelDetail item = mItem;
        java.lang.String itemPrice = null;
        java.lang.String itemName = null;

        // 0x3 combines item (0x1) and full refresh (0x2). For example, after setItem alone the
        // mask is 0x1, 0x1 & 0x3 is 1, and both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, price and name stay null. The price is still passed to the
                // format call below, and the name view receives null text.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                }

                // read mboundView2.getResources().getString(R.string.rmb, item.price)
                itemPrice = mboundView2.getResources().getString(R.string.rmb, itemPrice);
        }
        // The same mask test guards the writes, so views are untouched when nothing relevant
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemPrice);
            TextViewBindingAdapter.setText(this.textView25, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
