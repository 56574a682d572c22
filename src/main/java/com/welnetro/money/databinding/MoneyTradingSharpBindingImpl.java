/*
 * Wires a money_trading_sharp layout to its binding: it finds the root LinearLayout and the five
 * TextViews, passes the TextViews up to the base class, and keeps a dirty-flag word that
 * requestRebind and executeBindings work on. The layout declares no binding variables or
 * expressions, so a rebind only resets the flags and writes nothing to the views.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnetro.money.BR;
import com.welnetro.money.R;

public class MoneyTradingSharpBindingImpl extends MoneyTradingSharpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root, so the array holds 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_name, 1);
        sViewsWithIds.put(R.id.first_value, 2);
        sViewsWithIds.put(R.id.second_name, 3);
        sViewsWithIds.put(R.id.second_value, 4);
        sViewsWithIds.put(R.id.update_date, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MoneyTradingSharpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoneyTradingSharpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout gave the root; setRootTag then records this binding on the
        // root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for the whole layout; requestRebind schedules executeBindings,
                // which zeroes the flags again.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is refused with false.
        variableSet = false;
            return variableSet;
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
        // TradingSharpBinder fills the views itself; nothing is bound here.
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
