/*
 * Fills one share-money log row: title and money text come from the item, the log time from the
 * time variable, and the money text color from the in flag. Each setter ORs its own dirty bit and
 * requests a rebind; executeBindings swaps the bits out under a lock and updates only the views
 * whose masks match. No observable fields are tracked, so changes inside the item object reach the
 * views only when setItem is called again.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ShareMoneyLogItemBindingImpl extends ShareMoneyLogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all four slots (root, title, logTime, money)
        // are read by index, matching the array size 4 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ShareMoneyLogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareMoneyLogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.logTime.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit no variable owns; it matches masks 0x9, 0xa and 0xc, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Id 78 is unboxed to boolean, so passing null for it throws; ids 1 and 69 cast to
        // ShareMoneyLog and String.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ShareMoneyLog) variable);
        }
        else if (78 == variableId) {
            setIn((boolean) variable);
        }
        else if (69 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.ShareMoneyLog Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIn(boolean In) {
        this.mIn = In;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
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
        java.lang.String itemMoney = null;
        java.lang.String time = null;
        com.prinonix.kungfufinance.bean.ShareMoneyLog item = mItem;
        // Holds the resolved color int, not a resource id; it stays 0 unless the in block below
        // runs.
        int moneyIn0ViewRColorPrimaryViewRColorBlack = 0;
        java.lang.String itemTitle = null;
        boolean in = mIn;

        // Mask 0x9 means the item changed or everything was invalidated; a null item leaves title
        // and money text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.money
                    itemMoney = item.getMoney();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Mask 0xa means the in flag changed or everything was invalidated; bits 0x20 and 0x10 are
        // set only in the local copy to record which branch of in applies.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(in) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read in ? @color/primary : @color/black
                moneyIn0ViewRColorPrimaryViewRColorBlack = in ? getColorFromResource(money, R.color.primary) : getColorFromResource(money, R.color.black);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read time
                time = getTime();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null time sets null text on logTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logTime, time);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.money, itemMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The color is applied only when in changed or on full invalidation, so setting the
            // item alone keeps the existing color.
            this.money.setTextColor(moneyIn0ViewRColorPrimaryViewRColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): in
        flag 2 (0x4L): time
        flag 3 (0x8L): null
        flag 4 (0x10L): !in
        flag 5 (0x20L): in
        flag mapping end*/
}
