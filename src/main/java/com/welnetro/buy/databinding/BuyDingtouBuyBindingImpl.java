/*
 * Concrete binding for buy_dingtou_buy. It has mapBindings collect the layout's views into a
 * 30-slot array, then casts each slot to the type the parent constructor expects. The root
 * NestedScrollView sits in slot 0, and the other 29 views fill slots 1 to 29 as listed in the
 * static map. Rebinding state is one long of dirty flags, read and written only inside
 * synchronized blocks. executeBindings clears it without touching any view, so the flags matter
 * only to hasPendingBindings.
 */
package com.welnetro.buy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.buy.R;

public class BuyDingtouBuyBindingImpl extends BuyDingtouBuyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots by id. The slot numbers, not the field names, decide which array entry
        // each constructor argument reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fund_name, 2);
        sViewsWithIds.put(R.id.latest_weekly_yield, 3);
        sViewsWithIds.put(R.id.money_view2, 4);
        sViewsWithIds.put(R.id.bank_logo, 5);
        sViewsWithIds.put(R.id.bank_name, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.money_view4, 8);
        sViewsWithIds.put(R.id.money_textview29, 9);
        sViewsWithIds.put(R.id.money_textview30, 10);
        sViewsWithIds.put(R.id.money, 11);
        sViewsWithIds.put(R.id.clear, 12);
        sViewsWithIds.put(R.id.money_textview31, 13);
        sViewsWithIds.put(R.id.fee, 14);
        sViewsWithIds.put(R.id.fee_ratio, 15);
        sViewsWithIds.put(R.id.money_view5, 16);
        sViewsWithIds.put(R.id.money_textview33, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.image_date, 19);
        sViewsWithIds.put(R.id.money_textview35, 20);
        sViewsWithIds.put(R.id.next_date, 21);
        sViewsWithIds.put(R.id.money_textview39, 22);
        sViewsWithIds.put(R.id.agree_continue, 23);
        sViewsWithIds.put(R.id.buy_appcompattextview2, 24);
        sViewsWithIds.put(R.id.sale, 25);
        sViewsWithIds.put(R.id.see_detail, 26);
        sViewsWithIds.put(R.id.organization, 27);
        sViewsWithIds.put(R.id.bank, 28);
        sViewsWithIds.put(R.id.buy_appcompattextview4, 29);
    }

    public BuyDingtouBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: slot 0 for the root plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BuyDingtouBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the slots are read out of sequence. For
        // example, agreeContinue comes from slot 23, money is slot 11 cast to MyEditText, and root
        // is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[24]
            , (android.support.v7.widget.AppCompatTextView) bindings[29]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.welnetro.buy.widget.MyEditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[27]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[25]
            , (android.support.v7.widget.AppCompatTextView) bindings[26]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // this.root is the NestedScrollView field, while the plain root on the next line is the
        // constructor's View parameter. Both refer to the layout root, whose tag is cleared here
        // and then set to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. Invalidating sets it and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag remains set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so a change
        // report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. dirtyFlags is read, but no view is
            // written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
