/*
 * Keeps the withdraw screen in step with its two variables. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 drives the button's
 * enabled state, bit 0x2 drives the tip, name and amount texts, and bit 0x4, set by invalidateAll,
 * drives all of them. setVariable lets generic code reach the same setters by variable id.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions are found by id. The button and the three text
        // views fill slots 3 to 6 without an entry here.
        sViewsWithIds.put(R.id.hint, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, the edit text, the toolbar, the button and the three text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnetro.buy.widget.MyEditText) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.withdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 on its own triggers every branch in
                // executeBindings. The first pass after construction relies on this.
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
        if (BR.enable == variableId) {
            // The value is cast to Boolean and unboxed to match setEnable's parameter.
            setEnable((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinonix.kungfufinance.bean.WithdrawInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enable);
        // Bit 0x1 makes the next pass touch the button only: 0x1 & 0x5 is nonzero, while 0x1 & 0x6
        // is zero.
        super.requestRebind();
    }

    public void setItem(@Nullable com.prinonix.kungfufinance.bean.WithdrawInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and clearing under the same lock means a setter that runs during this pass
            // sets a fresh bit. That bit is picked up on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enable = mEnable;
        com.prinonix.kungfufinance.bean.WithdrawInfo item = mItem;
        java.lang.String itemTip = null;
        java.lang.String itemWeChatName = null;
        java.lang.String itemTakeMoney = null;
        java.lang.String stringValueOfItemWeChatName = null;
        java.lang.String stringValueOfItemTakeMoney = null;

        // The 0x6 mask covers the item bit and the invalidate bit. After setItem alone, 0x2 & 0x6
        // = 0x2, so the texts are recomputed while the button is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    itemTip = item.getTip();
                    itemWeChatName = item.getWeChatName();
                    itemTakeMoney = item.getTakeMoney();
                }

                // Before the answer arrives the name and amount lines stay empty.
                if (item != null) {
                    // Resources.getString inserts the name and the amount into their string
                    // resources as format arguments.
                    stringValueOfItemWeChatName = this.mboundView5.getResources().getString(R.string.withdraw_wechat_name, itemWeChatName);
                    stringValueOfItemTakeMoney = this.mboundView6.getResources().getString(R.string.withdraw_take_money, itemTakeMoney);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs only for 0x1 or 0x4, so a setItem call never changes the button's enabled
            // state.
            this.withdraw.setEnabled(enable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tip is passed straight from the getter, so a null item or a null tip reaches the
            // adapter as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemWeChatName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfItemTakeMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enable
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
